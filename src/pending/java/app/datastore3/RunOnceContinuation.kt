/*
 * Saved frame for the suspending RunOnce.runIfNeeded: its fields keep the locals that must survive
 * suspension, and each resume calls runIfNeeded again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.datastore3

import androidx.datastore.core.RunOnce
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class RunOnceContinuation(
    val owner: RunOnce,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Saved state read by runIfNeeded; its top bit is set on resume.
     */
    var stateBits: Int = 0
    var result: Any? = null
    var runOnce: RunOnce? = null
    var mutex: Mutex? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so runIfNeeded can read the suspended call's outcome.
        this.result = result
        // Setting the top bit marks a resumption, so runIfNeeded continues from the saved state.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return (owner::runIfNeeded as (Continuation<Any?>) -> Any?)(this)
    }
}
