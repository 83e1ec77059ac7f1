/*
 * User intents for the offer view model: screen start or offer tap.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation

sealed interface SelectOfferAction {
  data object Init : SelectOfferAction
  data class OnOfferClicked(val offerId: String) : SelectOfferAction
}
