/*
 * Drives the payment success screen. On Start it reads the route arguments, loads the local user
 * and offer, and fills the state through ItemsBuilder. If the user lacks a PIN code or NFC access
 * id, a background IO job runs and its success handler refreshes the screen. CTA and NFC clicks
 * become one-shot events, which the screen's event handler turns into navigation or NFC
 * association.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanTypeNav
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.navigation.PaymentSuccessPollLambda
import app.navigation.PaymentSuccessUiLambda

private const val EMPTY_STRING = ""

@HiltViewModel
class PaymentSuccessViewModel
    @Inject
    constructor(
        private val getSavedData: GetSavedData,
        private val itemsBuilder: ItemsBuilder,
        internal val userService: UserService,
        private val offerService: OfferService,
        internal val logger : Logger
    ) : BaseViewModel<PaymentSuccessState, PaymentSuccessViewModel.Event>(PaymentSuccessState()) {
        // One-shot events sent through sendEvent. EventHandlerCoroutine handles both: GoToNextPage
        // becomes navigation and AssociateNfc becomes an NFC association request.
        sealed interface Event {
            data object GoToNextPage : Event

            data object AssociateNfc : Event
        }

        internal fun onAction(action: PaymentSuccessAction) =
            when (action) {
                PaymentSuccessAction.Start -> {
                    val savedData = getSavedData()
                    // Mutable holder passed to both lambdas below. It is seeded with the local
                    // user, so it has a value before the background job starts.
                    val userLocal = Ref.ObjectRef<User>()

                    val localUser = userService.getLocalUser()
                    // With no local user the state stays at its initial PaymentSuccessState and no
                    // background job starts.
                    if( localUser !=null) {
                        userLocal.element = localUser
                        // A missing offer or a null title falls back to an empty top title.
                        val offerTitle = offerService.getLocalOffer(savedData.offerId)?.title ?: EMPTY_STRING
                        updateUI(localUser, savedData.unlockMean, offerTitle)
                        // Missing PIN code or NFC access id: fetch the user again until they are
                        // set, then refresh the screen
                        if(localUser.pinCode == EMPTY_STRING || localUser.nfcAccessId == EMPTY_STRING) {
                            // The screen is filled first from the current local user. After the
                            // polling, the items are rebuilt from the last fetched user.
                            runCoroutineIO(
                                onSuccess = PaymentSuccessUiLambda(this, userLocal, savedData, offerTitle),
                                block = PaymentSuccessPollLambda(userLocal, this)
                            )
                        }
                    }
                    // Makes the Start branch evaluate to Unit rather than to the value of the if.
                    Unit
                }
                PaymentSuccessAction.OnCtaClicked -> sendEvent(Event.GoToNextPage)
                PaymentSuccessAction.OnActivateNfcClicked -> sendEvent(Event.AssociateNfc)
            }

        // Rebuilds the image, titles, tutorial URL, sections and NFC button visibility from the
        // user and the unlock mean. The copy keeps every other state field.
        internal fun updateUI(user: User, unlockMean: UnlockMean, offerTitle: String) {
            val items = itemsBuilder(user = user, unlockMean = unlockMean)
            updateState {
                it.copy(
                    topTitle = offerTitle,
                    imageId = items.imageId,
                    imageTitleId = items.imageTitleId,
                    tutorialVideoUrl = items.tutorialUrl,
                    sections = items.sections,
                    showNfcButton = items.isNfc,
                )
            }
        }

        data class GetSavedData @Inject constructor(
            private val savedStateHandle: SavedStateHandle,
        ) {
            /**
             * Decodes the PaymentSuccess route arguments, passing unlockMeanTypeNav to toRoute as
             * its type map.
             */
            operator fun invoke() = savedStateHandle.toRoute<Screen.PaymentSuccess>(unlockMeanTypeNav)
        }
    }
