/*
 * Holds the edit-profile form state and turns each ModifyUserAction into state updates, one-shot
 * events or background calls. Init fills the form from the locally stored user and keeps its email
 * and phone number as the old values. Submit validates the fields and compares those old values
 * with the new ones through CheckDialogToShow. If neither contact changed, the user is saved at
 * once; if one changed, an OTP dialog opens and its confirm action checks the code before saving.
 * Init must run before submit, because submit reads the lateinit old values.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation

import app.modifyuser.EmailOtpCheckCoroutine
import app.modifyuser.MobileOtpCheckCoroutine
import app.modifyuser.SendEmailOtpCoroutine
import app.modifyuser.SendMobileOtpCoroutine
import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.common.usecase.IsEmailValid
import com.welvetor.obbeza.core.common.usecase.IsNameValid
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryAndPhone
import com.welvetor.obbeza.core.ui.component.phonenumber.util.buildFullPhoneNumber
import com.welvetor.obbeza.core.ui.component.phonenumber.util.validatePhoneNumber
import com.welvetor.obbeza.feature.modifyuser.usecase.CheckDialogToShow
import com.welvetor.obbeza.feature.user.service.CheckService
import com.welvetor.obbeza.feature.user.service.UserService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyUserViewModel @Inject constructor(
    private val userService: UserService,
    private val isEmailValid: IsEmailValid,
    private val isNameValid: IsNameValid,
    private val getCountryAndPhone: GetCountryAndPhone,
    private val checkDialogToShow: CheckDialogToShow,
    internal val checkService: CheckService,
) : BaseViewModel<ModifyUserState, ModifyUserViewModel.Event>(ModifyUserState()) {

    /**
     * Both old values are set only by Init, and only when a local user exists. Reading them in
     * OnCtaClicked before that throws UninitializedPropertyAccessException.
     */
    private lateinit var oldEmail: String
    private lateinit var oldMobilePhoneNumber: PhoneNumber

    // Each OTP can be sent again only once
    private var phoneOtpResent = false
    /**
     * The resend flags are only ever set to true, so each resend works at most once per view model
     * instance.
     */
    private var emailOtpResent = false

    internal fun onAction(action: ModifyUserAction) {
        when (action) {
            ModifyUserAction.Init -> {
                // When no local user is stored, the form keeps its default state.
                userService.getLocalUser()?.let { localUser ->
                    oldEmail = localUser.email
                    // Splits the stored full number into a country and a local part, so the form
                    // can show them in separate fields.
                    val (country, phone) = getCountryAndPhone(localUser.mobilePhoneNumber)
                    // This is built from a country code and a local part, the same way as the new
                    // number passed to CheckDialogToShow, so the two are compared in the same
                    // shape.
                    oldMobilePhoneNumber = PhoneNumber(country.phoneCountryCode, phone)
                    updateState {
                        copy(
                            firstName = localUser.firstName,
                            lastName = localUser.lastName,
                            civility = Civility.entries.toTypedArray()[localUser.civility.ordinal],
                            email = localUser.email,
                            localPhoneNumber = phone,
                            country = country,
                            address1 = localUser.address1,
                            address2 = localUser.address2,
                            address3 = localUser.address3,
                            zipCode = localUser.zipCode,
                            city = localUser.city,
                        )
                    }
                }
            }

            is ModifyUserAction.OnCivilitySelected -> updateState {
                copy(civility = action.civility)
            }

            is ModifyUserAction.OnFirstNameChanged -> updateState {
                copy(firstName = action.newFirstName)
            }

            is ModifyUserAction.OnLastNameChanged -> updateState {
                copy(lastName = action.newLastName)
            }

            is ModifyUserAction.OnEmailChanged -> updateState {
                copy(email = action.newEmail)
            }

            is ModifyUserAction.OnCountrySelected -> updateState {
                copy(country = action.newCountry)
            }

            is ModifyUserAction.OnPhoneChanged -> updateState {
                copy(localPhoneNumber = action.newPhoneNumber)
            }

            is ModifyUserAction.OnAddress3Typed -> updateState {
                copy(address3 = action.newAddress)
            }

            is ModifyUserAction.OnAddress2Typed -> updateState {
                copy(address2 = action.newAddress)
            }

            is ModifyUserAction.OnAddressSelected -> updateState {
                // Street number and name are joined with a space and nulls are skipped, so a null
                // number with a name gives just the name. address2 is cleared, a missing zip code
                // or city becomes an empty string, and address3 is left as it is.
                copy(
                    address1 = listOfNotNull(action.foundAddress.streetNumber, action.foundAddress.streetName).joinToString(" "),
                    address2 = "",
                    zipCode = action.foundAddress.zipCode.orEmpty(),
                    city = action.foundAddress.city.orEmpty(),
                )
            }

            // A one-shot event rather than state, so the search page opens once per click.
            ModifyUserAction.OnAddressClicked -> sendEvent(Event.OpenSearchPage)

            // Clears only the fields that address selection fills; address3 is kept.
            ModifyUserAction.OnClearAddressClicked -> {
                updateState {
                    copy(
                        address1 = "",
                        address2 = "",
                        zipCode = "",
                        city = "",
                    )
                }
            }

            ModifyUserAction.OnCtaClicked -> {
                // Without a chosen civility the submit is ignored before inFlight is set, so no
                // spinner and no error appear.
                if (currentState.civility == null) {
                    return
                }

                val newEmail = currentState.email
                // The full string is used only for validation; the dialog check and the save use
                // PhoneNumber objects instead.
                val newPhoneNumber =
                    buildFullPhoneNumber(currentState.country.phoneCountryCode, currentState.localPhoneNumber)

                // inFlight is set before validation and is cleared on each later path: in the
                // error branch, when a dialog opens, or in saveUser's success callback.
                updateState { copy(inFlight = true) }

                val isNewEmailValid = isEmailValid(newEmail)
                val isNewLastNameValid = isNameValid(currentState.lastName)
                val isNewFirstNameValid = isNameValid(currentState.firstName)
                val isNewPhoneNumberValid = validatePhoneNumber(newPhoneNumber)
                // All four checks run before this test, so every invalid field gets its error at
                // once instead of stopping at the first.
                if (
                    isNewEmailValid.not() ||
                    isNewLastNameValid.not() ||
                    isNewFirstNameValid.not() ||
                    isNewPhoneNumberValid.not()
                ) {
                    // Only the email error carries a message resource; the other fields expose a
                    // boolean flag.
                    updateState {
                        copy(
                            inFlight = false,
                            emailErrorMessage = if (isNewEmailValid) null else R.string.error_email_invalid,
                            isErrorInPhoneNumber = !isNewPhoneNumberValid,
                            isErrorInLastName = !isNewLastNameValid,
                            isErrorInFirstName = !isNewFirstNameValid,
                        )
                    }
                    return
                }

                // Clears errors left from an earlier failed submit, while inFlight stays true.
                updateState {
                    copy(
                        emailErrorMessage = null,
                        isErrorInPhoneNumber = false,
                        isErrorInLastName = false,
                        isErrorInFirstName = false,
                    )
                }

                // The result decides between a direct save, one of the two OTP dialogs, or a
                // refusal.
                val whatChanged = checkDialogToShow.invoke(
                    oldEmail = oldEmail,
                    newEmail = newEmail,
                    oldMobilePhoneNumber = oldMobilePhoneNumber,
                    newMobilePhoneNumber = PhoneNumber(
                        currentState.country.phoneCountryCode,
                        currentState.localPhoneNumber,
                    ),
                )
                when (whatChanged) {
                    CheckDialogToShow.Result.NONE -> saveUser()
                    // An email change pairs with the mobile OTP coroutines: this branch sends
                    // through SendMobileOtpCoroutine and the confirm action checks with
                    // MobileOtpCheckCoroutine. The phone branch below mirrors this with the email
                    // ones.
                    CheckDialogToShow.Result.CHANGE_EMAIL -> {
                        updateState { copy(inFlight = false, showChangeEmailDialog = SingleEvent(true)) }
                        // internationalPhoneNumber comes from the stored user, not the form, so
                        // the dialog shows the number on record.
                        userService.getLocalUser()?.let { user ->
                            updateState { copy(inFlightInDialogs = true, internationalPhoneNumber = user.mobilePhoneNumber) }
                            runCoroutineIO(
                                block = SendMobileOtpCoroutine(this, user),
                                onSuccess = {
                                    // The code may be sent again once.
                                    updateState { copy(inFlightInDialogs = false, showSendAgainText = true) }
                                },
                            )
                        }
                    }

                    // Mirrors the email branch using the email OTP coroutines;
                    // internationalPhoneNumber is not set here.
                    CheckDialogToShow.Result.CHANGE_PHONE_NUMBER -> {
                        updateState { copy(inFlight = false, showChangePhoneNumberDialog = SingleEvent(true)) }
                        userService.getLocalUser()?.let {
                            updateState { copy(inFlightInDialogs = true) }
                            runCoroutineIO(
                                block = SendEmailOtpCoroutine(this, it),
                                onSuccess = {
                                    // The code may be sent again once.
                                    updateState { copy(inFlightInDialogs = false, showSendAgainText = true) }
                                },
                            )
                        }
                    }

                    // When both contacts changed, nothing is sent or saved: inFlight is cleared
                    // and only the refusal dialog is shown.
                    CheckDialogToShow.Result.CANNOT_CHANGE_BOTH_EMAIL_AND_PHONE_NUMBER -> {
                        updateState { copy(inFlight = false, showCannotChangeBothEmailAndPhoneNumberDialog = SingleEvent(true)) }
                    }
                }
            }

            is ModifyUserAction.OnDigitsTyped -> {
                // The check coroutines are given this view model, not the digits, so the digits
                // must already be in the state before a confirm.
                updateState { copy(typedDigits = action.typedDigits) }
            }

            // Confirms the email-change dialog, so it checks with the mobile OTP coroutine that
            // matches the code sent in the CHANGE_EMAIL branch.
            ModifyUserAction.OnCheckEmailOptDialogConfirmedClicked -> {
                userService.getLocalUser()?.let { user ->
                    updateState { copy(inFlightInDialogs = true) }
                    runCoroutineIO(
                        block = MobileOtpCheckCoroutine(this, user),
                        onSuccess = {
                            when (it) {
                                // A wrong code keeps the dialog open and shows an error, so the
                                // user can type again.
                                CheckService.CheckResult.WRONG_OTP -> {
                                    updateState {
                                        copy(
                                            inFlightInDialogs = false,
                                            errorInDialogs = true,
                                        )
                                    }
                                }

                                // Too many failed attempts closes the dialogs without saving, and
                                // the edited form stays as it is.
                                CheckService.CheckResult.TOO_MANY_FAILED_ATTEMPTS -> closeOptDialogs()
                                else -> {
                                    // Any other result counts as success: the dialogs close first,
                                    // then the whole form is saved.
                                    closeOptDialogs()
                                    saveUser()
                                }
                            }
                        },
                    )
                }
            }

            // Resend for the email-change dialog, so it uses the same mobile OTP coroutine as the
            // first send.
            ModifyUserAction.OnSendAgainOtpForEmailConfirmation -> {
                if (emailOtpResent.not()) {
                    // The flag is set before the user lookup, so the one allowed resend is spent
                    // even when no local user is found.
                    emailOtpResent = true
                    userService.getLocalUser()?.let {
                        // The send-again text is hidden here and no path sets it back to true, so
                        // this resend can't be tapped a second time.
                        updateState { copy(inFlightInDialogs = true, showSendAgainText = false) }
                        runCoroutineIO(
                            block = SendMobileOtpCoroutine(this, it),
                            onSuccess = {
                                updateState { copy(inFlightInDialogs = false) }
                            },
                        )
                    }
                }
            }

            // Mirror of the email confirm handler, using the email OTP check for a phone-number
            // change.
            ModifyUserAction.OnCheckPhoneNumberOptDialogConfirmedClicked -> {
                userService.getLocalUser()?.let { user ->
                    updateState { copy(inFlightInDialogs = true) }
                    runCoroutineIO(
                        block = EmailOtpCheckCoroutine(this, user),
                        onSuccess = {
                            when (it) {
                                CheckService.CheckResult.WRONG_OTP -> {
                                    updateState {
                                        copy(
                                            inFlightInDialogs = false,
                                            errorInDialogs = true,
                                        )
                                    }
                                }

                                CheckService.CheckResult.TOO_MANY_FAILED_ATTEMPTS -> closeOptDialogs()
                                else -> {
                                    closeOptDialogs()
                                    saveUser()
                                }
                            }
                        },
                    )
                }
            }

            // Mirror of the email resend, guarded by its own flag so each dialog gets its own
            // single resend.
            ModifyUserAction.OnSendAgainOtpForPhoneConfirmation -> {
                if (phoneOtpResent.not()) {
                    phoneOtpResent = true
                    userService.getLocalUser()?.let {
                        updateState { copy(inFlightInDialogs = true, showSendAgainText = false) }
                        runCoroutineIO(
                            block = SendEmailOtpCoroutine(this, it),
                            onSuccess = {
                                updateState { copy(inFlightInDialogs = false) }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared by the success path and the too-many-attempts path; SingleEvent lets the screen close
     * both dialogs once.
     */
    private fun closeOptDialogs() {
        updateState {
            copy(
                inFlightInDialogs = false,
                closeOtpDialogs = SingleEvent(true),
            )
        }
    }

    /**
     * Builds the user to save from the stored copy and overwrites only the form fields, so other
     * stored properties are kept. Does nothing if no local user exists.
     */
    private fun saveUser() {
        userService.getLocalUser()?.let {
            // serverPhoneNumber of this object is what gets stored, so the saved number follows
            // the form's country and local part.
            val phoneNumber = PhoneNumber(currentState.country.phoneCountryCode, currentState.localPhoneNumber)

            // Needed on the OTP paths, where inFlight was cleared when the dialog opened.
            updateState { copy(inFlight = true) }

            val user = with(currentState) {
                // civility falls back to Civility.OTHER, though OnCtaClicked already returns early
                // when it is null.
                it.copy(
                    address1 = address1,
                    address2 = address2,
                    address3 = address3,
                    zipCode = zipCode,
                    city = city,
                    firstName = firstName,
                    lastName = lastName,
                    civility = civility ?: Civility.OTHER,
                    email = email,
                    mobilePhoneNumber = phoneNumber.serverPhoneNumber,
                )
            }

            // The save result goes into SingleEvent as it is, so the screen gets true or false
            // once; inFlight is cleared whichever it is.
            runCoroutineIO(
                block = { userService.saveUser(user) },
                onSuccess = { isSaved ->
                    updateState { copy(inFlight = false, showSuccessDialog = SingleEvent(isSaved)) }
                },
            )
        }
    }

    /**
     * One-shot navigation requests, with OpenSearchPage as the only case.
     */
    sealed interface Event {
        data object OpenSearchPage : Event
    }
}
