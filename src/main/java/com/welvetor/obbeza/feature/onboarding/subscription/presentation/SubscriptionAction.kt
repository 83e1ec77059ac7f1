/*
 * Defines every user event the subscription screen can emit. Toggles and clicks with no payload
 * are singleton data objects, while field edits and selections are data classes that carry the new
 * value.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation

import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country

sealed interface SubscriptionAction {
    data object ToggleViewPassword : SubscriptionAction

    data object ToggleViewConfirmedPassword : SubscriptionAction

    data class OnCivilitySelected(val civility: Civility) : SubscriptionAction

    data class OnEmailChanged(val newEmail: String) : SubscriptionAction

    data class OnFirstNameChanged(val newFirstName: String) : SubscriptionAction

    data class OnLastNameChanged(val newLastName: String) : SubscriptionAction

    data class OnPhoneChanged(val newPhoneNumber: String) : SubscriptionAction

    /**
     * Nullable, so the event can carry a missing or cleared date as well as a value.
     */
    data class OnBirthDateChanged(val birthDate: Long?) : SubscriptionAction

    data class OnPasswordChanged(val newPassword: String) : SubscriptionAction

    /**
     * Uses the same property name as OnPasswordChanged, so only the type tells the two fields
     * apart.
     */
    data class OnConfirmationPasswordChanged(val newPassword: String) : SubscriptionAction

    data object OnCtaClicked : SubscriptionAction

    data class OnCountrySelected(val newCountry: Country) : SubscriptionAction

    data object OnBackToHome : SubscriptionAction
}
