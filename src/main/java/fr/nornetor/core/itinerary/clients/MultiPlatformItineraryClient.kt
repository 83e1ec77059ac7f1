/*
 * Starts itinerary list and detail loads on coroutines, so the calling method returns without
 * waiting. The request work is handed to lambda objects that receive this client, the request data
 * and the caller's callback. Each call builds a fresh scope and launches in testContext when it is
 * set, otherwise in a default background context.
 */
package fr.nornetor.core.itinerary.clients

import app.itinerary.client.FetchItinerariesLambda
import app.itinerary.client.FetchItineraryDetailsLambda
import fr.nornetor.core.exceptions.ExceptionHandler
import fr.nornetor.core.itinerary.ItineraryRequest
import fr.nornetor.core.logs.LogHandler
import io.ktor.client.HttpClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultiPlatformItineraryClient(
    val apiKey: String,
    val clientOptions: ClientOptions,
    val client: HttpClient,
    val exceptionListener: ExceptionHandler,
    val logHandler: LogHandler,
) : ItineraryClient {

    /**
     * When set before a load, it replaces the default context for that launch, which lets a caller
     * pick the dispatcher the fetch runs on.
     */
    var testContext: CoroutineContext? = null
    /**
     * Dispatchers.Default moves the fetch off the caller's thread, and the name labels the
     * coroutine.
     */
    private val defaultContext: CoroutineContext = Dispatchers.Default + CoroutineName("Request")
    /**
     * Chosen from clientOptions.testEnvironment at construction; because it is a var, it can be
     * replaced later.
     */
    var clientContract: ItineraryClientContract = ItineraryClientContract(clientOptions.testEnvironment)

    override fun loadItineraries(itineraryRequest: ItineraryRequest, callback: ItineraryListCallback) {
        // launch a new coroutine in background and continue
        val scope = CoroutineScope(CoroutineName("itineraries") + Dispatchers.Unconfined)
        // The context passed to launch overrides the scope's Unconfined dispatcher, so the body
        // runs on Default unless testContext is set.
        val context = testContext ?: defaultContext
        scope.launch(context) {
            fetchItineraries(itineraryRequest, callback)
        }
    }

    /**
     * Asynchronously load details for a single itinerary, callback when done.
     *
     * @param itineraryId  Id of the itinerary.
     * @param callback     Callback interface instance.
     */
    override fun loadItineraryDetails(itineraryId: String, callback: ItineraryCallback) {
        // launch a new coroutine in background and continue
        val scope = CoroutineScope(CoroutineName("itineraries") + Dispatchers.Unconfined)
        val context = testContext ?: defaultContext
        scope.launch(context) {
            fetchItineraryDetails(itineraryId, callback)
        }
    }

    /**
     * Creates a new lambda for each call and invokes it at once, passing this whole client along
     * with the request and callback.
     */
    private suspend fun fetchItineraries(itineraryRequest: ItineraryRequest, callback: ItineraryListCallback) =
        FetchItinerariesLambda(itineraryRequest, this, callback)()

    private suspend fun fetchItineraryDetails(itineraryId: String, callback: ItineraryCallback) =
        FetchItineraryDetailsLambda(this, itineraryId, callback)()
}
