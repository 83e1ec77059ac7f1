package com.welvetor.obbeza.feature.itinerary.service

import androidx.annotation.VisibleForTesting

/**
 * Literal tokens that startNavigation replaces in the start-itinerary string; the resource text
 * must contain them verbatim.
 */
@VisibleForTesting
internal const val PLACEHOLDER_TIME = "[TIME]"

@VisibleForTesting
internal const val PLACEHOLDER_DISTANCE = "[DISTANCE]"

/**
 * The maximum distance which calculates whether two instructions are considered simultaneous.
 */
@VisibleForTesting
internal const val MAXIMUM_DISTANCE_IN_METERS_TO_MERGE = 29.0

/**
 * The distance at which we consider an itinerary section "short" for the purpose of omitting
 * some orders' indications.
 */
@VisibleForTesting
internal const val ITINERARY_METERS_WHEN_SHORT = 20.0
