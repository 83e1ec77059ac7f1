/*
 * Lists road cycling quality types and maps text onto them without regard to case.
 */
package fr.nornetor.core.itinerary

enum class ItineraryRoadCyclingQualityType {
    ASPHALT,
    PATH,
    DAMAGED_TRACKS,
    UNKNOWN;

    companion object {
        /**
         * The input is upper-cased first, so "path" and "Path" both give PATH, and any unmatched
         * text gives UNKNOWN.
         */
        fun fromString(value: String): ItineraryRoadCyclingQualityType
        {
            val upperValue = value.uppercase()
            return when (upperValue)
            {
                "UNKNOWN" -> UNKNOWN
                "DAMAGED_TRACKS" -> DAMAGED_TRACKS
                "PATH" -> PATH
                "ASPHALT" -> ASPHALT
                else -> UNKNOWN
            }
        }
    }
}
