/*
 * Turns each DormeDexViewModel.Event into a NavController.navigate call to the matching Screen
 * destination, with one branch per event type. The when covers the sealed interface completely, so
 * a new Event type needs a new branch here before this compiles.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

internal class OfferEventNavigator(private val navController: NavController) {
    suspend operator fun invoke(event: DormeDexViewModel.Event) {

        when (event) {
            is DormeDexViewModel.Event.GoToPayment -> navController.navigate(
                Screen.OfferPayment(
                    event.offerId, event.sumToPayCents, event.quotationId,
                    event.unlockMean, event.isUpgrade
                )
            )

            is DormeDexViewModel.Event.GoToCgau -> {
                navController.navigate(
                    Screen.Cgau(event.cgauType)
                )
            }

            DormeDexViewModel.Event.GoToUserInformation -> {
                navController.navigate(
                    Screen.ModifyUser
                )
            }

            is DormeDexViewModel.Event.GoToUpgradeSuccessPage -> navController.navigate(
                Screen.UpgradeSuccess(event.offerId, event.quotationId)
            )
        }
    }
}
