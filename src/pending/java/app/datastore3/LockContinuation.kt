/*
 * Holds the state of a suspended MultiProcessCoordinator.lock call. Its fields keep values across
 * the suspension. On resume, the outcome is stored in result and the top bit of stateBits is set.
 * lock is then called again with this continuation, so the call carries on from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.datastore3

import androidx.datastore.core.MultiProcessCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LockContinuation(
    val coordinator: MultiProcessCoordinator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateBits: Int = 0
    var result: Any? = null
    var self: Any? = null
    var lock: Any? = null
    var file: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit; the lower bits stay as they were.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return (coordinator::lock as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
