/*
 * Adds to the itinerary details view model the index of the instruction being followed, which
 * starts at 0. The details fragment updates it on each step change and reads it back to rebuild
 * its list.
 */
package com.welvetor.obbeza.views.map.navigation.details;

import com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsViewModel;

public class NavigationDetailsViewModel extends ItineraryDetailsViewModel {

    // current itinerary step
    private int currentIndex;


    /*
     *  ------------------------------- G & S ---------------------------------------------------
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
