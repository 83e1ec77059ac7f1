/*
 * Sealed set of inputs routed to the view model's onAction: new text for three password fields,
 * three toggle clicks, a CTA click, and Init.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

sealed interface ModifyPasswordAction {
    /**
     * Sent by ModifyPasswordRoute from inside InitializeEffect.
     */
    data object Init : ModifyPasswordAction
    data class OnCurrentPasswordChanged(val password: String) : ModifyPasswordAction
    data class OnNewPasswordChanged(val password: String) : ModifyPasswordAction
    data class OnConfirmationPasswordChanged(val password: String) : ModifyPasswordAction
    data object OnToggleCurrentPasswordClicked : ModifyPasswordAction
    data object OnToggleNewPasswordClicked : ModifyPasswordAction
    data object OnToggleConfirmationPasswordClicked : ModifyPasswordAction
    data object OnCtaClicked : ModifyPasswordAction
}
