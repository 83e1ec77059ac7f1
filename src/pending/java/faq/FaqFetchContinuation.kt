/*
 * Carries the resume state of a suspended FAQ fetch. invokeSuspend stores the incoming result,
 * flags the label and re-enters the remote's getFaq with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package faq

import com.welvetor.obbeza.feature.tutorial.faq.service.FaqServiceRemote
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Compiler-generated continuation around [FaqServiceRemote.getFaq].
 */
class FaqFetchContinuation(val remote: FaqServiceRemote, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the saved step in the low bits, e.g. label 1 becomes
        // Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return (remote::getFaq as (Continuation<Any?>) -> Any?)(this)
    }
}
