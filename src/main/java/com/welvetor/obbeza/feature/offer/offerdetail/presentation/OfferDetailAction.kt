/*
 * Lists the three intents the offer-detail screen sends to its view model's onAction.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation

sealed interface OfferDetailAction {
    data object GetAndDisplayOffer: OfferDetailAction
    data object OnCtaClicked: OfferDetailAction
    data object OnUpgradeClicked: OfferDetailAction
}
