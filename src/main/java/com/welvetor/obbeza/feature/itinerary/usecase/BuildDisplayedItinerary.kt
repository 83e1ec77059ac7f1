/*
 * Turns an itinerary into display-ready values: all sections' instructions are flattened into one
 * list and converted against the browsed instruction id, and the scroll position is found during
 * that same pass. Totals come from the itinerary itself. Missing live values fall back to "–" for
 * remaining time and distance, and to an empty string for arrival.
 */
package com.welvetor.obbeza.feature.itinerary.usecase

import android.content.res.Resources
import com.welvetor.obbeza.common.model.itinerary.Instruction
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.util.Measurement
import com.welvetor.obbeza.core.common.util.displayDistance
import com.welvetor.obbeza.core.common.util.displayHoursAndMinutes
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary
import com.welvetor.obbeza.feature.itinerary.model.toDisplayedInstruction
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.math.max
import kotlin.time.Duration

class BuildDisplayedItinerary @Inject constructor(
    private val buildItineraryTypeText: BuildItineraryTypeText,
    private val resources: Resources
) {
    /**
     * The defaults let callers without live guidance pass only the itinerary. A default
     * Instruction.Id is then passed on as the browsed id.
     */
    operator fun invoke(
        itinerary: Itinerary,
        currentInstructionId: Instruction.Id = Instruction.Id(),
        remainingTime: Duration? = null,
        remainingDistance: Measurement? = null,
        estimatedArrival: LocalDateTime? = null
    ): DisplayedItinerary {
        // Index of the instruction just before the first enabled one
        var index = -1
        val instructions = itinerary.sections
            .flatMap { section -> section.instructions }
            .mapIndexed { i, instruction ->
                val blocked = instruction.toDisplayedInstruction(
                    browsedInstructionId = currentInstructionId,
                    resources = resources
                )
                // The index < 0 guard keeps only the first enabled match, and max stops the index
                // from going below zero. For example, enabled at i = 3 gives 2 and at i = 0 gives
                // 0. With no enabled instruction the index stays -1.
                if (index < 0 && blocked.enabled) {
                    index = max(0, i - 1)
                }
                blocked
            }
        return DisplayedItinerary(
            displayedInstructions = instructions,
            indexToScrollTo = index,
            totalDuration = itinerary.duration.displayHoursAndMinutes(),
            totalDistance = itinerary.totalDistance.displayDistance(decimalMaxCount = 1),
            recommendation = buildItineraryTypeText(itinerary.type, itinerary.recommendedRoadPercentage),
            remainingTime = remainingTime?.displayHoursAndMinutes() ?: "–",
            remainingDistance = remainingDistance?.displayDistance(decimalMaxCount = 1) ?: "–",
            estimatedArrival = estimatedArrival?.displayDate("HH':'mm") ?: ""
        )
    }
}
