/*
 * Lists the events the modify-password screen sends to its handler: setup, edits to both password
 * fields, the two visibility toggles and the submit button.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation

sealed interface ModifyPasswordAction {
  data object Initialize : ModifyPasswordAction

  data class OnNewPasswordChanged(val password: String) : ModifyPasswordAction

  data class OnConfirmationPasswordChanged(val password: String) : ModifyPasswordAction

  data object OnCtaClicked : ModifyPasswordAction

  data object OnToggleNewPasswordClicked : ModifyPasswordAction

  data object OnToggleConfirmationPasswordClicked : ModifyPasswordAction
}
