package fr.nornetor.core.navigation

/**
 * Defines how the navigation manager should handle the replanning of the itinerary
 *
 *  * This enum is used to define wether the program must replace the current remaining itinerary after a recalculation or merely insert the new itinerary before the current remaining itinerary
 *
 */
enum class RecalculationBehavior {
    InsertBeforeCurrentItinerary, ReplaceCurrentItinerary, None;

    companion object {
        /**
         * Case-insensitive with no trimming: "REPLACECurrentItinerary" maps to
         * ReplaceCurrentItinerary, but " none" or an empty string throws RuntimeException.
         */
        fun fromString(value : String) : RecalculationBehavior {
            return when(value.lowercase()) {
                "insertbeforecurrentitinerary" -> InsertBeforeCurrentItinerary
                "replacecurrentitinerary" -> ReplaceCurrentItinerary
                "none" -> None
                else -> throw RuntimeException("Unknown RecalculationBehavior : $value")
            }
        }
    }

}
