/*
 * A suspending callable that returns the result of Ktor's tryReadText called with two null
 * arguments.
 */
package ixrilix

import io.ktor.client.plugins.logging.tryReadText

class TryReadTextContinuation {
    suspend operator fun invoke(): Any? =
        tryReadText(null, null)
}
