/*
 * Holds the fixed list of report reasons, which is built lazily the first time it is requested.
 * Each ItemChoice stores only resource ids for its title, description and icon, and the adapter
 * resolves them when binding.
 */
package com.welvetor.obbeza.views.crc;

import androidx.annotation.IdRes;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import java.util.ArrayList;
import java.util.List;

/** View model that contains the list of reasons */
public class ChoiceListViewModel extends ViewModel {

    private List<ItemChoice> items = new ArrayList<>();

    List<ItemChoice> getItemChoices() {
        // Entries are added only when the list is empty, so repeated calls do not duplicate them;
        // every call returns this same list instance.
        if (items.size() == 0) {
            items.add(new ItemChoice(R.string.damaged_bike, R.string.damaged_bike_description, R.drawable.btn_repair));
            items.add(new ItemChoice(R.string.abandoned_bike, R.string.abandoned_bike_description, R.drawable.btn_abandoned));
            items.add(new ItemChoice(R.string.anomaly_station, R.string.anomaly_station_description, R.drawable.btn_station));
        }

        return items;
    }

    /**
     * This class represents one reason that leads to a report
     */
    public class ItemChoice {

        @IdRes
        private int text;

        @IdRes
        private int textDescription;

        @IdRes
        private int icon;

        /**
         * Arguments are resource ids in the order title, description, icon.
         */
        ItemChoice(int text, int textDescription, int icon) {
            this.text = text;
            this.textDescription = textDescription;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        public int getText() {
            return text;
        }

        public int getTextDescription() {
            return textDescription;
        }

    }
}
