/*
 * Maps each payment view-model event to one navigation call: payment success opens the payment
 * success screen with the offer and unlock mean, and upgrade success opens the upgrade success
 * screen with the offer and quotation.
 */
package com.welvetor.obbeza.feature.subscription.payment.presentation

import androidx.navigation.NavController

import com.welvetor.obbeza.navigation.Screen

/**
 * Because it implements a suspend function type, an instance can be passed straight to a flow's
 * collect call.
 */
internal class PaymentEventNavigator(
    private val navController: NavController
): suspend (PaymentViewModel.Event) -> Unit {
    override suspend fun invoke(event: PaymentViewModel.Event) {
        when(event) {
            is PaymentViewModel.Event.GoToPaymentSuccessPage -> {
                navController.navigate(
                    Screen.PaymentSuccess(
                        offerId = event.offerId,
                        unlockMean = event.unlockMean
                    )
                )
            }

            is PaymentViewModel.Event.GoToUpgradeSuccessPage -> {
                navController.navigate(
                    Screen.UpgradeSuccess(
                        offerId = event.offerId,
                        quotationId = event.quotationId
                    )
                )
            }
        }
    }
}
