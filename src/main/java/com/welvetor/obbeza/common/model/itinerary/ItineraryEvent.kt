/*
 * Models the closed set of updates an itinerary run can report: idle, recalculation, each new
 * instruction, section or itinerary ends and completion; because it is sealed, a when over it can
 * be exhaustive without an else branch.
 */
package com.welvetor.obbeza.common.model.itinerary

import com.welvetor.obbeza.core.common.util.Measurement
import java.time.LocalDateTime
import kotlin.time.Duration

sealed interface ItineraryEvent {

    data object Nothing : ItineraryEvent

    data object Recalculating : ItineraryEvent

    /**
     * Carries measured remaining values beside preformatted strings for the instruction text and
     * its distances.
     */
    data class OnNewInstruction(
        val realtimeProgress: RealtimeProgress,
        val remainingTime: Duration,
        val remainingDistance: Measurement,
        val estimatedArrival: LocalDateTime,
        val instructionImageId: Int,
        val instructionText: String,
        val instructionDistance: String,
        val distanceToNextInstruction: String,
    ) : ItineraryEvent

    data object ReachedEndOfIntermediateItinerary : ItineraryEvent

    data class ReachedEndOfIntermediateSection(
        val currentSectionIndex: Int,
        val nextSectionIndex: Int,
    ) : ItineraryEvent

    data class Finished(
        val successful: Boolean,
    ) : ItineraryEvent

    data class Recalculated(
        val newItinerary: Itinerary,
    ) : ItineraryEvent
}
