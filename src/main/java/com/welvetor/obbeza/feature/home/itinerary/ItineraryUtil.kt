/*
 * Lists itineraries for display, each paired with whether it is the selected type: the selected
 * one is appended, and every other one is inserted at the front.
 */
package com.welvetor.obbeza.feature.home.itinerary

import com.welvetor.obbeza.common.model.itinerary.Itinerary

fun buildDisplayedItineraries(
    itineraryTypeToItinerary: Map<Itinerary.Type, Itinerary>,
    selectedItineraryType: Itinerary.Type,
): List<Pair<Boolean, Itinerary>> {
    val result = ArrayList<Pair<Boolean, Itinerary>>()
    itineraryTypeToItinerary.forEach { (itineraryType, itinerary) ->
        if (itineraryType == selectedItineraryType) {
            result.add(true to itinerary)
        } else {
            // Inserting at index 0 reverses the map order of unselected entries: A, B (selected),
            // C gives C, A, B.
            result.add(0, false to itinerary)
        }
    }
    return result
}
