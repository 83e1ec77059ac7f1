/*
 * Serves as the resumable frame for Input.copyTo: on each resumption it records the result, marks
 * itself as resumed and calls copyTo again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package http.multipart

import io.ktor.client.request.forms.copyTo
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.Input
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CopyToContinuation(
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var savedRef: Any? = null
    var output: ByteWriteChannel? = null
    var savedState: Any? = null
    var result: Any? = null
    /**
     * Only the sign bit is set here, through an OR with Int.MIN_VALUE, so any other bits keep
     * their values.
     */
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the whole Result object, not its unwrapped value.
        this.result = result
        // Flags the frame as resumed before re-entering copyTo
        stateBits = stateBits or Int.MIN_VALUE
        return (Input::copyTo as (Input?, ByteWriteChannel?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
