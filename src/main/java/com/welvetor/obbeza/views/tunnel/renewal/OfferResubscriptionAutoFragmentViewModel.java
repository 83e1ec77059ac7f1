/*
 * Holds the offer, the selected plan and the renewal checkbox state for binding to the renewal
 * layout. Cancel and next clicks are forwarded to the navigator, which must be set before any
 * click arrives. The checkbox state starts unchecked, the ObservableBoolean default.
 */
package com.welvetor.obbeza.views.tunnel.renewal;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;

public class OfferResubscriptionAutoFragmentViewModel extends ViewModel {

    private ObservableField<Offer> offer = new ObservableField<>();
    private ObservableBoolean renewalChecked = new ObservableBoolean();
    private OfferResubscriptionAutoFragmentNavigator navigator;
    private ObservableField<Plan> selectedPlan = new ObservableField<>();

    public ObservableField<Offer> getOffer() {
        return offer;
    }

    public ObservableBoolean getRenewalChecked() {
        return renewalChecked;
    }

    public ObservableField<Plan> getSelectedPlan() {
        return selectedPlan;
    }

    public void onCancelClick() {
        navigator.onCancelClick(this);
    }

    public void onCheckedChanged(boolean checked) {
        this.renewalChecked.set(checked);
    }

    public void onNextClick() {
        navigator.onNextClick(this);
    }

    public void setNavigator(OfferResubscriptionAutoFragmentNavigator navigator) {
        this.navigator = navigator;
    }

    public void setOffer(Offer offer) {
        this.offer.set(offer);
    }

    /**
     * A null value is ignored and the previous state is kept, unlike onCheckedChanged, which takes
     * a primitive and always sets the state.
     */
    public void setRenewalChecked(Boolean checked) {
        if (checked != null) {
            this.renewalChecked.set(checked);
        }
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan.set(selectedPlan);
    }
}
