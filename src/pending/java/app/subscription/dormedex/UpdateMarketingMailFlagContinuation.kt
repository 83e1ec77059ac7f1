/*
 * Holds one saved value and the step label for UpdateMarketingMailFlag.invoke. On resumption it
 * stores the result, sets the top bit of label, and calls invoke again with false, false and this
 * object, returning what invoke returns.
 */
package app.subscription.dormedex

import com.welvetor.obbeza.feature.subscription.dormedex.usecase.UpdateMarketingMailFlag
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of UpdateMarketingMailFlag.invoke and resumes it.
class UpdateMarketingMailFlagContinuation(
    val updateMarketingMailFlag: UpdateMarketingMailFlag,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE/*-2147483648*/
        return updateMarketingMailFlag.invoke(false, false, this)
    }
}
