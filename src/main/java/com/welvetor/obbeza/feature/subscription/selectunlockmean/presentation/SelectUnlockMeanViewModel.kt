/*
 * Drives the unlock-mean selection screen: Initialize reads the route arguments and the cached
 * offer, and user actions put the address and the chosen mean into the state. The CTA saves that
 * choice on the user in a background coroutine. The save result goes to ctaResultCoroutine, which
 * sends an Event, and navigateToEventCoroutine turns that Event into a screen change. Initialize
 * must run before the CTA, because the result path reads args and offer.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.subscription.navigation.discountTypeNav
import com.welvetor.obbeza.feature.subscription.selectunlockmean.usecase.UploadUser
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SelectUnlockMeanViewModel @Inject constructor(
  private val getSavedData: GetSavedData,
  private val userService: UserService,
  private val uploadUser: UploadUser,
  private val offerService: OfferService,
  private val locale: Locale
) : BaseViewModel<SelectUnlockMeanState, SelectUnlockMeanViewModel.Event>(SelectUnlockMeanState()) {

  /**
   * Only Initialize sets this; reading it before Initialize throws, since it is lateinit.
   */
  internal lateinit var args: Screen.SelectUnlockMean
  /**
   * Null when getLocalOffer finds no offer for args.offerId; then a successful save leads to no
   * navigation.
   */
  internal var offer: Offer? = null

  data class GetSavedData @Inject constructor(
    private val savedStateHandle: SavedStateHandle
  ) {
    /**
     * Rebuilds the screen's route object from saved state, with discountTypeNav passed as the type
     * map for toRoute.
     */
    operator fun invoke() = savedStateHandle.toRoute<Screen.SelectUnlockMean>(discountTypeNav)
  }

  internal fun onAction(action: SelectUnlockMeanAction) {
    when (action) {
      SelectUnlockMeanAction.Initialize -> {
        args = getSavedData()
        offer = offerService.getLocalOffer(args.offerId)
        // uppercase uses the injected locale, so the title follows that locale's case rules; for
        // example, a Turkish locale maps i to İ.
        updateState { copy(pageTitle = args.topBarTitle.uppercase(locale)) }
      }
      is SelectUnlockMeanAction.OnUnlockMeanSelected -> {
        updateState { copy(selectedUnlockMean = action.unlockMean) }
      }
      is SelectUnlockMeanAction.OnAddressSet -> {
        // The street goes to the first line; without a street name the place's title does.
        val address = action.foundAddress
        // Example: number 12 and street Main St give "12 Main St"; with no number, " Main St" is
        // trimmed to "Main St".
        val street = address.streetName?.let { "${address.streetNumber.orEmpty()} $it".trim() } ?: address.title
        updateState { copy(address1 = street, zipCode = address.zipCode.orEmpty(), city = address.city.orEmpty()) }
      }
      is SelectUnlockMeanAction.OnAddress2Typed -> {
        updateState { copy(address2 = action.address2) }
      }
      is SelectUnlockMeanAction.OnAddress3Typed -> {
        updateState { copy(address3 = action.address3) }
      }
      SelectUnlockMeanAction.OnAddressClicked -> {
        sendEvent(Event.OpenSearchPage)
      }
      SelectUnlockMeanAction.OnClearAddressClicked -> {
        // Clearing the address disables the CTA while the card purchase is selected.
        updateState { copy(address1 = "", address2 = "", address3 = "", zipCode = "", city = "") }
      }
      SelectUnlockMeanAction.OnCtaClicked -> {
        // Does nothing unless the state enables the CTA and a mean is chosen. The mean is copied
        // to a local so that the save and the event use the same value, even if the selection
        // changes meanwhile.
        if (currentState.isCtaEnabled && currentState.selectedUnlockMean != null) {
          val selectedUnlockMean = currentState.selectedUnlockMean!!
          // ctaResultCoroutine clears inFlight again on both success and failure.
          updateState { copy(inFlight = true) }
          // runCoroutineIO hands the Boolean from uploadMissingAddress to ctaResultCoroutine as
          // it.
          runCoroutineIO({ uploadMissingAddress(selectedUnlockMean) }) {
            ctaResultCoroutine(it, selectedUnlockMean)
          }
        }
      }
    }
  }

  /**
   * Saves the chosen unlock mean on the user, with the address typed here when there is one (the
   * card to send), else with the user's own address. False without a local user.
   */
  private suspend fun uploadMissingAddress(selectedUnlockMean: UnlockMean): Boolean {
    val user = userService.getLocalUser() ?: return false
    // One snapshot, so every address field comes from the same state even if the user types during
    // the save.
    val state = currentState
    // Only address1 decides: when it is blank, the user's whole stored address is sent, and any
    // typed address2 or address3 is dropped.
    return if (state.address1.isNotBlank()) {
      uploadUser(selectedUnlockMean, state.address1, state.address2, state.address3, state.zipCode, state.city)
    } else {
      uploadUser(selectedUnlockMean, user.address1, user.address2, user.address3, user.zipCode, user.city)
    }
  }

  /**
   * Navigation requests for the screen; each one is handled in navigateToEventCoroutine.
   */
  sealed interface Event {
    data object OpenSearchPage: SelectUnlockMeanViewModel.Event
    data class GoToPhoneValidationPage(
      val topBarTitle: String,
      val offerId: String,
      val bikeCount: Int,
      val unlockMean: UnlockMean,
      val discountType: DiscountType
    ): SelectUnlockMeanViewModel.Event
    data class GoToDormeDexPage(
      val offerTitle: String,
      val offerId: String,
      val bikeCount: Int,
      val unlockMean: UnlockMean
    ): SelectUnlockMeanViewModel.Event
  }

}
