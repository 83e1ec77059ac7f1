package fr.nornetor.core.itinerary.extensions

import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.itinerary.ItinerarySection

/**
 * Get the shortest distance between a given [geoPoint] and the section.
 * @param geoPoint the geo point given
 * @return the shortest distance (double)
 */
fun ItinerarySection.distanceTo(geoPoint: GeoPoint): Double {
    // Only the geometry's vertices are measured, not the segments between them. An empty geometry
    // returns Double.MAX_VALUE. For example, vertex distances of 12.0, 5.5 and 9.0 give 5.5.
    var minDistance = Double.MAX_VALUE
    geometry.forEach { point ->
        with(point.distanceTo(geoPoint)) {
            if (this < minDistance) {
                minDistance = this
            }
        }
    }
    return minDistance
}
