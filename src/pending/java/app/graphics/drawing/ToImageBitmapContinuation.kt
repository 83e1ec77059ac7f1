/*
 * Continuation for resuming the toImageBitmap suspend call of a GraphicsLayer. When resumed, it
 * stores the result and sets the top bit of resultFlags. It then calls toImageBitmap again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.graphics.drawing

import androidx.compose.ui.graphics.layer.GraphicsLayer

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ToImageBitmapContinuation(
    val layer: GraphicsLayer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        // re-enters the suspend function with this continuation
        return (layer::toImageBitmap as Function1<Continuation<Any?>, Any?>).invoke(this)
    }
}
