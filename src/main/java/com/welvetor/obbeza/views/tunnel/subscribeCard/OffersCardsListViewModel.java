/*
 * Exposes the card of one list row as an observable field; each card row holder owns one and swaps
 * its card on every bind.
 */
package com.welvetor.obbeza.views.tunnel.subscribeCard;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.OfferCard;

public class OffersCardsListViewModel extends ViewModel {

    private final ObservableField<OfferCard> offerCard = new ObservableField<>();

    public ObservableField<OfferCard> getOfferCard() {
        return offerCard;
    }

    public void setOfferCard(OfferCard offerCard) {
        this.offerCard.set(offerCard);
    }
}
