/*
 * A suspending callable that makes the held call logger log a response exception, passing null.
 */
package ixrilix

import io.ktor.client.plugins.logging.HttpClientCallLogger

class LogResponseExceptionContinuation(val loggerBase: HttpClientCallLogger) {
    suspend operator fun invoke(): Any? =
        loggerBase.logResponseException(null)
}
