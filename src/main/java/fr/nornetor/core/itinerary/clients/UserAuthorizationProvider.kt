package fr.nornetor.core.itinerary.clients

/**
 * Being a property, an implementation may return a different token on each read.
 */
interface UserAuthorizationProvider {
    /**
     * A token that needs to be provided to access the API.
     */
    val authorizationToken: String?
}
