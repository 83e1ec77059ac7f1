/*
 * Turns the offer detail view model's one-off events into navigation. The first effect asks the
 * view model to load the offer. The second effect collects events and maps each one to a navigate
 * or back-pop call on the NavController.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.safePopBackStack

@Composable
internal fun OfferDetailEventHandler(
	navController: NavController,
	viewModel: OfferDetailViewModel
) {
	// Keyed on Unit, so the load is requested once when this handler enters composition, not again
	// on each recomposition.
	LaunchedEffect(Unit) {
		viewModel.onAction(OfferDetailAction.GetAndDisplayOffer)
	}
	// Each Event subtype is matched here, so adding a subtype makes this when non-exhaustive and
	// it stops compiling until the new case is handled.
	LaunchedEffect(Unit) { viewModel.flowEvent.collect { event ->
		when (event) {
			is OfferDetailViewModel.Event.GoToDormeDexPage ->
				Screen.DormeDex(
					offerTitle = event.topBarTitle,
					offerId = event.offerId,
					bikeCount = event.bikeCount,
					isUpgrade = event.isUpgrade,
					unlockMean = event.unlockMean
				).also { navController.navigate(it) }

			is OfferDetailViewModel.Event.GoToSelectUnlockMeanPage ->
				Screen.SelectUnlockMean(
					topBarTitle = event.topBarTitle,
					offerId = event.offerId,
					bikeCount = event.bikeCount,
					discountType = event.discountType
				).also { navController.navigate(it) }

			is OfferDetailViewModel.Event.Back -> navController.safePopBackStack()

			// The upgrade runs the subscription graph in upgrade mode.
			is OfferDetailViewModel.Event.GoToUpgrade ->
				navController.navigate(Graph.OfferSubscriptionGraph(isUpgrade = true))
		}
	} }
}
