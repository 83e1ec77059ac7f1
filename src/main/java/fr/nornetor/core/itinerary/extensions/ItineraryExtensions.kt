/*
 * Itinerary queries: the distance from a point to an itinerary's nearest section, and the first
 * itinerary of a given type in a list.
 */
package fr.nornetor.core.itinerary.extensions

import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryType

fun Itinerary.distanceTo(geoPoint: GeoPoint) : Double {
    // Keeps the smallest section distance; an itinerary with no sections returns Double.MAX_VALUE.
    var distanceTo = Double.MAX_VALUE
    for (section in this.sections) {
        val tempDistanceTo = section.distanceTo(geoPoint)
        if (tempDistanceTo < distanceTo) {
            distanceTo = tempDistanceTo
        }
    }
    return distanceTo
}

/**
 * A linear scan that returns the earliest match in list order, or null when no itinerary has the
 * type.
 */
fun ArrayList<Itinerary>.firstOfType(type: ItineraryType) : Itinerary? {
    for (itinerary in this) {
        if (itinerary.type == type) {
            return itinerary
        }
    }
    return null
}
