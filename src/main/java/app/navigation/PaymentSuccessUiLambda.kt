/*
 * Wraps one suspending call that pushes a user, the screen's unlock mean and a text into the
 * payment success view model's updateUI.
 */
package app.navigation

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel
import com.welvetor.obbeza.navigation.Screen
import kotlin.jvm.internal.Ref

internal class PaymentSuccessUiLambda(
    private val viewModel: PaymentSuccessViewModel,
    private val userRef: Ref.ObjectRef<User>,
    private val success: Screen.PaymentSuccess,
    private val text: String,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        // The reference is read at call time, so the latest user stored in it is the one passed.
        this.viewModel.updateUI(
            userRef.element,
            success.unlockMean,
            text,
        )
    }
}
