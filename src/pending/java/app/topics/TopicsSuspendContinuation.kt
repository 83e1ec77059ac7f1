package app.topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspend state of TopicsManagerImplCommon.a between resumptions.
internal class TopicsSuspendContinuation(private val manager: TopicsManagerImplCommon, continuation: Continuation<Any?>?) : ContinuationImpl(
    continuation
) {
    /**
     * The outcome of the awaited call is kept here so a can read it when re-entered.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var savedManager: TopicsManagerImplCommon? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        this.label = label or Int.Companion.MIN_VALUE
        // a is re-entered with this continuation, so it picks up at label instead of starting
        // over.
        return TopicsManagerImplCommon.a(manager, null, this)
    }
}
