/*
 * Keeps the state, the offer code and the saved values of PerformDiscount.invoke in fields across
 * a suspension; resuming stores the result and re-enters invoke with this object.
 */
package app.subscription.dormedex

import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.PerformDiscount
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PerformDiscount.invoke and resumes it.
class PerformDiscountContinuation(
    val performDiscount: PerformDiscount,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: DormeDexState? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var offerCode: String? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The lower bits of label survive the or, so label 2 becomes Int.MIN_VALUE + 2.
        this.label = label or Int.MIN_VALUE/*-2147483648*/
        return performDiscount.invoke(null, null, 0, null, this)
    }
}
