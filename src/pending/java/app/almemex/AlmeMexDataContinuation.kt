@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.almemex

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionManagerImplCommon
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of getAlmeMexData between resumptions. label records where the
 * call picks up again.
 */
class AlmeMexDataContinuation(
    val companion: AdSelectionManagerImplCommon.Ext10Impl.Companion,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Kept on this object so the value survives across suspension points of
     * persistAlmeMexResult.
     */
    var savedArgument: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    // Re-enters the suspended call with this continuation.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, so the re-entered call continues from label instead of
        // starting over.
        this.label = this.label or Int.MIN_VALUE
        return companion.getAlmeMexData(null, null, this)
    }
}
