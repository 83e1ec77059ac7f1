/*
 * Names the kind of road or way an itinerary instruction runs on. It also turns a case-insensitive
 * text code into one of these constants, and it fails on any code it does not know.
 */
package fr.nornetor.core.itinerary

enum class ItineraryInstructionRoadType {
    CYCLEWAY,
    LANE,
    GREENWAY,
    OPPOSITE,
    SHAREBUSWAY,
    PEDESTRIAN,
    FOOTWAY,
    LIVINGSTREET,
    ZONE30,
    STEPS,
    FERRY,
    SERVICE,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    RESIDENTIAL,
    NONE,
    UNKNOWN;

    companion object {
        /**
         * The input is lowercased before matching, so "Zone30" and "ZONE30" both give ZONE30. Only
         * the text "unknown" yields UNKNOWN; any unlisted code throws a RuntimeException that
         * carries the value as passed in.
         */
        fun fromString(value: String): ItineraryInstructionRoadType =
            when (value.lowercase()) {
                "cycleway" -> CYCLEWAY
                "lane" -> LANE
                "greenway" -> GREENWAY
                "opposite" -> OPPOSITE
                "sharebusway" -> SHAREBUSWAY
                "livingstreet" -> LIVINGSTREET
                "zone30" -> ZONE30
                "service" -> SERVICE
                "residential" -> RESIDENTIAL
                "primary" -> PRIMARY
                "secondary" -> SECONDARY
                "tertiary" -> TERTIARY
                "steps" -> STEPS
                "ferry" -> FERRY
                "footway" -> FOOTWAY
                "pedestrian" -> PEDESTRIAN
                "none" -> NONE
                "unknown" -> UNKNOWN
                else -> throw RuntimeException("Unknown ItineraryInstructionRoadType : $value")
            }
    }
}
