package com.welvetor.obbeza.feature.itinerary.service

import androidx.annotation.MainThread

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.ItineraryEvent

import kotlinx.coroutines.flow.StateFlow

/**
 * A service to manage simple itinerary queries, ongoing itinerary status, and realtime progress.
 */
interface ItineraryService {
  /**
   * The stream of the status of the active itinerary, when there is one.
   */
  val observeItinerary: StateFlow<ItineraryEvent>

  /**
   * Returns itineraries by type for the provided start and end coordinates.
   */
  @MainThread
  suspend fun getItinerary(start: LatLng, end: LatLng): Map<Itinerary.Type, Itinerary>?

  /**
   * Starts to follow the itinerary described by the provided [itineraryType].
   */
  @MainThread
  fun startNavigation(itineraryType: Itinerary.Type)

  /**
   * Stops navigation in the active itinerary, if any.
   */
  @MainThread
  fun stopNavigation()

  /**
   * Resumes navigation in the active itinerary, if any.
   */
  @MainThread
  fun resumeNavigation()

  /**
   * Pauses navigation in the active itinerary, if any.
   */
  @MainThread
  fun pauseNavigation()

  /**
   * Updates the current itinerary progress based on [location].
   */
  @MainThread
  fun updateLocation(location: LatLng)
}
