/*
 * Turns an add-document view model event into navigation: GoToDormeDex has its offer fields copied
 * into a Screen.DormeDex destination, which is pushed on the NavController.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class DormeDexEventHandler(private val navController: NavController) {

    /**
     * Called as handler(event); because it is suspend, it must be called from a coroutine.
     */
    suspend operator fun invoke(event: AddDocumentViewModel.Event) = when (event) {
        is AddDocumentViewModel.Event.GoToDormeDex -> navController.navigate(
            Screen.DormeDex(
                offerTitle = event.offerTitle,
                offerId = event.offerId,
                bikeCount = event.bikeCount,
                unlockMean = event.unlockMean,
                isUpgrade = event.isUpgrade,
            )
        )
    }
}
