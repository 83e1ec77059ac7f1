/*
 * Holds the display strings for the current trip as observable fields bound by the layout: bike
 * label, start date and running duration. setCurrentTripInfos stores the trip and fills all three.
 * refreshFormattedDuration recomputes only the duration against the current clock and is called
 * once a second by the activity's timer. The navigator must be set before setCurrentTripInfos,
 * since the bike label is built from string resources that it resolves.
 */
package com.welvetor.obbeza.views.currentTrip;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.trip.Trip;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class CurrentTripViewModel extends ViewModel {
    private ObservableField<String> formattedBike = new ObservableField<>();
    private ObservableField<String> formattedDuration = new ObservableField<>();
    private ObservableField<String> formattedDate = new ObservableField<>();
    private CurrentTripNavigator navigator;
    private Trip currentTrip;

    /**
     * Returns an empty string when the trip has no hardware id. Otherwise it joins the two
     * resource labels and the id with single spaces.
     */
    private String formatBikeLabel(Trip trip) {
        String res = "";
        if (!TextUtils.isEmpty(trip.getDetails().getHardwareId()))
            res = navigator.getStringRessource(R.string.labelBike)
                    + " "
                    + navigator.getStringRessource(R.string.bike_number_label)
                    + " "
                    + trip.getDetails().getHardwareId();

        return res;
    }

    public ObservableField<String> getFormattedBike() {
        return formattedBike;
    }
    public ObservableField<String> getFormattedDate() {
        return formattedDate;
    }
    public ObservableField<String> getFormattedDuration() {
        return formattedDuration;
    }

    /**
     * Click entry point bound from the layout; it hands the view straight to the navigator.
     */
    public void onButtonClick(View view) {
        navigator.onButtonClicked(view);
    }

    /**
     * Relies on setCurrentTripInfos having stored currentTrip first.
     */
    public void refreshFormattedDuration() {
        formattedDuration.set(getFormattedDuration(currentTrip));
    }

    public void setCurrentTripInfos(Trip trip) {
        this.currentTrip = trip;
        this.formattedBike.set(formatBikeLabel(trip));
        this.formattedDuration.set(getFormattedDuration(trip));
        this.formattedDate.set(getFormattedDate(trip));
    }

    public void setNavigator(CurrentTripNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * trip.getDate() is read as epoch milliseconds. The result is the device locale's short date
     * and short time joined by " - ".
     */
    private String getFormattedDate(Trip trip) {
        Date date = new Date(trip.getDate());
        return DateFormat.getDateInstance(DateFormat.SHORT).format(date) + " - " + DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
    }

    /**
     * Elapsed time is whole seconds between the trip start and now. For example, 3725 s gives
     * hours 1, minutes 125 / 60 = 2 and seconds 5, which prints "01h 02mn 05s". Under one hour,
     * 125 s prints "02mn05s", with no hour part and no space.
     */
    private String getFormattedDuration(Trip trip) {
        Long tsLong = System.currentTimeMillis()/1000;
        Long initialTsLong = trip.getDate() / 1000;
        int ts = tsLong.intValue();
        int initialTs = initialTsLong.intValue();

        String duration;
        // A start time of 0 (under one second after the epoch once divided) is treated as unknown
        // and yields an empty string.
        if (initialTs == 0)
            duration = "";
        else {
            int elapsed = ts- initialTs;


            int hours = elapsed / 3600;
            int minutes = (elapsed % 3600) / 60;
            int seconds = elapsed % 60;

            if (hours > 0)
                duration = String.format(Locale.getDefault(), "%02dh %02dmn %02ds", hours, minutes, seconds);
            else {
                duration = String.format(Locale.getDefault(), "%02dmn%02ds", minutes, seconds);
            }
        }

        return duration;
    }

}
