/*
 * Cardinal directions for itinerary instructions, parsed from abbreviated or full names regardless
 * of case.
 */
package fr.nornetor.core.itinerary

import java.util.Locale

enum class ItineraryInstructionCardinalDirection {
    East,
    North,
    NorthEast,
    NorthWest,
    South,
    SouthEast,
    SouthWest,
    West,
    /**
     * fromString never returns UNKONWN; unmatched input throws a RuntimeException instead.
     */
    UNKONWN;

    companion object {
        fun fromString(value: String): ItineraryInstructionCardinalDirection {
            // Lowercasing with Locale.ROOT keeps matching independent of the device locale, so
            // "NE" and "northEast" both map to NorthEast.
            return when (value.lowercase(Locale.ROOT)) {
                "e",
                "east" -> East
                "ne",
                "northeast" -> NorthEast
                "nw",
                "northwest" -> NorthWest
                "s",
                "south" -> South
                "se",
                "southeast" -> SouthEast
                "sw",
                "southwest" -> SouthWest
                "w",
                "west" -> West
                "n",
                "north" -> North

                else -> throw RuntimeException("Unknown ItineraryInstructionCardinalDirection : $value")
            }
        }
    }
}
