/*
 * Callbacks the trip view model uses to reach its fragment: loading pages, reporting incidents and
 * looking up strings.
 */
package com.welvetor.obbeza.views.dashboard.trip;

import fr.jalterix.corelibrary.data.trip.Trip;

public interface TripNavigator {

     void onLoadTrips(boolean next, int startIdx);
     void onIncidentReport(Trip trip);
     String getStringRessource(int itemId);
}
