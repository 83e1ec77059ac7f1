/*
 * Inputs the code-entry screen and its route send to the view model, from setup to continue.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

sealed interface TypeOptAction {
    data object Initialize : TypeOptAction
    data class OnCodeTyped(val newCode: String) : TypeOptAction
    data object OnSendOtpAgainClicked : TypeOptAction
    data object OnCtaClicked : TypeOptAction
}
