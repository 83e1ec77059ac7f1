package fr.nornetor.core.itinerary.clients

/**
 * All options default to off or null, so ClientOptions() is a valid configuration. The HTTP client
 * and authorization provider are var and can be replaced after construction; as data class
 * properties they still count in equals and hashCode.
 */
data class ClientOptions(
    /**
     * Use it to identify your partner requests.
     */
    val source: String? = null,

    /**
     *	If active, a step providing instructions during push bike parts of the route will be added.
     **/
    val showPushingBikeInstructions: Boolean = false,

    /**
     *	If active, a ride step providing instructions during riding parts of the route will be added.
     */
    val showRideItinerary: Boolean = false,

    /**
     *	Change the routing server, it should be production in most of the cases, and development only for internal testing.
     */
    val testEnvironment: Boolean = false,

    /**
     * If true, it will enable some computation allowing to be pre-selected quality criteria in the itineraries' alternatives
     */
    val roadCyclingQuality: Boolean = false,

    /**
     *	Define a pre-configured Http client (with cache, proxy, ...) used to perform requests to the server.
     *	Defining this is optional, and is helpful for having more control over your requests.
     */
    var preconfiguredHttpClient: PreconfiguredHttpClient? = null,

    /**
     *	An object that is responsible for providing access to the authorization token :
     *	It needs to provide a valid token for accessing the API.
     */
    var userAuthorizationProvider: UserAuthorizationProvider? = null,

    /**
     *	An optional custom user agent shown to the server.
     */
    val userAgent: String? = null,
)
