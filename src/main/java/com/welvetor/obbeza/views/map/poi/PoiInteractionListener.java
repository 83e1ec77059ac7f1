/*
 * Single callback asking a listener to refresh the map.
 */
package com.welvetor.obbeza.views.map.poi;

public interface PoiInteractionListener {
    void needToRefreshMap();
}
