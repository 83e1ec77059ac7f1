/*
 * Holds the bindable trip duration and isElectrique flag for the rating sheet layout, and forwards
 * hide and click events to a navigator supplied by the host. setNavigator must be called before
 * hideView or onClick, because both dereference the navigator directly.
 */
package com.welvetor.obbeza.views.home;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class BikeRateBottomSheetViewModel extends ViewModel {
   ObservableField<Integer> durationTrip = new ObservableField<>();
   ObservableBoolean isElectrique = new ObservableBoolean();
    BikeRateBottomSheetNavigator navigator;

    public BikeRateBottomSheetViewModel() {
    }

    public void hideView() {
        navigator.hideView();
    }

    public void onClick(View view) {
        navigator.onClick(view);
    }

    public ObservableField<Integer> getDurationTrip() {
        return durationTrip;
    }

    public ObservableBoolean getIsElectrique() {
        return isElectrique;
    }

    /**
     * Boxes the int into the observable, and ObservableField.set notifies bound views when the
     * value differs.
     */
    public void setDurationTrip(int durationTrip) {
        this.durationTrip.set(durationTrip);
    }

    public void setIsElectrique(ObservableBoolean isElectrique) {
        this.isElectrique = isElectrique;
    }

    public void setNavigator(BikeRateBottomSheetNavigator navigator) {
        this.navigator = navigator;
    }
}
