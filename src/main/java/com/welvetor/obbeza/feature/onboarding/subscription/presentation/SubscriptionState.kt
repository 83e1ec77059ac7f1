/*
 * Holds the registration inputs together with the outcome of the last creation attempt, and
 * derives every flag the screen reads from those two. Each derived value is a plain property
 * computed at construction, so a copy with a new accountCreationState replaces all the error flags
 * at once. An InvalidState marks exactly the fields whose check is false, and any other state
 * clears them.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation

import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getDefaultCountry
import java.time.LocalDate

/**
 * Where the account creation stands: Idle while the form is edited, Running from the CTA until
 * the server answers, then Success, AlreadyExists or Error; InvalidState and BirthDateTooLowState
 * when the form's own checks refuse it.
 */
sealed interface AccountCreationState {
    data object Idle : AccountCreationState
    data object Running : AccountCreationState
    data object Success : AccountCreationState
    data object AlreadyExists : AccountCreationState
    data object Error : AccountCreationState
    data object BirthDateTooLowState : AccountCreationState
    /**
     * Each flag is true when its check passed; SubscriptionState shows an error only for the false
     * ones.
     */
    data class InvalidState(
        val isEmailValid: Boolean,
        val isPhoneDigitsLegitimate: Boolean,
        val isLastNameValid: Boolean,
        val isFirstNameValid: Boolean,
        val isPasswordValid: Boolean,
        val arePasswordsMatching: Boolean,
    ) : AccountCreationState
}

/**
 * The registration form. The error flags, the progress and the one-shot events are derived from
 * accountCreationState, so each copy recomputes them.
 */
data class SubscriptionState(
    val civility: Civility? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val country: Country = getDefaultCountry(),
    val phoneNumber: String = "",
    val birthDate: LocalDate? = null,
    val birthDateAsString: String = "",
    val password: String = "",
    val confirmationPassword: String = "",
    val isPasswordVisible: Boolean = false,
    val isConfirmationPasswordVisible: Boolean = false,
    val accountCreationState: AccountCreationState = AccountCreationState.Idle,
) {
    /**
     * This is null for every state except InvalidState, so each comparison with false below is
     * false outside an invalid result.
     */
    private val invalid = accountCreationState as? AccountCreationState.InvalidState

    /**
     * Comparing with false treats the null case as no error: InvalidState with isFirstNameValid =
     * false gives true, and Idle gives false.
     */
    val isErrorInFirstName = invalid?.isFirstNameValid == false
    val isErrorInLastName = invalid?.isLastNameValid == false
    val isErrorInPhoneNumber = invalid?.isPhoneDigitsLegitimate == false
    val isErrorInPassword = invalid?.isPasswordValid == false
    val isErrorInConfirmationPassword = invalid?.arePasswordsMatching == false
    /**
     * The two cases cannot coincide, since the state holds one value at a time. The result is a
     * string resource id, or null for no error.
     */
    val emailErrorMessage: Int? = when {
        invalid?.isEmailValid == false -> R.string.error_email_invalid
        accountCreationState == AccountCreationState.AlreadyExists -> R.string.login_already_exists
        else -> null
    }

    val inFlight = accountCreationState == AccountCreationState.Running
    /**
     * isNotBlank counts a field of only spaces as empty, so firstName = "  " keeps the CTA
     * disabled. Civility and birth date must both be picked.
     */
    val isCtaEnabled = !inFlight && civility != null && birthDate != null && firstName.isNotBlank() &&
        lastName.isNotBlank() && email.isNotBlank() && phoneNumber.isNotBlank() && password.isNotBlank() &&
        confirmationPassword.isNotBlank()

    /**
     * Each copy builds new SingleEvent objects, true only while the state is that result, even
     * when the state itself did not change.
     */
    val showUnderageDialog = SingleEvent(accountCreationState == AccountCreationState.BirthDateTooLowState)
    val navigateToHome = SingleEvent(accountCreationState == AccountCreationState.Success)
}
