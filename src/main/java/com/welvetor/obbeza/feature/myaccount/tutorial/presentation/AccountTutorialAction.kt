/*
 * This is the closed set of events that the tutorial view model receives through onAction.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation

sealed interface AccountTutorialAction {
    data object OnCtaClicked : AccountTutorialAction
    data object OnActivateNfcClicked : AccountTutorialAction
    data object Init : AccountTutorialAction
}
