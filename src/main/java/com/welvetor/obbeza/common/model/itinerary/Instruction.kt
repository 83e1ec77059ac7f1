/*
 * A navigation step along a route, keyed by its section and its position inside that section, with
 * its distances to the neighbouring steps.
 */
package com.welvetor.obbeza.common.model.itinerary

import com.welvetor.obbeza.core.common.util.Measurement

data class Instruction(
        val id: Id,
        val type: InstructionType,
        val roadName: String,
        val sharedBikeSystem: String,
        val cardinalDirection: CardinalDirection,
        val distanceFromPreviousInstruction: Measurement,
        val distanceToNextInstruction: Measurement
) {
    data class Id(val sectionIndex: Int = 0, val indexInSection: Int = 0) {
        /**
         * Orders ids by section first, then by position, so (1, 5) against (2, 0) gives a negative
         * result.
         */
        fun compareTo(id: Id): Int {
            val sectionIndexCompareToOp = sectionIndex.compareTo(id.sectionIndex)
            return if (sectionIndexCompareToOp != 0) sectionIndexCompareToOp else indexInSection.compareTo(id.indexInSection)
        }
    }
}
