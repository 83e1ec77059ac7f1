/*
 * Builds one space-joined sentence from a trip-type label, the string for the itinerary type, the
 * recommended-road percentage and a cycle-path label.
 */
package com.welvetor.obbeza.feature.itinerary.usecase

import android.content.res.Resources
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.core.ui.R
import javax.inject.Inject

class BuildItineraryTypeText @Inject constructor(
    private val resources: Resources
) {
    operator fun invoke(
        itineraryType: Itinerary.Type,
        recommendedRoadPercentage: Int
    ): String = with(resources) {
        // As an expression over the enum, this when must cover every Itinerary.Type, so a new type
        // will not compile until it gets a string here.
        val type = when (itineraryType) {
            Itinerary.Type.RECOMMENDED -> R.string.recommended
            Itinerary.Type.FASTER -> R.string.faster
            Itinerary.Type.SAFER -> R.string.safer
        }
        val typeText = getString(type)
        val tripType = getText(R.string.trip_type)
        val recommendedRoad = getText(R.string.cycle_path_recommended_android)
        "$tripType $typeText $recommendedRoadPercentage $recommendedRoad"
    }
}
