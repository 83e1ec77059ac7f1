/*
 * Suspend wrapper that sends the Start action to the given PaymentSuccessViewModel.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation

suspend fun StartActionCoroutine(paymentViewModel : PaymentSuccessViewModel) {
  paymentViewModel.onAction(PaymentSuccessAction.Start)
}
