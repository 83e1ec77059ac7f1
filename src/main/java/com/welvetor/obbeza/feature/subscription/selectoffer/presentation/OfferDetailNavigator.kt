/*
 * Turns a select-offer view-model event into navigation: a GoToNextPage event opens the offer
 * detail screen with that event's offer id and upgrade flag.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation

import androidx.navigation.NavController

import com.welvetor.obbeza.navigation.Screen

class OfferDetailNavigator(
    private val navController: NavController,
) {
    suspend operator fun invoke(event: SelectOfferViewModel.Event) {
        when(event) {
            is SelectOfferViewModel.Event.GoToNextPage -> navController.navigate(Screen.OfferDetail(event.offerId, event.isUpgrade))
        }
    }
}
