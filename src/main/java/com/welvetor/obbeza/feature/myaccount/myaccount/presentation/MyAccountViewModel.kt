/*
 * Turns each MyAccountAction into a state update, a one-shot Event, or a background load or save.
 * The Init, StartRefresh and OnChangePaymentMeansFinished actions run the same reload: they set a
 * loader kind, fetch user data and preferences, merge the result through onUserUpdated, and then
 * reset the loader to NONE. Preference toggles go through savePreferences, which shows the change
 * at once and puts back a snapshot of the earlier state if the upload reports failure. Several
 * actions are dropped while currentState.isLoading is true, so a second save or a navigation
 * cannot start on top of work that is still running.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData
import com.welvetor.obbeza.feature.myaccount.myaccount.model.UploadedPreferences
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.GetUserDataAndPreferences
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.UploadPreferences
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.feature.user.service.UserService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val uploadPreferences: UploadPreferences,
    private val userService: UserService,
    private val getUserDataAndPreferences: GetUserDataAndPreferences,
    private val subscriptionService: SubscriptionService,
    internal val logger: Logger,
) : BaseViewModel<MyAccountState, MyAccountViewModel.Event>(MyAccountState()) {

    private var isInitialized = false
//    Takes care of loading into this ViewModel all the profile data of the logged-in user

    private fun onUserUpdated(data: GetUserDataAndPreferences.Result?) {
        // A failed load (null) keeps the previously loaded data instead of clearing it.
        if (data == null) {
            return
        }
        // Every profile field is replaced in one copy, so the UI never sees a mix of old and new
        // values. The loader is left alone here because each caller resets it afterwards.
        updateState {
            copy(
                userName = data.userName,
                login = data.login,
                email = data.email,
                uploadedPreferences = data.preferences,
                notificationFavoriteStations = data.notificationFavoriteStations,
                displayedUnlockData = data.displayedUnlockData,
                displayedMyOfferData = data.displayedMyOfferData,
                displayedPaymentMean = data.displayedPaymentMean,
            )
        }
    }

    private fun setLoader(loader: MyAccountState.Loader) {
        updateState { copy(loader = loader) }
    }

    internal fun onAction(action: MyAccountAction) {
        when (action) {
            MyAccountAction.Init -> {
                // The three reloads differ only in the loader value they set before the fetch:
                // INITIAL_LOADING here, PULL_TO_REFRESH for StartRefresh, and IN_FLIGHT after a
                // payment-means change.
                updateState { copy(loader = MyAccountState.Loader.INITIAL_LOADING) }
                runCoroutineIO(
                    { getUserDataAndPreferences() },
                    { data ->
                        onUserUpdated(data)
                        // The loader goes back to NONE even when data is null, so a failed fetch
                        // does not leave it set.
                        setLoader(MyAccountState.Loader.NONE)
                    })
            }
            MyAccountAction.StartRefresh -> {
                updateState { copy(loader = MyAccountState.Loader.PULL_TO_REFRESH) }
                runCoroutineIO(
                    { getUserDataAndPreferences() },
                    { data ->
                        onUserUpdated(data)
                        setLoader(MyAccountState.Loader.NONE)
                    })
            }
            MyAccountAction.OnModifyPersonalDataClicked -> {
                // A tap during loading is dropped, not queued, so the user must tap again once
                // loading ends.
                if (!currentState.isLoading)
                    sendEvent(Event.GoToPersonalInformationPage)
            }
            MyAccountAction.OnModifyPasswordClicked -> {
                if (!currentState.isLoading)
                    sendEvent(Event.GoToModifyPasswordPage)
            }
            MyAccountAction.OnSuppressAccountClicked -> {
                if (!currentState.isLoading)
                    sendEvent(Event.GoToSuppressAccountPage)
            }
            MyAccountAction.OnSwitchToNfcClicked -> {
                // The flag becomes AssociateNfc.isNewSmartphone: false here, and true for
                // OnSynchronizeNfcOrLostPhoneClicked.
                sendEvent(Event.AssociateNfc(false))
            }
            MyAccountAction.OnChangeUnlockMeanClicked -> {
                // This only shows the inner NFC block. There is no network call, and
                // OnCancelSwitchToNfcUnlockMeanClicked hides the block again.
                updateState { copy(displayedUnlockData = displayedUnlockData.copy(showActivateNfcInnerBlock = true)) }
            }
            MyAccountAction.OnCancelSwitchToNfcUnlockMeanClicked -> {
                updateState { copy(displayedUnlockData = displayedUnlockData.copy(showActivateNfcInnerBlock = false)) }
            }
            MyAccountAction.OnSynchronizeNfcOrLostPhoneClicked -> {
                sendEvent(Event.AssociateNfc(true))
            }
            MyAccountAction.OnModifyPaymentMeanClicked -> {
                sendEvent(Event.GoToChangePaymentMeanPage)
            }
            is MyAccountAction.OnOfferInfoClicked -> {
                val offerId = action.offerId
                // An empty or whitespace-only offerId sends no event.
                if (!offerId.isBlank()) {
                    sendEvent(Event.GoToOfferInfo(offerId = offerId))
                }
            }
            is MyAccountAction.OnMailTripEndChanged -> {
                val newValue = action.newValue
                // Each toggle copies the current preferences with a single field changed, so the
                // other flags are uploaded with their present values. For example, with mailNews =
                // true, turning mailTripEnd off uploads mailNews = true and mailTripEnd = false.
                savePreferences(currentState.uploadedPreferences.copy(mailTripEnd = newValue))
            }
            is MyAccountAction.OnMailNewsChanged -> {
                val newValue = action.newValue
                savePreferences(currentState.uploadedPreferences.copy(mailNews = newValue))
            }
            is MyAccountAction.OnNotificationCurrentTripChanged -> {
                val newValue = action.newValue
                savePreferences(currentState.uploadedPreferences.copy(notificationCurrentTrip = newValue))
            }
            is MyAccountAction.OnNotificationFavoriteStationsChanged -> {
                val newValue = action.newValue
                // This is stored on the device only, and the state is updated before the call
                // returns.
                if (!currentState.isLoading) {
                    updateState { updateInFlightNotificationFavoriteStation(newValue) }
                    // No result handler is passed, so unlike savePreferences nothing here reverts
                    // the state if this call fails.
                    runCoroutineIO(
                        { uploadPreferences.updateNotificationFavoriteStation(newValue) }
                    )
                }
            }
            is MyAccountAction.OnResubscribedChanged -> {
                val newValue = action.newValue
                savePreferences(currentState.uploadedPreferences.copy(hasAutomaticRenewal = newValue))
            }
            is MyAccountAction.OnNotificationTripEndChanged -> {
                val newValue = action.newValue
                savePreferences(currentState.uploadedPreferences.copy(notificationTripEnd = newValue))
            }
            MyAccountAction.OnTutorialUnlockMeanClicked -> {
                val hasCard =
                    when (currentState.displayedUnlockData.tutorialTarget) {
                        DisplayedUnlockData.TutorialTarget.CARD -> {
                            true
                        }
                        DisplayedUnlockData.TutorialTarget.NFC -> {
                            false
                        }
                    }
                sendEvent(Event.GoToChangeUnlockMeanTutorialPage(hasCard))
            }
            is MyAccountAction.OnMyOfferCtaClicked -> {
                val target = action.target
                when (target) {
                    DisplayedMyOfferData.Target.SUBSCRIBE -> {
                        sendEvent(Event.GoToSubscribeOffer)
                    }
                    DisplayedMyOfferData.Target.UPGRADE -> {
                        // The upgrade path sends no Event. It sets a SingleEvent in state, so the
                        // popup request is read from state.
                        updateState { copy(showChangeOfferPopup = SingleEvent(true)) }
                    }
                }
            }
            MyAccountAction.OnChangePaymentMeansFinished -> {
                updateState { copy(loader = MyAccountState.Loader.IN_FLIGHT) }
                runCoroutineIO(
                    { getUserDataAndPreferences() },
                    { data ->
                        onUserUpdated(data)
                        setLoader(MyAccountState.Loader.NONE)
                    })
            }
            MyAccountAction.OnSeeInvoicesClicked -> {
                sendEvent(Event.GoToInvoicesPage)
            }
            MyAccountAction.OnChangeOfferPopupValidated -> {
                // The upgrade eligibility decides between the upgrade flow and the no-upgrade
                // popup, and no loader is set while it runs.
                runCoroutineIO(
                    { subscriptionService.getOfferUpgrade() },
                    { OfferUpgradeResultHandler(this).handle(it) }
                )
            }
        }
    }

    private fun savePreferences(uploadedPreferences: UploadedPreferences) {
        if (currentState.isLoading) {
            // no saving if something already occurring
            return
        }
        // state from before the save, put back if the save fails
        val previousState = currentState.copy()
        updateState {
            // The new preferences are applied before the upload starts, so the toggle shows its
            // new value right away.
            updateInFlightPreferences(uploadedPreferences)
        }
        runCoroutineIO(
            { uploadPreferences.upload(uploadedPreferences) },
            { isSuccess ->
                updateState { if (isSuccess) copy(loader = MyAccountState.Loader.NONE) else previousState }
            }
        )
    }

    /**
     * One-shot commands sent through sendEvent, kept apart from MyAccountState so they do not
     * replay when the state is read again.
     */
    sealed interface Event {
        data class AssociateNfc(val isNewSmartphone: Boolean) : Event
        
        data object GoToChangePaymentMeanPage : Event

        /**
         * Built from the tutorial target, where true means CARD and false means NFC.
         */
        data class GoToChangeUnlockMeanTutorialPage(val isCardTutorial: Boolean) : Event

        data class GoToOfferInfo(val offerId: String) : Event

        data object GoToInvoicesPage : Event

        data object GoToModifyPasswordPage : Event

        data object GoToPersonalInformationPage : Event

        data object GoToSubscribeOffer : Event

        data object GoToSuppressAccountPage : Event

        data object GoToUpgradePage : Event
    }
}
