package com.welvetor.obbeza.common.model.itinerary

/**
 * This enum represents a direction expressed with a 8 index wind rose.
 */
enum class CardinalDirection {
    /**
     * Ordinal 0; the eight points follow clockwise from NORTH at 1.
     */
    UNKNOWN,
    NORTH,
    NORTH_EAST,
    EAST,
    SOUTH_EAST,
    SOUTH,
    SOUTH_WEST,
    WEST,
    NORTH_WEST
}
