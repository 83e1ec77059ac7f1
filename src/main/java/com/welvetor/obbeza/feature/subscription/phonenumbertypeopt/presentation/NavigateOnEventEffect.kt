/*
 * Turns each navigation event from the code-entry view model into one navigate call on the given
 * controller. A GoToDormeDex event opens the DormeDex screen, and a GoToAddDocument event opens
 * the document screen, both with isUpgrade false. Both calls also pop the back stack up to a phone
 * number validation route built from the event's values, keeping that route itself.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.welvetor.obbeza.navigation.Screen

/**
 * Each event field becomes a route argument; for GoToDormeDex, offerTitle also serves as the
 * validation route's topBarTitle.
 */
suspend fun NavigateOnEventEffect(
    navController: NavController,
    event: TypeOptViewModel.Event,
) {
    // The when is exhaustive over the sealed Event, so adding a subtype stops compilation here
    // until a branch is written. Both branches pass inclusive = false, so the validation entry
    // stays under the new screen and only entries above it are removed.
    when (event) {
        is TypeOptViewModel.Event.GoToDormeDex -> navController.navigate(
            route = Screen.DormeDex(
                offerTitle = event.offerTitle,
                offerId = event.offerId,
                bikeCount = event.bikeCount,
                unlockMean = event.unlockMean,
                isUpgrade = false,
            ),
            navOptions = NavOptions.Builder()
                .setPopUpTo(route = Screen.PhoneNumberValidation(
                    topBarTitle = event.offerTitle,
                    unlockMean = event.unlockMean,
                    offerId = event.offerId,
                    bikeCount = event.bikeCount,
                    discountType = event.discountType,
                ), inclusive = false)
                .build(),
        )

        is TypeOptViewModel.Event.GoToAddDocument -> navController.navigate(
            route = Screen.AddDocument(
                topBarTitle = event.topBarTitle,
                discountType = event.discountType,
                offerId = event.offerId,
                bikeCount = event.bikeCount,
                unlockMean = event.unlockMean,
                isUpgrade = false,
            ),
            navOptions = NavOptions.Builder()
                .setPopUpTo(
                    Screen.PhoneNumberValidation(
                        topBarTitle = event.topBarTitle,
                        unlockMean = event.unlockMean,
                        offerId = event.offerId,
                        bikeCount = event.bikeCount,
                        discountType = event.discountType,
                    ), inclusive = false
                )
                .build(),
        )
    }
}
