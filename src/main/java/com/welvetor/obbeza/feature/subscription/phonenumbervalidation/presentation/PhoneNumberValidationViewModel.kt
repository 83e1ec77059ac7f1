/*
 * Drives the phone number validation screen. UI actions enter through onAction and update a
 * PhoneNumberValidationState held by the base class, and a successful submission emits a
 * GoToTypeOtpPage event. Initialize must run first because it loads the navigation arguments into
 * args, which the CTA path later reads. Submitting builds a PhoneNumber from the current country
 * code and local number and runs the send on IO. It then clears inFlight and flags an
 * invalid-number error from the result.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryAndPhone
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanAndDiscountTypeNav
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.ui.compose.PhoneNumberInitLambda
import app.ui.compose.SendPhoneNumberLambda
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PhoneNumberValidationViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    internal val userService: UserService,
    internal val getCountryAndPhone: GetCountryAndPhone,
    internal val sendPhoneNumber: SendPhoneNumber,
    private val offerService: OfferService,
    private val locale: Locale,
) : BaseViewModel<PhoneNumberValidationState, PhoneNumberValidationViewModel.Event>(
    PhoneNumberValidationState()
) {

    /**
     * Assigned only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: Screen.PhoneNumberValidation

    sealed interface Event {
        data class GoToTypeOtpPage(
            val topBarTitle: String,
            val typedPhoneNumber: PhoneNumber,
            val offerId: String,
            val bikeCount: Int,
            val unlockMean: UnlockMean,
            val discountType: DiscountType,
        ) : Event
    }

    /**
     * Phone and country changes only copy state; only Initialize and the CTA start coroutines.
     */
    internal fun onAction(action: PhoneNumberValidationAction) {
        when (action) {
            PhoneNumberValidationAction.Initialize -> initialize()

            is PhoneNumberValidationAction.OnPhoneChanged -> onPhoneNumberChanged(action.newPhoneNumber)
            is PhoneNumberValidationAction.OnCountrySelected -> onCountrySelected(action.newCountry)
            PhoneNumberValidationAction.OnCtaClicked -> onCtaClicked()
        }
    }

    private fun initialize() {
        args = getSavedData()
        // Uppercased with the injected locale, so case rules follow that locale rather than the
        // device default.
        updateState { copy(pageTitle = args.topBarTitle.uppercase(locale)) }
        // Launched in viewModelScope, so this work is cancelled when the view model is cleared.
        viewModelScope.launch(block = PhoneNumberInitLambda(this))
    }

    private fun onPhoneNumberChanged(newPhone: String) {
        updateState { copy(localPhoneNumber = newPhone) }
    }

    private fun onCountrySelected(newCountry: Country) {
        updateState { copy(country = newCountry) }
    }

    private fun onCtaClicked() {
        // Raised before the request and cleared in the result callback whatever the result is.
        updateState { copy(inFlight = true) }

        // Captured now, so the same PhoneNumber goes into the OTP event even if the form changes
        // while the request runs.
        val phoneNumber = PhoneNumber(
            countryCode = currentState.country.phoneCountryCode,
            localPhoneNumber = currentState.localPhoneNumber,
        )

        runCoroutineIO(SendPhoneNumberLambda(this, phoneNumber)) { result ->
            updateState {
                // Only INVALID_PHONE_NUMBER sets the error flag; any other non-success result
                // clears it and does not navigate.
                copy(inFlight = false, isErrorInPhoneNumber = result == SendPhoneNumber.Result.INVALID_PHONE_NUMBER)
            }

            if (result == SendPhoneNumber.Result.SUCCESS) {
                sendEvent(
                    Event.GoToTypeOtpPage(
                        topBarTitle = args.topBarTitle,
                        typedPhoneNumber = phoneNumber,
                        offerId = args.offerId,
                        bikeCount = args.bikeCount,
                        unlockMean = args.unlockMean,
                        discountType = args.discountType,
                    )
                )
            }
        }
    }

    /**
     * Decodes the Screen.PhoneNumberValidation route from saved state, passing
     * unlockMeanAndDiscountTypeNav as the type map for its non-primitive arguments.
     */
    data class GetSavedData @Inject constructor(private val savedStateHandle: SavedStateHandle) {
        operator fun invoke() = with(savedStateHandle) {
            toRoute<Screen.PhoneNumberValidation>(unlockMeanAndDiscountTypeNav)
        }
    }
}
