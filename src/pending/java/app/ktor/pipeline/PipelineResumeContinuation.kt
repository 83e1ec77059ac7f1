/*
 * Resumes a suspended call on a debug pipeline context: invokeSuspend stores the result, sets the
 * sign bit of resumeFlags, then calls context.a with this object as continuation.
 */
package app.ktor.pipeline

import io.ktor.util.pipeline.DebugPipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PipelineResumeContinuation(
    private val context: DebugPipelineContext,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var pipeline: DebugPipelineContext? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return context.a(this)
    }
}
