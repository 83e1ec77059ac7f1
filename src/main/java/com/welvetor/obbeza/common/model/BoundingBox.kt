package com.welvetor.obbeza.common.model

/**
 * Represents a geographic bounding box with north, south, east, and west boundary coordinates.
 */
data class BoundingBox(
    val north: Double,
    val south: Double,
    val west: Double,
    val east: Double
)
