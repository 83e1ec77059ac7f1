/*
 * Adapts callbacks into single-argument function objects: one sets a ResponseObserver config's
 * response handler to a stored suspend block, and the other passes a canvas to a two-argument
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package canvas.observer

import androidx.compose.ui.graphics.Canvas
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.statement.HttpResponse

private class ObserverInstallLambda(
    private val block: suspend (HttpResponse) -> Unit
) : (ResponseObserver.Config) -> Unit {
    override fun invoke(config: ResponseObserver.Config) {
        config.responseHandler = block
    }
}

private class CanvasDrawLambda(
    private val block: (Canvas, Any?) -> Unit
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        // The second argument is always null.
        block(canvas, null)
    }
}
