/*
 * Reports completion with Unit to a callback when run, so completion can be posted to an executor;
 * every kind value behaves alike.
 */
package app.search.provider

import com.mapbox.search.common.CompletionCallback

class CompletionRunner(
    val callback: CompletionCallback<Unit>,
    val kind: Int,
) : Runnable {
    override fun run() = when (kind) {
        0 -> callback.onComplete(Unit)

        1 -> callback.onComplete(Unit)

        2 -> callback.onComplete(Unit)

        3 -> callback.onComplete(Unit)

        else -> callback.onComplete(Unit)
    }
}
