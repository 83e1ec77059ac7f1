/*
 * Resumption state for a suspended select: it keeps the select instance, a saved instance, the
 * latest result and a label, and on each resume hands itself back to the select instance's b.
 */
package app.coroutines.select

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.selects.SelectImplementation

class SelectContinuation(
    @JvmField val selectInstance: SelectImplementation<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var savedInstance: SelectImplementation<*>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE

        return selectInstance.b(this)
    }
}
