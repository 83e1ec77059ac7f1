package fr.nornetor.core.itinerary.clients

import fr.nornetor.core.itinerary.Itinerary

/**
 * Interface definition for a callback to be invoked when itinerary details are returned.
 */
interface ItineraryCallback {
    /**
     * Called when the itinerary call succeeded.
     *
     * @param itinerary itinerary.
     */
    fun success(itinerary: Itinerary)

    /**
     * Called when the itinerary call failed.
     */
    fun failure()
}
