/*
 * Turns screen actions into state updates and one-shot navigation events. On Init it decodes the
 * route from saved state and builds the displayed state from whether the tutorial concerns a card.
 * It then swaps that in, or logs an error and keeps the defaults when building returns null. The
 * two button clicks map directly to GoBack and AssociateNfc events.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.myaccount.tutorial.usecase.BuildDisplayedData
import com.welvetor.obbeza.navigation.Screen

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AccountTutorialViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val buildDisplayedData: BuildDisplayedData,
    private val logger: Logger,
) : BaseViewModel<AccountTutorialState, AccountTutorialViewModel.Event>(AccountTutorialState()) {

    internal fun onAction(action: AccountTutorialAction) {
        when (action) {
            AccountTutorialAction.Init -> {
                val tutorial = getSavedData()
                val displayed = buildDisplayedData(tutorial.isCardTutorial)
                // Returning here leaves the previous state untouched, so after a failed first Init
                // the screen keeps showing the placeholder content.
                if (displayed == null) {
                    logger.e("Unable to build the UI.")
                    return
                }
                // The built value replaces the whole state instead of copying fields from the
                // previous one.
                updateState {
                    displayed
                }
            }

            AccountTutorialAction.OnCtaClicked -> sendEvent(Event.GoBack)
            AccountTutorialAction.OnActivateNfcClicked -> sendEvent(Event.AssociateNfc)
        }
    }

    sealed interface Event {
        data object GoBack : Event
        data object AssociateNfc : Event
    }

    /**
     * Decodes the MyAccountTutorial route arguments held by the SavedStateHandle each time it is
     * invoked.
     */
    data class GetSavedData @Inject constructor(private val savedStateHandle: SavedStateHandle) {
        operator fun invoke() = savedStateHandle.toRoute<Screen.MyAccountTutorial>()
    }
}
