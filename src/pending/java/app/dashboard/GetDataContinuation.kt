/*
 * Keeps the locals of a GetData call alive across suspension. When it is resumed, it records the
 * outcome and calls the use case again with itself as the continuation, so the call picks up from
 * the stored label.
 */
package app.dashboard

import com.welvetor.obbeza.common.model.subscription.Subscription
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.GetData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetDataContinuation(val getDataUseCase: GetData, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var loginState: Any? = null
    var pendingUser: Any? = null
    var user: User? = null
    var subscription: Subscription? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the lower bits; for example, label 1 becomes 1 or
        // Int.MIN_VALUE, which is -2147483647.
        this.label = label or Int.Companion.MIN_VALUE
        return getDataUseCase.invoke(null, this)
    }
}
