package fr.nornetor.core.commons.clients.extensions

import fr.nornetor.core.commons.clients.exceptions.NetworkException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode

/**
 * Throws a [NetworkException] if the HTTP response code is considered as a failed code (see [HttpStatusCode.BadRequest])
 */
fun HttpResponse.throwIfError() {
    // Any status of 400 or above throws, so client and server errors alike; lower codes pass
    // silently.
    if (this.status.value >= HttpStatusCode.BadRequest.value) {
        throw NetworkException(this.status, this.request.call.toString())
    }
}
