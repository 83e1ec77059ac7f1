/*
 * Holds one computed route of a given type as a list of sections, with its total distance,
 * duration and bounding box.
 */
package com.welvetor.obbeza.common.model.itinerary

import com.welvetor.obbeza.common.model.BoundingBox
import com.welvetor.obbeza.core.common.util.Measurement
import kotlin.time.Duration

data class Itinerary(
        val id: String,
        val type: Type,
        val sections: List<Section>,
        val totalDistance: Measurement,
        val duration: Duration,
        val boundingBox: BoundingBox,
        val recommendedRoadPercentage: Int) {

    enum class Type { RECOMMENDED, FASTER, SAFER }

    /**
     * Flattens every section's instructions and returns the first one with an equal id, or null.
     */
    fun findInstructionFrom(instructionId: Instruction.Id): Instruction? {
        return sections.flatMap { it.instructions }.find { it.id == instructionId }
    }
}
