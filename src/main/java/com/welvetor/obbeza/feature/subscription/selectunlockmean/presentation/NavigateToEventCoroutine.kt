/*
 * Turns each SelectUnlockMeanViewModel event into one navController.navigate call, using that
 * event's fields as the route arguments.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

internal suspend fun SelectUnlockMeanViewModel.Event.navigateToEventCoroutine(navController: NavController) {
	// The when covers every Event subtype, so a new subtype needs its own branch here.
	when (this) {
		is SelectUnlockMeanViewModel.Event.GoToDormeDexPage -> navController.navigate(
			Screen.DormeDex(
				offerTitle,
				offerId,
				bikeCount,
				unlockMean,
				isUpgrade = false
			)
		)
		is SelectUnlockMeanViewModel.Event.GoToPhoneValidationPage -> navController.navigate(
			Screen.PhoneNumberValidation(
				topBarTitle, unlockMean = unlockMean, offerId = offerId, bikeCount = bikeCount, discountType = discountType
			)
		)
		// OpenSearchPage is a data object, so it is matched by equality rather than with is.
		SelectUnlockMeanViewModel.Event.OpenSearchPage -> navController.navigate(
			Screen.Search(false, false, false, true)
		)
	}
}
