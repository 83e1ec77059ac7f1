/*
 * Reacts to events from ChangePaymentMeansViewModel: a Success event pops the navigation back
 * stack through safePopBackStack. The when is used as an expression, so it must stay exhaustive
 * over the Event type.
 */
package app.payment2

import androidx.navigation.NavController
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel
import com.welvetor.obbeza.navigation.safePopBackStack

class PaymentEventObserver(
    private val navController: NavController,
) {
    suspend operator fun invoke(event: ChangePaymentMeansViewModel.Event) =
        when (event) {
            is ChangePaymentMeansViewModel.Event.Success -> navController.safePopBackStack()
        }
}
