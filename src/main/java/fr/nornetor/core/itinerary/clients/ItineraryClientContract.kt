/*
 * Builds the absolute request URLs for the itinerary API: each public method appends a fixed path
 * to a root chosen by the test flag given at construction.
 */
package fr.nornetor.core.itinerary.clients

/**
 * Contract used to manage API requests & responses.
 */
class ItineraryClientContract(private val testEnvironment: Boolean) {

    companion object {
        const val rootBackendDevUrl = "https://backend-dev.cycling-api.example"
        const val rootBackendProdUrl = "https://backend.cycling-api.example"
    }

    /**
     * Recomputed on every read, but testEnvironment is a constructor val, so one instance always
     * yields the same root.
     */
    private val backendUrl: String
        get() {
            return if (testEnvironment) {
                rootBackendDevUrl
            } else {
                rootBackendProdUrl
            }
        }

    private fun buildUrl(path: String): String {
        return backendUrl + path
    }

    fun loadItinerariesUrl(): String {
        return buildUrl(path = "/api/v2/computedroutes")
    }

    fun loadItinerariesDetailsUrl(itineraryId: String): String {
        // The id goes into the path as given; for example, id abc in production gives the prod
        // root followed by /api/v2/computedroutes/abc.
        return buildUrl(path = "/api/v2/computedroutes/${itineraryId}")
    }

    fun loadItinerariesToGeometryUrl(): String {
        return buildUrl(path = "/api/v2/computedroutes_to_geometry")
    }

}
