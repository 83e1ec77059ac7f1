/*
 * Continuation object for BitmapFactoryDecoder.decode: when resumed, it keeps the result in a
 * field and calls decode again with itself as the continuation, returning whatever that call
 * returns.
 */
package decode

import coil.decode.BitmapFactoryDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Semaphore

class DecodeContinuation(
    val decoder: BitmapFactoryDecoder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion = completion) {

    var state = 0
    var value: Any? = null
    var semaphore: Semaphore? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed.
        state = state or Int.MIN_VALUE
        return decoder.decode(this)
    }
}
