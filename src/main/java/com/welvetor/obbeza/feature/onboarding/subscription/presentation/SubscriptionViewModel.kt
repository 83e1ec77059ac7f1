/*
 * Drives the subscription form by handling each SubscriptionAction against a single
 * SubscriptionState. Field edits copy the new value into the state and, except for country
 * selection and the visibility toggles, reset accountCreationState to Idle so any earlier outcome
 * is cleared. The call-to-action path reads the current state, runs every validator and the phone
 * helpers, then either reports the failing fields or hands a RegisterUserRequest to
 * CreateAndLogUser in an IO coroutine. The coroutine's Result is mapped back into
 * accountCreationState, which is the only channel the outcome takes.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation

import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.locale.toLocalDate
import com.welvetor.obbeza.core.common.usecase.IsEmailValid
import com.welvetor.obbeza.core.common.usecase.IsNameValid
import com.welvetor.obbeza.core.common.usecase.IsPasswordValid
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.component.phonenumber.util.buildFullPhoneNumber
import com.welvetor.obbeza.core.ui.component.phonenumber.util.validatePhoneNumber
import com.welvetor.obbeza.feature.onboarding.subscription.model.RegisterUserRequest
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.CreateAndLogUser
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.IsBirthDateValid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The state starts from a default SubscriptionState, and every change below goes through
 * updateState with a copy of the current value.
 */
@HiltViewModel
internal class SubscriptionViewModel @Inject constructor(
    private val birthDateValid: IsBirthDateValid,
    private val emailValid: IsEmailValid,
    private val passwordValid: IsPasswordValid,
    private val nameValid: IsNameValid,
    private val createAndLogUser: CreateAndLogUser,
) : BaseViewModel<SubscriptionState, Unit>(SubscriptionState()) {

    /**
     * Single entry point for the screen; each branch updates state only, and only OnCtaClicked
     * starts background work.
     */
    internal fun onAction(action: SubscriptionAction) {
        when (action) {
            SubscriptionAction.OnCtaClicked -> {
                // Running is set before any check; every branch below then replaces it, except the
                // registration path, where it stays Running until onSuccess delivers a result.
                updateState { copy(accountCreationState = AccountCreationState.Running) }
                // Built once so the exact string that is validated is also the one sent in the
                // request.
                val fullPhoneNumber = buildFullPhoneNumber(
                    currentState.country.phoneCountryCode,
                    currentState.phoneNumber,
                )
                val birthDate = currentState.birthDate
                val civility = currentState.civility
                if (birthDate != null && civility != null) {

                    // All checks run eagerly, not short-circuited, so that InvalidState can flag
                    // every failing field at once instead of only the first.
                    val isBirthDateValid = birthDateValid(birthDate)
                    val isEmailValid = emailValid(currentState.email)
                    val isPasswordValid = passwordValid(currentState.password)
                    // Plain string equality, so two empty fields count as matching; rejecting an
                    // empty password is left to passwordValid.
                    val arePasswordsMatching = currentState.confirmationPassword == currentState.password
                    val isLastNameValid = nameValid(currentState.lastName)
                    val isFirstNameValid = nameValid(currentState.firstName)
                    val isPhoneNumberValid = validatePhoneNumber(fullPhoneNumber)

                    // The birth date is not part of this condition, and InvalidState has no flag
                    // for it, so an age that is too low is reported only once every other field
                    // passes.
                    if (isEmailValid && isPasswordValid && arePasswordsMatching && isLastNameValid && isFirstNameValid && isPhoneNumberValid) {
                        if (!isBirthDateValid) {
                            updateState { copy(accountCreationState = AccountCreationState.BirthDateTooLowState) }
                        } else {
                            val registerUserRequest = RegisterUserRequest(
                                civility = civility,
                                birthDate = birthDate,
                                email = currentState.email,
                                password = currentState.password,
                                firstName = currentState.firstName,
                                lastName = currentState.lastName,
                                internationalPhone = fullPhoneNumber,
                            )
                            // block does the network work; onSuccess maps each of the three Result
                            // values to a state, and because the when covers the whole enum,
                            // adding a value to Result needs a new branch here.
                            runCoroutineIO(
                                block = { createAndLogUser.execute(registerUserRequest) },
                                onSuccess = {
                                when (it) {
                                    CreateAndLogUser.Result.Success ->
                                        updateState { copy(accountCreationState = AccountCreationState.Success) }
                                    CreateAndLogUser.Result.LoginAlreadyExists -> updateState { copy(accountCreationState = AccountCreationState.AlreadyExists) }
                                    CreateAndLogUser.Result.TechnicalError -> {
                                        updateState { copy(accountCreationState = AccountCreationState.Error) }
                                    }
                                }
                            },)

                        }
                    } else {
                        // One flag per checked field; the phone result is stored under
                        // isPhoneDigitsLegitimate.
                        updateState {
                            copy(
                                accountCreationState = AccountCreationState.InvalidState(
                                    isEmailValid = isEmailValid,
                                    isPhoneDigitsLegitimate = isPhoneNumberValid,
                                    isLastNameValid = isLastNameValid,
                                    isFirstNameValid = isFirstNameValid,
                                    isPasswordValid = isPasswordValid,
                                    arePasswordsMatching = arePasswordsMatching,
                                )
                            )
                        }
                    }
                } else {
                    // No validation ran, so nothing is flagged.
                    updateState { copy(accountCreationState = AccountCreationState.Idle) }
                }
            }
            // Success is the state whose navigateToHome event the route follows back to Home.
            SubscriptionAction.OnBackToHome -> updateState { copy(accountCreationState = AccountCreationState.Success) }

            is SubscriptionAction.OnFirstNameChanged ->
                updateState {
                    // Editing any text field clears the previous outcome, so an error or
                    // InvalidState vanishes as soon as the user types.
                    copy(
                        accountCreationState = AccountCreationState.Idle,
                        firstName = action.newFirstName
                    )
                }

            is SubscriptionAction.OnLastNameChanged ->
                updateState {
                    copy(
                        accountCreationState = AccountCreationState.Idle,
                        lastName = action.newLastName
                    )
                }

            is SubscriptionAction.OnEmailChanged ->
                updateState {
                    copy(
                        accountCreationState = AccountCreationState.Idle,
                        email = action.newEmail
                    )
                }

            is SubscriptionAction.OnPhoneChanged -> {
                updateState {
                    copy(
                        accountCreationState = AccountCreationState.Idle,
                        phoneNumber = action.newPhoneNumber
                    )
                }
            }
            is SubscriptionAction.OnPasswordChanged ->
                updateState {
                    copy(
                        accountCreationState = AccountCreationState.Idle,
                        password = action.newPassword
                    )
                }

            is SubscriptionAction.OnConfirmationPasswordChanged ->
                updateState {
                    copy(
                        accountCreationState = AccountCreationState.Idle,
                        confirmationPassword = action.newPassword
                    )
                }

            is SubscriptionAction.OnCountrySelected -> updateState {
                // Unlike the text fields, changing country leaves accountCreationState as it was.
                copy(
                    country = action.newCountry
                )
            }
            is SubscriptionAction.OnBirthDateChanged -> action.birthDate?.toLocalDate()?.let { ld ->
                updateState {
                    // If the action carries no date, or toLocalDate yields null, the state is not
                    // touched; otherwise both forms are stored, for example day 5 of month 3 shows
                    // as 05/03 followed by the four-digit year.
                    copy(
                        birthDate = ld,
                        birthDateAsString = ld.displayDate("dd/MM/yyyy"),
                        accountCreationState = AccountCreationState.Idle
                    )
                }
            }
            is SubscriptionAction.OnCivilitySelected -> {
                updateState {
                    copy(
                        civility = action.civility,
                        accountCreationState = AccountCreationState.Idle
                    )
                }
            }
            is SubscriptionAction.ToggleViewConfirmedPassword -> updateState { copy(isConfirmationPasswordVisible = !isConfirmationPasswordVisible) }
            is SubscriptionAction.ToggleViewPassword -> updateState { copy(isPasswordVisible = !isPasswordVisible) }
        }
    }
}
