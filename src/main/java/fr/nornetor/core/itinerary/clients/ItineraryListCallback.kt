package fr.nornetor.core.itinerary.clients

import fr.nornetor.core.itinerary.Itinerary

/**
 * Interface definition for a callback to be invoked when the itinerary list is returned.
 */
interface ItineraryListCallback {
    /**
     * Called when the itinerary call succeeded.
     *
     * @param itineraries itinerary list.
     */
    fun success(itineraries: List<Itinerary>)

    /**
     * Called when the itinerary call failed.
     */
    fun failure(e: Throwable)
}
