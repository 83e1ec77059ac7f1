/*
 * Actions the payment-success view model handles; the route sends Start from an initialize effect.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation

sealed interface PaymentSuccessAction {
    data object Start : PaymentSuccessAction
    data object OnCtaClicked : PaymentSuccessAction
    data object OnActivateNfcClicked : PaymentSuccessAction
}
