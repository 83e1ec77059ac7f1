/*
 * Turns each navigation event from the offer detail view model into a NavController call to the
 * matching typed Screen route, copying the event's fields into the route's arguments. The single
 * invoke entry handles all three Event subtypes. GoToDormeDexPage and GoToSelectUnlockMeanPage are
 * plain pushes. GoToAddDocument also passes NavOptions that trim the back stack before the new
 * screen is pushed.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.Event
import com.welvetor.obbeza.navigation.Screen

internal class EventNavigationCollector(private val navController: NavController) {

    suspend operator fun invoke(event: Event) {
        // Event is sealed, so a new Event subtype needs a branch here before it can be routed.
        when (event) {
            is Event.GoToDormeDexPage -> navController.navigate(
                Screen.DormeDex(
                    offerTitle = event.offerTitle,
                    offerId = event.offerId,
                    bikeCount = event.bikeCount,
                    isUpgrade = event.isUpgrade,
                    unlockMean = event.unlockMean
                )
            )

            is Event.GoToSelectUnlockMeanPage -> navController.navigate(
                Screen.SelectUnlockMean(
                    topBarTitle = event.topBarTitle,
                    offerId = event.offerId,
                    bikeCount = event.bikeCount,
                    discountType = event.discountType
                )
            )

            is Event.GoToAddDocument -> {
                // This route always passes isUpgrade = true, as its popUpTo below does.
                val screen = Screen.AddDocument(
                    topBarTitle = event.topBarTitle,
                    discountType = event.discountType,
                    offerId = event.offerId,
                    bikeCount = event.bikeCount,
                    unlockMean = event.unlockMean,
                    isUpgrade = true
                )

                // Pops back to the offer detail screen, which stays in the back stack
                val options = NavOptions.Builder()
                    .setPopUpTo(Screen.OfferDetail(offerId = event.offerId, isUpgrade = true), inclusive = false)
                    .build()

                // The popUpTo target is built from the event's offerId, so entries above that
                // offer's detail screen are removed before AddDocument is pushed on top of it.
                navController.navigate(screen, options)
            }
        }
    }
}
