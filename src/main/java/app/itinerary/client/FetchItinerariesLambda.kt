/*
 * Posts an itinerary search built from an ItineraryRequest to one of two endpoints of the client's
 * contract, and reports the decoded list through an ItineraryListCallback. Each call of the
 * instance runs one request. It picks the URL, builds query parameters from the request and the
 * client options, and sends the request itself as the JSON body. It then runs throwIfError on the
 * response, decodes the body and calls success. Any Throwable along that path goes to failure and
 * then to the SDK-wide exception handler.
 */
package app.itinerary.client

import fr.nornetor.core.NornetorSdk
import fr.nornetor.core.commons.clients.extensions.throwIfError
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryRequest
import fr.nornetor.core.itinerary.clients.ItineraryListCallback
import fr.nornetor.core.itinerary.clients.MultiPlatformItineraryClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.request.headers

internal class FetchItinerariesLambda(
    private val request: ItineraryRequest,
    private val client: MultiPlatformItineraryClient,
    private val listCallback : ItineraryListCallback,
) {
    suspend operator fun invoke() {
        try {
            // A non-null, non-empty arrivalGeometry selects the to-geometry URL; a null or empty
            // one falls back to loadItinerariesUrl.
            val url = request.arrivalGeometry?.takeIf { it.isNotEmpty() }
                ?.let { client.clientContract.loadItinerariesToGeometryUrl() }
                ?: client.clientContract.loadItinerariesUrl()
            val itineraries: List<Itinerary> =
                client.client.post {
                    url(url)
                    contentType(ContentType.Application.Json)
                    headers(HeadersInitializer(client, 0))

                    parameter("geometry", request.geometry)
                    parameter("instructions", request.instructions)
                    parameter("elevations", request.elevations)
                    // Inverted flag: alternatives = true sends single_result=false.
                    parameter("single_result", request.alternatives.not())
                    parameter("energy", request.energy)
                    parameter("facilities", request.facilities)
                    parameter("show_pushing_bike_instructions", client.clientOptions.showPushingBikeInstructions)
                    parameter("show_ride_itinerary", client.clientOptions.showRideItinerary)
                    parameter("road_cycling_qualities", client.clientOptions.roadCyclingQuality)
                    setBody(request)
                }.apply { throwIfError() }
                    .body()
            listCallback.success(itineraries)
        } catch (throwable: Throwable) {
            // failure runs before the SDK handler, so the callback is told of the error even if
            // handle itself throws.
            listCallback.failure(throwable)
            NornetorSdk.exceptionHandler.handle(throwable)
        }
    }
}
