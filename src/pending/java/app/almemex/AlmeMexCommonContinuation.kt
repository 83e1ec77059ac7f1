/*
 * Holds the state of a suspended call to AdSelectionManagerImplCommon.e between resumptions,
 * keeping the latest result and a label for where that call continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.almemex

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionManagerImplCommon
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AlmeMexCommonContinuation(val common: AdSelectionManagerImplCommon, c: Continuation<Any?>?) :
    ContinuationImpl(c) {

    var savedArgument: Result<Any?> = Result.success(null)
    var label: Int = 0

    // Re-enters the suspended call with this continuation.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedArgument = result
        // The sign bit flags a resumption, so the re-entered call can tell it from a fresh one.
        label = label or Int.MIN_VALUE
        return AdSelectionManagerImplCommon.e(common, null, this)
    }
}
