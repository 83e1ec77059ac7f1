/*
 * Inputs the view model accepts: a start request or a received URL.
 */
package com.welvetor.obbeza.feature.payment.service.presentation

sealed interface PaymentAction {
    data object Start : PaymentAction
    data class OnPaymentUrlReceived(val url: String) : PaymentAction
}
