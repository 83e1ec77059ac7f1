/*
 * Holds the phone form's immutable screen state, which is replaced by a copy on every view model
 * update.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getDefaultCountry

data class PhoneNumberValidationState(
    val inFlight: Boolean = false,
    val pageTitle: String = "",
    val localPhoneNumber: String = "",
    val country: Country = getDefaultCountry(),
    val isErrorInPhoneNumber: Boolean = false,
) {
    /**
     * Computed once per copy, so it tracks each update; a blank phone or blank country name
     * disables the CTA.
     */
    val isCtaEnabled: Boolean = localPhoneNumber.isNotBlank() && country.name.isNotBlank()
}
