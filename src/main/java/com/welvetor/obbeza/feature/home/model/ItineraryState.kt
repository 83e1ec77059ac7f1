/*
 * A closed set of itinerary states, where five objects carry no data and only Found and InProgress
 * wrap a DisplayedItinerary. Because the interface is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package com.welvetor.obbeza.feature.home.model

import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary

sealed interface ItineraryState {
    data object None : ItineraryState

    data object NotFound : ItineraryState

    data object Calculating : ItineraryState

    data object Congratulation : ItineraryState

    data object NotCompleted : ItineraryState

    data class Found(val displayedItinerary: DisplayedItinerary) : ItineraryState

    data class InProgress(val displayedItinerary: DisplayedItinerary) : ItineraryState
}
