/*
 * Reacts to payment-means events by marking the change as finished under a fixed key and then
 * leaving the current screen.
 */
package app.payment

import androidx.navigation.NavController
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.navigation.setBoolean

class PaymentResultNavigator(
    // NavController instance.
    private val navController: NavController,
) : suspend (ChangePaymentMeansViewModel.Event) -> Unit {

    override suspend fun invoke(value: ChangePaymentMeansViewModel.Event) {
        // Only Success is handled; every other event type falls through the when and does nothing.
        when (value) {
            is ChangePaymentMeansViewModel.Event.Success -> {
                navController.setBoolean(
                    key = "changePaymentMeansFinished",
                    value = true,
                )
                navController.safePopBackStack()
            }
        }

    }
}
