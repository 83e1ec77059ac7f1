/*
 * Holds the state of the card selection screen as observable values for data binding and builds
 * the list of cards to choose from. Button clicks arrive here and go on to the navigator the
 * fragment sets. setNavigator must therefore run before any click is handled.
 */
package com.welvetor.obbeza.views.tunnel.subscribeCard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.welvetor.obbeza.feature.nfc.domain.usecase.IsNfcSupportedUseCase;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.Plan;

import java.util.ArrayList;
import java.util.List;

public class OffersCardsFragmentViewModel extends AndroidViewModel {

    private OffersCardsFragmentNavigator navigator;

    private ObservableField<Offer> offer = new ObservableField<>();
    /**
     * Becomes true once the fragment reports a card tap; nothing here sets it back to false.
     */
    private ObservableBoolean offerCardIsSelected = new ObservableBoolean();
    private ObservableField<Plan> selectedPlan = new ObservableField<>();
    private List<OfferCard> offersCard = new ArrayList<>();

    public OffersCardsFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Offer> getOffer() {
        return offer;
    }

    public ObservableBoolean getOfferCardIsSelected() {
        return offerCardIsSelected;
    }

    public List<OfferCard> getOffersCard() {
        // Filled only on the first call and reused after that. It holds three cards in a fixed
        // order, plus the NFC card as a fourth when the device supports NFC. The adapter keeps
        // this same list, so the NFC check runs once per view model.
        if (offersCard.size() == 0) {
            offersCard.add(OfferCard.CARD_BUY_CARD);
            offersCard.add(OfferCard.CARD_PASS_NAVIGO);
            offersCard.add(OfferCard.CARD_OBBEZA);

            final IsNfcSupportedUseCase isNfcSupportedUseCase = new IsNfcSupportedUseCase();
            if (isNfcSupportedUseCase.execute(getApplication())) {
                offersCard.add(OfferCard.CARD_NFC);
            }
        }

        return offersCard;
    }

    public ObservableField<Plan> getSelectedPlan() {
        return selectedPlan;
    }

    public void onCancelClick() {
        navigator.onCancelClick(this);
    }

    public void onNextClick() {
        navigator.onNextClick(this);
    }

    public void setNavigator(OffersCardsFragmentNavigator navigator) {
        this.navigator = navigator;
    }

    public void setOffer(Offer offer) {
        this.offer.set(offer);
    }

    public void setOfferCardIsSelected(Boolean offerCardIsSelected) {
        this.offerCardIsSelected.set(offerCardIsSelected);
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan.set(selectedPlan);
    }

}
