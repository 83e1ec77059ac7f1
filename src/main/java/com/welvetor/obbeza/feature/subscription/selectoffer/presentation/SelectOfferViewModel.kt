/*
 * Drives the offer selection screen. On Init it reads the upgrade flag from the navigation route,
 * picks the title, marks loading and fetches offers. It then splits the offers into short, long
 * and upgrade groups and maps each one for display. A click becomes a GoToNextPage event that
 * carries the offer id and the flag. Init must run before any click, because the flag is set only
 * there.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation

import android.content.res.Resources

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.selectoffer.model.toDisplayedOffer
import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.FilterOffers
import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.GetOffersAndSubscriptions
import com.welvetor.obbeza.navigation.Graph

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

@HiltViewModel
class SelectOfferViewModel @Inject internal constructor(
    private val getOffersAndSubscriptions: GetOffersAndSubscriptions,
    private val filterOffers: FilterOffers,
    private val getSavedData: GetSavedData,
    private val resources: Resources,
    private val locale: Locale,
) : BaseViewModel<SelectOfferState, SelectOfferViewModel.Event>(SelectOfferState()) {

  /**
   * Written only on Init and read on each click, so a click before Init sends false.
   */
  private var isUpgrade = false

  internal fun onAction(action: SelectOfferAction) {
    when (action) {
      SelectOfferAction.Init -> {
        isUpgrade = getSavedData().isUpgrade
        // The upgrade flow gets the upgrade title, and any other flow gets the subscription
        // header.
        val title = resources.getString(if (isUpgrade) R.string.upgrade_offer_title else R.string.souscribe_header_title)
        // The title is shown at once, before the fetch finishes. inFlight is set back to false on
        // both the success and the error branch.
        updateState { copy(title = title, inFlight = true) }
        runCoroutineIO(
          { getOffersAndSubscriptions.invoke(isUpgrade) },
          { result ->
            when (result) {
              is GetOffersAndSubscriptions.Result.Success -> onDataReceived(result.offers, result.currentUserOfferType)
              // No offers (or, for an upgrade, no current subscription): the lists stay empty.
              GetOffersAndSubscriptions.Result.TechnicalError -> updateState { copy(inFlight = false) }
            }
          },
        )
      }

      is SelectOfferAction.OnOfferClicked -> {
        // The event is collected by SelectOfferRoute, which hands it to OfferDetailNavigator.
        sendEvent(Event.GoToNextPage(action.offerId, isUpgrade))
      }
    }
  }

  private fun onDataReceived(offers: List<Offer>, offerType: OfferType?) {
    // FilterOffers returns three lists, which are destructured by position as short, long and
    // upgrade. offerType is the user's current offer type and may be null.
    val (shortOffers, longOffers, upgradeOffers) = filterOffers.invoke(offers, offerType)
    updateState {
      copy(
        inFlight = false,
        shortOffers = shortOffers.map { it.toDisplayedOffer(resources, locale) },
        longOffers = longOffers.map { it.toDisplayedOffer(resources, locale) },
        upgradeOffers = upgradeOffers.map { it.toDisplayedOffer(resources, locale) },
      )
    }
  }

  sealed interface Event {
    data class GoToNextPage(val offerId: String, val isUpgrade: Boolean) : Event
  }

  /**
   * Decodes the OfferSubscriptionGraph route from the saved state to read the navigation
   * arguments. Only isUpgrade is used here.
   */
  data class GetSavedData @Inject constructor(private val savedStateHandle: SavedStateHandle) {
    operator fun invoke(): Graph.OfferSubscriptionGraph =
      savedStateHandle.toRoute<Graph.OfferSubscriptionGraph>()
  }
}
