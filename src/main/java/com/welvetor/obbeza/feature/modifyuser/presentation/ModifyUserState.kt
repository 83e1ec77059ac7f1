/*
 * Holds the immutable state of a screen for editing a user's profile: form values, per-field error
 * flags, in-flight flags and one-shot SingleEvent triggers that open or close dialogs. Two flags
 * at the end are derived from the other properties when an instance is built, so each copy()
 * recomputes them.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation

import androidx.annotation.StringRes
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getDefaultCountry

/**
 * Number of characters typedDigits must hold for the dialog action to be enabled.
 */
private const val OTP_LENGTH = 6

/**
 * Every property has a default, so ModifyUserState() is an empty form with no dialog pending and
 * nothing in flight.
 */
data class ModifyUserState(

    val showSuccessDialog: SingleEvent = SingleEvent(),

    val showCannotChangeBothEmailAndPhoneNumberDialog: SingleEvent = SingleEvent(),

    val showChangeEmailDialog: SingleEvent = SingleEvent(),

    val showChangePhoneNumberDialog: SingleEvent = SingleEvent(),

    val closeOtpDialogs: SingleEvent = SingleEvent(),

    val showSendAgainText: Boolean = false,

    val showTechnicalErrorDialogForEmail: SingleEvent = SingleEvent(),

    val showTechnicalErrorDialogForSms: SingleEvent = SingleEvent(),

    val civility: Civility? = null,

    val firstName: String = "",

    val lastName: String = "",

    val email: String = "",

    val localPhoneNumber: String = "",

    val country: Country = getDefaultCountry(),

    val internationalPhoneNumber: String = "",

    val address1: String = "",

    val address2: String = "",

    val address3: String = "",

    val zipCode: String = "",

    val city: String = "",

    val isErrorInFirstName: Boolean = false,

    val isErrorInLastName: Boolean = false,

    val isErrorInPhoneNumber: Boolean = false,

    val inFlight: Boolean = false,

    @StringRes val emailErrorMessage: Int? = null,

    val typedDigits: String = "",

    val errorInDialogs: Boolean = false,

    val inFlightInDialogs: Boolean = false,

    ) {

    /**
     * Needs a chosen civility and non-blank first name, last name, email and local phone number.
     * Address, zip code, city and the error flags are ignored, so a first name of only spaces
     * keeps it false.
     */
    val isCtaEnabled: Boolean = (
            civility != null
                    && firstName.isNotBlank()
                    && lastName.isNotBlank()
                    && email.isNotBlank()
                    && localPhoneNumber.isNotBlank())


    /**
     * The length must be exactly six, so five or seven characters both give false, and the
     * characters are not checked for being digits.
     */
    val isCtaEnabledInDialogs: Boolean = typedDigits.length == OTP_LENGTH

}
