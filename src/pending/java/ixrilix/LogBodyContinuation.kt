/*
 * A suspending callable that calls Ktor's logResponseBody with three null arguments.
 */
package ixrilix

import io.ktor.client.plugins.logging.logResponseBody

class LogBodyContinuation {
    suspend operator fun invoke(): Any? =
        logResponseBody(null, null, null)
}
