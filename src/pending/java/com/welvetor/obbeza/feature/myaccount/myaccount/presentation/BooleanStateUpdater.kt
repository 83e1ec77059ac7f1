/*
 * Invoking this sets the view model's showChooseBankBottomSheet flag to the given value through
 * updateState.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

class BooleanStateUpdater(
    private val model: MyAccountViewModel,
    private val state: MyAccountState,
) {
    suspend operator fun invoke(value: Boolean) {
        model.updateState { copy(showChooseBankBottomSheet = value) }
    }
}
