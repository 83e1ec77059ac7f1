/*
 * A suspending callable that makes the held call logger log a response body, passing null.
 */
package ixrilix

import io.ktor.client.plugins.logging.HttpClientCallLogger

class LogResponseBodyContinuation(val loggerBase: HttpClientCallLogger) {
    suspend operator fun invoke(): Any? =
        loggerBase.logResponseBody(null)
}
