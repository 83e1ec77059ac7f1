/*
 * Holds the suspended state of a GetOfferWithOfferPayment call and re-enters that call with itself
 * when resumed.
 */
package app.offer.factories

import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.feature.offer.usecase.GetOfferWithOfferPayment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OfferPaymentContinuation(
    private val payment: GetOfferWithOfferPayment,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    lateinit var savedState: Any
    lateinit var savedValue: Any
    var label: Int = 0
    var result: Any? = null
    var offer: Offer? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering, passing null for both other arguments of
        // invoke.
        this.label = label or Int.MIN_VALUE
        return payment.invoke(null, null, this)
    }
}
