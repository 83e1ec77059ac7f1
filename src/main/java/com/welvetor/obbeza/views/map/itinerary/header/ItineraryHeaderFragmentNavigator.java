/*
 * Lists the actions the header view model sends back to its fragment when a header control is
 * clicked.
 */
package com.welvetor.obbeza.views.map.itinerary.header;

import android.widget.TextView;

public interface ItineraryHeaderFragmentNavigator {

    void backClicked();

    void displayCyclistItineraries();

    void displayMixedItineraries();

    void onInvertWayPoints();

    void onItinerarySearch(TextView textView);
}
