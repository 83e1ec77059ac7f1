/*
 * A suspending callable that calls Ktor's logging observe function with two null arguments.
 */
package ixrilix

import io.ktor.client.plugins.logging.observe

class ObserveContentContinuation {
    suspend operator fun invoke(): Any? =
        observe(null, null)
}
