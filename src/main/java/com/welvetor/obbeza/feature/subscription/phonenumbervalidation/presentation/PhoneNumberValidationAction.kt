/*
 * Lists the user intents the phone validation screen sends to its ViewModel.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country

/**
 * MVI intents for the phone validation screen.
 */
sealed interface PhoneNumberValidationAction {
    /**
     * The route sends this through InitializeEffect.
     */
    data object Initialize : PhoneNumberValidationAction
    /**
     * Carries the field's raw text, unchanged.
     */
    data class OnPhoneChanged(val newPhoneNumber: String) : PhoneNumberValidationAction
    data object OnCtaClicked : PhoneNumberValidationAction
    data class OnCountrySelected(val newCountry: Country) : PhoneNumberValidationAction
}
