/*
 * Fills in request headers for the itinerary client as a function value handed to Ktor's headers
 * builder. It appends Accept and the client's Api-Key, then Source, User-Agent and Authorization
 * only when their option is non-null, in that order. The two fetch classes pass 0 and 1 for
 * method, and both branches append the same set.
 */
package app.itinerary.client

import fr.nornetor.core.itinerary.clients.MultiPlatformItineraryClient
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class HeadersInitializer(
    private val client: MultiPlatformItineraryClient,
    private val method: Int
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        when (method) {
            0 -> {
                headers.append(HttpHeaders.Accept, "application/json")
                headers.append("Api-Key", client.apiKey)
                client.clientOptions.source?.let { headers.append("Source", it) }
                client.clientOptions.userAgent?.let {
                    headers.append(HttpHeaders.UserAgent, it)
                }
                // The token is read from the provider each time headers are built; a null provider
                // or a null token adds no Authorization header.
                client.clientOptions.userAuthorizationProvider?.authorizationToken
                    ?.let { authorizationToken -> headers.append(HttpHeaders.Authorization, authorizationToken) }
            }
            else -> {
                headers.append(HttpHeaders.Accept, "application/json")
                headers.append("Api-Key", client.apiKey)
                client.clientOptions.source?.let { headers.append("Source", it) }
                client.clientOptions.userAgent?.let {
                    headers.append(HttpHeaders.UserAgent, it)
                }
                client.clientOptions.userAuthorizationProvider?.authorizationToken
                    ?.let { authorizationToken -> headers.append(HttpHeaders.Authorization, authorizationToken) }
            }
        }
    }
}
