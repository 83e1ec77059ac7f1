/*
 * Callback through which the title view model turns a lowercase key into display text.
 */
package com.welvetor.obbeza.views.map.itinerary.title;

public interface ItineraryTitleNavigator {
    String getString(String type);
}
