/*
 * Resumes a suspended Retrofit suspendAndThrow call: invokeSuspend stores the result, sets the
 * sign bit of resumeFlags, then re-enters it with a null receiver and this continuation.
 */
package app.request.parts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import retrofit2.KotlinExtensions

internal class SuspendAndThrowContinuation(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return KotlinExtensions.suspendAndThrow(null, this)
    }
}
