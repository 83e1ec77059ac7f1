package fr.nornetor.core

import fr.nornetor.core.exceptions.DefaultExceptionHandler
import fr.nornetor.core.exceptions.ExceptionHandler
import fr.nornetor.core.itinerary.clients.ClientOptions
import fr.nornetor.core.itinerary.clients.ItineraryClient
import fr.nornetor.core.itinerary.clients.MultiPlatformItineraryClient
import fr.nornetor.core.logs.DefaultLogHandler
import fr.nornetor.core.logs.LogHandler
import fr.nornetor.core.navigation.NavigationManager

/**
 * The main entry point for the Nornetor SDK.
 *
 * This class provides access to key services such as itinerary calculation and turn-by-turn navigation management.
 * An instance of [NornetorSdk] must be instantiated with a valid API key before using any of the SDK's features.
 *
 * Optionally, you can provide a [ClientOptions] instance to configure APIs url.
 *
 * ### Example
 *
 * ```kotlin
 * val sdk = NornetorSdk(
 *      apiKey = "<your-api-key>",
 *      logHandler = DefaultLogHandler(),
 *      exceptionHandler = DefaultExceptionHandler()
 * )
 * ```
 *
 */
class NornetorSdk(
    val apiKey: String,
    var exceptionHandler: ExceptionHandler = DefaultExceptionHandler(),
    var logHandler: LogHandler = DefaultLogHandler(),
    val clientOptions: ClientOptions = ClientOptions(),
) {
    init {
        // The latest instance's handlers become the global ones.
        Companion.logHandler = logHandler
        Companion.exceptionHandler = exceptionHandler
    }

    /**
     * Provides access to the itinerary client used for calculating routes.
     */
    val itineraryClient: ItineraryClient by lazy {
        // Built once on first access, from the options fixed at construction.
        itineraryClient(
            clientOptions = clientOptions,
        )
    }

    /**
     * Provides access to the manager responsible for turn-by-turn navigation.
     */
    val navigationManager: NavigationManager by lazy {
        // Created on first access, which also creates itineraryClient. The handlers are passed as
        // they are at that moment, so reassigning them afterwards does not reach this manager.
        getNavigationManager(itineraryClient)
    }

    private fun itineraryClient(clientOptions: ClientOptions): ItineraryClient =
        MultiPlatformItineraryClient(apiKey, clientOptions, makeItineraryClient(clientOptions), exceptionHandler, logHandler)

    private fun getNavigationManager(client: ItineraryClient): NavigationManager =
        NavigationManager.getInstance(client, exceptionHandler, logHandler)

    companion object {
        // These defaults apply until a NornetorSdk is constructed. Reassigning an instance's
        // handlers later does not update these.
        var logHandler: LogHandler = DefaultLogHandler()
        var exceptionHandler: ExceptionHandler = DefaultExceptionHandler()
    }
}
