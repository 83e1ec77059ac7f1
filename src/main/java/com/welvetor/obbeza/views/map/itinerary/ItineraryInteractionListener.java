/*
 * Callbacks from the itinerary search UI: request cyclist or mixed routes between two waypoints,
 * handle a search field, go back, or swap the endpoints.
 */
package com.welvetor.obbeza.views.map.itinerary;

import android.widget.TextView;

import fr.nornetor.core.engine.Waypoint;

public interface ItineraryInteractionListener {
    void displayCyclistItineraries(Waypoint src, Waypoint dest);
    void displayMixedItineraries(Waypoint src, Waypoint dest);
    void onItinerarySearch(TextView textView);
    void backClicked();
    void onInvertWayPoints(Waypoint src, Waypoint dest);
}
