/*
 * Continuation for resuming the toBitmap suspend call of a LayerSnapshotV22. It keeps the resumed
 * result, a flag word and an ImageReader slot. When resumed, it calls toBitmap again and passes
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.graphics.drawing

import android.media.ImageReader

import androidx.compose.ui.graphics.layer.LayerSnapshotV22

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ToBitmapContinuation(
    val snapshot: LayerSnapshotV22,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var resultFlags: Int = 0
    var imageReader: ImageReader? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the highest bit (Int.MIN_VALUE) and leaves any other flag bits unchanged.
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        // re-enters the suspend function with this continuation
        return (this.snapshot::toBitmap as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }

}
