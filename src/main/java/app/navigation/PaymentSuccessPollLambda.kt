package app.navigation

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class PaymentSuccessPollLambda(
    private val userRef: Ref.ObjectRef<User>,
    private val viewModel: PaymentSuccessViewModel,
) : suspend () -> Unit {
    // Refetches the user once a second, up to five times, until both the pin code and the NFC access id are set.
    override suspend fun invoke() {
        var attempts = 1
        while (true) {
            val currentUser = userRef.element
            // Attempts start at 1, so at most five fetches run. The check comes before the delay,
            // so an already complete user returns at once.
            if (attempts >= 6 || (currentUser.pinCode != "" && currentUser.nfcAccessId != "")) break
            this.viewModel.logger.d("user pinCode or nfcAccessId is empty, polling attempt $attempts/5")
            delay(1000L)
            // A failed fetch keeps the previous user and still uses up an attempt.
            when (val fetchedUser = this.viewModel.userService.fetchUser()) {
                is FetchedResponse.Error -> Unit
                is FetchedResponse.Success -> userRef.element = fetchedUser.value
            }
            attempts++
        }
    }
}
