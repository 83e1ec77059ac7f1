/*
 * Bundles what the itinerary screen shows: the instruction rows, the row index to scroll to, and
 * preformatted summary strings.
 */
package com.welvetor.obbeza.feature.itinerary.model

data class DisplayedItinerary(
    val displayedInstructions: List<DisplayedInstruction>,
    val indexToScrollTo: Int,
    val totalDuration: String,
    val totalDistance: String,
    val recommendation: String,
    val remainingTime: String,
    val remainingDistance: String,
    val estimatedArrival: String
)
