/*
 * Loads one itinerary by id with a GET to the contract's details URL and always asks for geometry,
 * instructions, elevations, energy and facilities. It hands the first element of the decoded list
 * to an ItineraryCallback. On any error, including one raised by throwIfError or by decoding, it
 * calls failure() without the throwable and then passes the throwable to the SDK exception
 * handler.
 */
package app.itinerary.client

import fr.nornetor.core.NornetorSdk
import fr.nornetor.core.commons.clients.extensions.throwIfError
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.clients.ItineraryCallback
import fr.nornetor.core.itinerary.clients.MultiPlatformItineraryClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.request.headers
import java.util.ArrayList

internal class FetchItineraryDetailsLambda(
    private val client: MultiPlatformItineraryClient,
    private val itineraryId: String,
    private val callback: ItineraryCallback,
) {
    suspend operator fun invoke() {
        try {
            val itineraries: ArrayList<Itinerary> =
                client.client.get {
                    url(client.clientContract.loadItinerariesDetailsUrl(itineraryId))
                    contentType(ContentType.Application.Json)
                    headers(HeadersInitializer(client, 1))

                    parameter("geometry", true)
                    parameter("instructions", true)
                    parameter("elevations", true)
                    parameter("energy", true)
                    parameter("facilities", true)
                    parameter("show_pushing_bike_instructions", client.clientOptions.showPushingBikeInstructions)
                }.apply { throwIfError() }
                    .body()
            // An empty list makes itineraries[0] throw IndexOutOfBoundsException, which the catch
            // below turns into failure().
            callback.success(itineraries[0])
        } catch (throwable: Throwable) {
            callback.failure()
            NornetorSdk.exceptionHandler.handle(throwable)
        }
    }
}
