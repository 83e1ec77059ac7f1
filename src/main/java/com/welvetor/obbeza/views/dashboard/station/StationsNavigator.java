/*
 * Callbacks through which StationsViewModel passes station clicks and delete requests to its
 * screen.
 */
package com.welvetor.obbeza.views.dashboard.station;

import fr.jalterix.corelibrary.data.station.Station;

public interface StationsNavigator {
	void onFavStationClicked(Station selectedStation);
	void onFavStationDeleted(Station station);

}
