/*
 * Triggers Initialize, which loads the route arguments, the offer and the page title.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

suspend fun SelectUnlockMeanViewModel.initializeActionCoroutine() {
	onAction(SelectUnlockMeanAction.Initialize)
}
