/*
 * Observable state for one bike row: the bike and whether it is electric, both set by setBike.
 */
package com.welvetor.obbeza.views.map.poi.details;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.station.Bike;

public class BikesListViewModel extends ViewModel {

    private final ObservableField<Bike> bike = new ObservableField<>();
    private final ObservableBoolean isElectrique = new ObservableBoolean();

    public ObservableField<Bike> getBike() {
        return bike;
    }

    public ObservableBoolean getIsElectrique() {
        return isElectrique;
    }

    public void setBike(Bike bike) {
        this.bike.set(bike);
        // True only when isBikeElectric returns exactly yes; the bike must not be null.
        this.isElectrique.set(bike.isBikeElectric().equals("yes"));
    }
}
