/*
 * Builds a state reducer from field validation results: each invalid field turns its error flag
 * on, while an invalid email stores an error string resource id.
 */
package app.subscription.screen

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState

/**
 * Valid fields clear their error, so no earlier error survives a new validation.
 */
internal fun subscriptionValidationReducer(
    emailValid: Boolean,
    termsAccepted: Boolean,
    firstNameValid: Boolean,
    lastNameValid: Boolean,
    phoneValid: Boolean,
    passwordValid: Boolean
) = { it: SubscriptionState ->
    it.copy(
        emailError = if (emailValid) null else R.string.error_email_invalid,
        isErrorInTerms = !termsAccepted,
        isErrorInFirstName = !firstNameValid,
        isErrorInLastName = !lastNameValid,
        isErrorInPhoneNumber = !phoneValid,
        isErrorInPassword = !passwordValid
    )
}
