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
   * Assigned only by Initialize; reading it earlier, from OnCtaClicked or ctaResultCoroutine,
   * throws UninitializedPropertyAccessException.
   */
  internal lateinit var args: Screen.SelectUnlockMean
  /**
   * Stays null when no local offer matches args.offerId; then no unlock means are offered and a
   * successful upload navigates nowhere.
   */
  internal var offer: Offer? = null

  data class GetSavedData @Inject constructor(
    private val savedStateHandle: SavedStateHandle
  ) {
    operator fun invoke() = savedStateHandle.toRoute<Screen.SelectUnlockMean>(discountTypeNav)
  }

  internal fun onAction(action: SelectUnlockMeanAction) {
    when (action) {
      SelectUnlockMeanAction.Initialize -> {
        args = getSavedData()
        offer = offerService.getLocalOffer(args.offerId)
        val localUser = userService.getLocalUser()
        // A missing offer yields an empty list, never null.
        updateState { copy(user = localUser, availableUnlockMeans = offer?.unlockMeans() ?: listOf()) }
      }
      is SelectUnlockMeanAction.OnUnlockMeanSelected -> {
        val unlockMean = action.unlockMean
        // Recomputed only on selection, from the user and address fields held in state at that
        // moment.
        updateState { copy(selectedUnlockMean = unlockMean, isCtaEnabled = checkIsCTAEnabled(unlockMean)) }
      }
      is SelectUnlockMeanAction.OnAddressSet -> {
        updateState { copy(address = action.foundAddress) }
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
        // Clearing the address always disables the CTA, whichever unlock mean is selected.
        updateState { copy(address = null, address2 = null, address3 = null, isCtaEnabled = false) }
      }
      SelectUnlockMeanAction.OnCtaClicked -> {
        // Taps while disabled or with nothing selected do nothing.
        if (currentState.isCtaEnabled && currentState.selectedUnlockMean != null) {
          // Captured now, so a selection change during the upload does not change where navigation
          // goes.
          val selectedUnlockMean = currentState.selectedUnlockMean!!
          // ctaResultCoroutine sets Idle again on both success and failure.
          updateState { copy(ctaState = CtaState.Loading) }
          runCoroutineIO({
            userService.uploadMissingAddress(
              currentState.address,
              currentState.address2,
              currentState.address3,
              currentState.user,
              args.offerId,
              uploadUser,
              locale
            )
          }) {
            ctaResultCoroutine(it, selectedUnlockMean)
          }
        }
      }
    }
  }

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

// A physical unlock mean needs a complete postal address unless the user already has one.
private fun SelectUnlockMeanState.checkIsCTAEnabled(unlockMean: UnlockMean): Boolean {
  // Non-physical: true. Physical with a user not missing an address: true. Physical, address
  // missing, address3 empty: false.
  return !unlockMean.isPhysical() || ((!user.missingAddress()
      || (address.isNotNullOrEmpty() && address2.isNotNullOrEmpty() && address3.isNotNullOrEmpty())))
}
