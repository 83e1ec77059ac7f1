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

/**
 * Shared fallback for a missing offer title, and the value that pinCode and nfcAccessId are
 * compared against.
 */
private const val EMPTY_STRING = ""

@HiltViewModel
class PaymentSuccessViewModel
    @Inject
    constructor(
        private val getSavedData: GetSavedData,
        private val itemsBuilder: ItemsBuilder,
        private val userService: UserService,
        private val offerService: OfferService,
        private val logger : Logger
    ) : BaseViewModel<PaymentSuccessState, PaymentSuccessViewModel.Event>(PaymentSuccessState()) {
        sealed interface Event {
            data object GoToNextPage : Event

            data object AssociateNfc : Event
        }

        internal fun onAction(action: PaymentSuccessAction) =
            when (action) {
                PaymentSuccessAction.Start -> {
                    // Route arguments come from SavedStateHandle on every Start, so they are still
                    // there after the process is recreated.
                    val savedData = getSavedData()
                    var userLocal : User

                    // With no local user, Start does nothing: the state keeps its defaults and
                    // initTag is never called.
                    val localUser = userService.getLocalUser()
                    if( localUser !=null) {
                        userLocal = localUser
                        // An unknown offer id or a null title gives an empty title rather than an
                        // error.
                        val offerTitle = offerService.getLocalOffer(savedData.offerId)?.title ?: EMPTY_STRING
                        val items = itemsBuilder(
                            user = userLocal,
                            unlockMean = savedData.unlockMean,
                        )
                        updateState { it.copy(title = offerTitle, items = items) }
                        // Missing PIN code or NFC access id: initialise the tag, then refresh the screen
                        if(userLocal.pinCode == EMPTY_STRING || userLocal.nfcAccessId == EMPTY_STRING) {
                            // The screen is filled first from the current local user. After
                            // initTag succeeds, the user is read again and the items are rebuilt
                            // from it.
                            runCoroutineIO(
                                onSuccess = { it: Unit ->
                                    userLocal = userService.getLocalUser() as User
                                    updateUI(userLocal, savedData.unlockMean, offerTitle)
                                },
                                block = {
                                    userService.initTag()
                                }
                            )
                        }
                    }
                }
                PaymentSuccessAction.OnCtaClicked -> sendEvent(Event.GoToNextPage)
                PaymentSuccessAction.OnActivateNfcClicked -> sendEvent(Event.AssociateNfc)
            }

        // Builds the items the same way as the first pass in Start. offerTitle is passed in
        // because it is not fetched again.
        private fun updateUI(user: User, unlockMean: UnlockMean, offerTitle: String) {
            val items = itemsBuilder(user = user, unlockMean = unlockMean)
            updateState { it.copy(title = offerTitle, items = items) }
        }

        data class GetSavedData @Inject constructor(
            private val savedStateHandle: SavedStateHandle,
        ) {
            /**
             * unlockMeanTypeNav is the type map needed to decode the UnlockMean field of the
             * route.
             */
            operator fun invoke() = savedStateHandle.toRoute<Screen.PaymentSuccess>(unlockMeanTypeNav)
        }
    }
