/*
 * Callbacks a station view uses to toggle the favorite button, look up strings, and add or remove
 * favorite stations.
 */
package com.welvetor.obbeza.views.map;

import fr.jalterix.corelibrary.data.station.Station;

public interface StationNavigator {
    void showFavoriteButton(boolean show, boolean smiley);
    String getStringRessource(int stringId);
    void addFavoriteStation(Station station);
    void deleteFavoriteStation(Station station);
}
