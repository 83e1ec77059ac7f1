/*
 * Declares the two itinerary loads a client offers, each reporting its outcome through a callback.
 */
package fr.nornetor.core.itinerary.clients

import fr.nornetor.core.itinerary.ItineraryRequest

interface ItineraryClient {

    fun loadItineraries(itineraryRequest: ItineraryRequest, callback: ItineraryListCallback)

    fun loadItineraryDetails(itineraryId: String, callback: ItineraryCallback)
}
