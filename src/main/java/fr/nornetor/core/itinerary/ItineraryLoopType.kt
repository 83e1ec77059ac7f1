/*
 * Lists three loop itinerary types and parses them from case-insensitive text, throwing a
 * RuntimeException on any other code.
 */
package fr.nornetor.core.itinerary

enum class ItineraryLoopType {
    MAX_RADIUS,
    POI_TOTAL_DISTANCE,
    TOTAL_DISTANCE;

    companion object {
        fun fromString(value: String): ItineraryLoopType = when (value.lowercase()) {
            "max_radius" -> MAX_RADIUS
            "poi_total_distance" -> POI_TOTAL_DISTANCE
            "total_distance" -> TOTAL_DISTANCE
            else -> throw RuntimeException("Unknown ItineraryLoopType : $value")
        }
    }
}
