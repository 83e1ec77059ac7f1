/*
 * Describes one leg of an itinerary by its transport mode, point path, instructions to follow and
 * total distance, plus which kind of bike it uses.
 */
package com.welvetor.obbeza.common.model.itinerary

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.core.common.util.Measurement

data class Section(
    val mode: TransportMode,
    val points: List<LatLng>,
    val instructions: List<Instruction>,
    val totalDistance: Measurement,
    val bikeType: BikeType,
) {

    enum class TransportMode {
        BIKE,
        PEDESTRIAN,
        PUBLIC_TRANSPORT,
    }

    enum class BikeType {
        UNKNOWN,
        SHARED_BSS,
        REGULAR,
    }
}
