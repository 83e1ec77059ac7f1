/*
 * Collects the view model's event flow for a navigation controller and routes every event to one
 * of two handlers, chosen by kind.
 */
package app.payment

import androidx.navigation.NavController
import app.payment2.PaymentEventObserver
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel

class CollectPaymentEventsCoroutine(
    // ChangePaymentMeansViewModel parent instance.
    private val viewModel: ChangePaymentMeansViewModel,
    // NavController instance.
    private val navController: NavController,
    // Discriminator.
    private val kind: Int,
) {

    /**
     * Suspends for as long as the collection of flowEvent does.
     */
    suspend fun collect() {
        // Kind 0 uses PaymentResultNavigator; any other value, negative ones included, uses
        // PaymentEventObserver.
        when (kind) {
            0 -> {
                viewModel.flowEvent.collect(PaymentResultNavigator(navController = navController)::invoke)
            }
            else -> {
                viewModel.flowEvent.collect(PaymentEventObserver(navController = navController)::invoke)
            }
        }
    }
}
