/*
 * Copies a PaymentState with its first constructor parameter set to false, url set to the action
 * and postData set to the bytes, the same way for every kind.
 */
package app.payment.presentation

import com.welvetor.obbeza.feature.payment.service.presentation.PaymentState

class PaymentStateUpdater(val action: String, val bytes: ByteArray, val kind: Int) : (PaymentState) -> PaymentState {
    override fun invoke(state: PaymentState): PaymentState = when (kind) {
        0 -> state.copy(false, url = action, postData = bytes)
        1 -> state.copy(false, url = action, postData = bytes)
        else -> state.copy(false, url = action, postData = bytes)
    }
}
