/*
 * Fetches itineraries between two waypoints' coordinates and stores them in the home state
 * together with the entry for the selected itinerary type.
 */
package app.home.viewmodel

import app.compose.callbacks.ComposeCallback
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

suspend fun HomeViewModel.fetchItinerary(from: WayPoint, to: WayPoint) {
    val itineraries = itineraryService.getItinerary(from.coordinates, to.coordinates)
    // selectedItineraryType is read only after the fetch returns, so the entry chosen follows the
    // current state at that moment.
    updateState(
        ComposeCallback(
            itineraries[currentState.selectedItineraryType],
            this,
            itineraries,
            9
        )
    )
}
