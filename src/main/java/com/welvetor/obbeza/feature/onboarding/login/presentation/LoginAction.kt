/*
 * User actions the login screen sends to LoginViewModel.onAction: two text edits that carry the
 * new value, and three taps with no parameters.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation

sealed interface LoginAction {
    data class OnLoginChanged(val newLogin: String) : LoginAction

    data class OnPasswordChanged(val newPassword: String) : LoginAction

    data object OnToggleViewPassword : LoginAction

    data object OnCtaClicked : LoginAction

    data object OnForgottenPasswordClicked : LoginAction
}
