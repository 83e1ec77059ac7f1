package fr.nornetor.core.commons.clients.exceptions

import io.ktor.http.HttpStatusCode

/**
 * The exception thrown when an HTTP request fails
 *
 * @property status The [HttpStatusCode] of the request (e.g.: 400)
 * @property request The request call, as a string
 * @property errorCode The HTTP error code
 */
class NetworkException(val status: HttpStatusCode, val request: String): RuntimeException() {
    /**
     * Computed from status on each access, so it always matches the status the exception was built
     * with.
     */
    val errorCode get() = status.value
}
