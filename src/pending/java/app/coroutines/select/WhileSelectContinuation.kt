/*
 * Holds the resumed result, a loop block and a state label for a suspended whileSelect; each
 * resume stores the result, flags the label and calls whileSelect again with a null block and this
 * continuation.
 */
package app.coroutines.select

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.selects.WhileSelectKt

class WhileSelectContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var block: Function1<Any?, Any?>? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return WhileSelectKt.whileSelect(null, this)
    }
}
