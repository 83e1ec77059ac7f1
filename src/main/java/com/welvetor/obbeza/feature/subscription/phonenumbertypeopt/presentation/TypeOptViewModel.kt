/*
 * Drives the screen where the user enters the code sent to a new phone number. Initialize reads
 * the typed navigation arguments from saved state and sets the page title. Typing stores the code,
 * and resend sends the number again. The call-to-action checks the code with CheckService; on
 * success the local user is saved with the new number. If that update reports a valid user, an
 * event routes to DormeDex for standard discounts or to document upload otherwise, and
 * NavigateOnEventEffect turns that event into navigation.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.subscription.navigation.typeOtpNav
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber
import com.welvetor.obbeza.feature.user.service.CheckService
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.navigation.Screen

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

@HiltViewModel
class TypeOptViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val checkService: CheckService,
    private val sendPhoneNumber: SendPhoneNumber,
    private val userService: UserService,
    private val offerService: OfferService,
    val locale: Locale,
) : BaseViewModel<TypeOptState, TypeOptViewModel.Event>(TypeOptState()) {

    /**
     * Only the Initialize action sets this, and every other action reads it, so any action handled
     * before Initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var args: Screen.TypeOpt
    private var ctaClickCount: Int = 0
    private var counter: Int = 0

    /**
     * Rebuilds the TypeOpt route from SavedStateHandle, with the typeOtpNav type map supplying the
     * NavTypes for its custom-typed arguments. Hilt injects it into the view model.
     */
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
    ) {
        operator fun invoke(): Screen.TypeOpt {
            return savedStateHandle.toRoute(
                route = Screen.TypeOpt::class,
                typeMap = typeOtpNav,
            )
        }
    }

    sealed interface Event {
        /**
         * Carries discountType even though the DormeDex route does not take it, because the
         * navigation effect needs it to rebuild the validation route it pops up to.
         */
        data class GoToDormeDex(
            val offerTitle: String,
            val offerId: String,
            val bikeCount: Int,
            val unlockMean: UnlockMean,
            val discountType: DiscountType,
        ) : Event

        data class GoToAddDocument(
            val topBarTitle: String,
            val offerId: String,
            val bikeCount: Int,
            val unlockMean: UnlockMean,
            val discountType: DiscountType,
        ) : Event
    }

    internal fun onAction(action: TypeOptAction) {
        when (action) {
            TypeOptAction.Initialize -> {
                // Get the saved navigation arguments
                args = getSavedData()

                // Uppercases with the injected locale rather than the device default, so a title
                // "offre" becomes "OFFRE". Setting inFlight to false also clears any loading state
                // on re-initialization.
                updateState { copy(pageTitle = args.topBarTitle.uppercase(locale), inFlight = false) }
            }

            // Passes the whole newPhoneNumber object, while the code check below uses only its
            // serverPhoneNumber.
            TypeOptAction.OnSendOtpAgainClicked -> runCoroutineIO(
                block = { sendPhoneNumber(args.newPhoneNumber) },
                onSuccess = { counter++ },
            )

            // Typing again clears the error of a rejected code.
            is TypeOptAction.OnCodeTyped -> updateState { copy(typedOtp = action.newCode, isOptInError = false) }

            // Clicks do nothing while the state reports the button as disabled.
            TypeOptAction.OnCtaClicked -> if (currentState.isCtaEnabled) {
                updateState { copy(inFlight = true) }
                ctaClickCount++
                // The typed code is checked against the one sent to the new number; any result
                // other than SUCCESS shows the error and clears the code.
                runCoroutineIO(
                    block = { checkService.checkMobileOtp(currentState.typedOtp, args.newPhoneNumber.serverPhoneNumber) },
                    onSuccess = { result ->
                        if (result == CheckService.CheckResult.SUCCESS) {
                            // inFlight is still true here; updateUserAndGoToNextPage or
                            // navigateAfterUserCheck clears it.
                            updateUserAndGoToNextPage()
                        } else {
                            updateState { copy(inFlight = false, isOptInError = true, typedOtp = "") }
                        }
                    },
                )
            }

        }
    }

    private fun updateUserAndGoToNextPage() {
        // Without a cached local user, the loading state stops and the screen stays as it is, with
        // no error shown.
        val localUser = userService.getLocalUser() ?: run {
            updateState { copy(inFlight = false) }
            return
        }
        // The checked number becomes the user's phone number, in server format.
        runCoroutineIO(
            block = { userService.updateUser(localUser.copy(phoneNumber = args.newPhoneNumber.serverPhoneNumber)) },
            onSuccess = { isUserValid -> navigateAfterUserCheck(isUserValid) },
        )
    }

    private fun navigateAfterUserCheck(isUserValid: Boolean) {
        // inFlight is cleared whatever the result; when isUserValid is false, no event is sent and
        // the user stays on this screen.
        updateState { copy(inFlight = false) }
        val discountType = args.discountType
        if (isUserValid) {
            when (discountType) {
                // Only STANDARD leads to DormeDex; every other discount type goes to document
                // upload.
                DiscountType.STANDARD -> sendEvent(
                    Event.GoToDormeDex(
                        offerTitle = args.topBarTitle,
                        offerId = args.offerId,
                        bikeCount = args.bikeCount,
                        unlockMean = args.unlockMean,
                        discountType = discountType,
                    ),
                )

                else ->
                    sendEvent(
                        Event.GoToAddDocument(
                            topBarTitle = args.topBarTitle,
                            offerId = args.offerId,
                            bikeCount = args.bikeCount,
                            unlockMean = args.unlockMean,
                            discountType = discountType,
                        ),
                    )
            }
        }
    }
}
