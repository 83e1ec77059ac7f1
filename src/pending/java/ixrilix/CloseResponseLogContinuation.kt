/*
 * A suspending callable that asks the held HTTP call logger to close its response log.
 */
package ixrilix

import io.ktor.client.plugins.logging.HttpClientCallLogger

class CloseResponseLogContinuation(val loggerBase: HttpClientCallLogger) {
    suspend operator fun invoke(): Any? =
        loggerBase.closeResponseLog()
}
