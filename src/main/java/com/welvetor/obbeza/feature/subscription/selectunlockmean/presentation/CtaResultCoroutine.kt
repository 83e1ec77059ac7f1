/*
 * Finishes the CTA save: clears the in-flight flag, then, only on success with a loaded offer,
 * sends one navigation event chosen by whether the offer is short term.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import com.welvetor.obbeza.common.model.subscription.UnlockMean

internal suspend fun SelectUnlockMeanViewModel.ctaResultCoroutine(success: Boolean, unlockMean: UnlockMean) {
	updateState { copy(inFlight = false) }

	// A failed save ends here, so no event is sent.
	if (!success) return
	val updatedOffer = offer ?: return

	val event = if (updatedOffer.isShortTerm) {
		SelectUnlockMeanViewModel.Event.GoToDormeDexPage(
			args.topBarTitle, args.offerId, args.bikeCount, unlockMean
		)
	} else {
		SelectUnlockMeanViewModel.Event.GoToPhoneValidationPage(
			args.topBarTitle, args.offerId, args.bikeCount, unlockMean, args.discountType
		)
	}
	sendEvent(event)
}
