/*
 * Keeps the working values of GetInitialData.invoke in mutable fields so they outlive a
 * suspension, with label recording the step to continue from.
 */
package app.subscription.dormedex

import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetInitialData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of GetInitialData.invoke and resumes it.
class InitialDataContinuation(
    val getInitialData: GetInitialData,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var offer: Offer? = null
    var offerId: String? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedInt: Int = 0
    var hasDiscount: Boolean = false
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits, so label 1 becomes Int.MIN_VALUE +
        // 1. It then re-enters invoke with this object as the continuation and returns whatever
        // invoke returns.
        this.label = label or Int.MIN_VALUE/*-2147483648*/
        return getInitialData.invoke(null, null, 0, null, false, this)
    }
}
