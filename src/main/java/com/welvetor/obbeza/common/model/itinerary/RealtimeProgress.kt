package com.welvetor.obbeza.common.model.itinerary

import com.welvetor.obbeza.core.common.util.Measurement

/**
 * Tells us where in the itinerary the user currently is.
 */
data class RealtimeProgress(
    val currentInstructionId: Instruction.Id,
    val nextInstructionId: Instruction.Id?,
    val distanceToNextInstruction: Measurement,
    val speed: Measurement,
    val isLastItineraryInstruction: Boolean,
)
