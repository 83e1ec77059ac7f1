/*
 * Holds the observable state of the terms validation screen for data binding: the offer, the plan
 * and three switch states. Button clicks are forwarded to a ValidateCgauFragmentNavigator.
 * setNavigator must be called before any click method, since each one dereferences the navigator.
 */
package com.welvetor.obbeza.views.tunnel.cgau;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;

public class ValidateCgauFragmentViewModel extends ViewModel {

    private ObservableField<Offer> offer = new ObservableField<>();
    /**
     * Terms acceptance switch, written both by onCheckedChanged from the view and by
     * setCgauChecked from the fragment.
     */
    private ObservableBoolean cgauSwitchChecked = new ObservableBoolean();
    private ObservableField<Plan> selectedPlan = new ObservableField<>();
    private ObservableBoolean mailMarketingSwitchChecked = new ObservableBoolean();
    private ObservableBoolean mailInfoServiceSwitchChecked = new ObservableBoolean();

    private ValidateCgauFragmentNavigator navigator;

    public void onCancelClick()
    {
        navigator.onCancelClick(ValidateCgauFragmentViewModel.this);
    }

    public void onCgauClick()
    {
        navigator.onCgauClick(ValidateCgauFragmentViewModel.this);
    }

    public void onCheckedChanged(boolean isChecked)
    {
        cgauSwitchChecked.set(isChecked);
    }

    public void onNextClick()
    {
        // Next is ignored unless both the terms and information-service switches are on. For
        // example, terms on with information service off leaves the screen unchanged and makes no
        // navigator call.
        if(getCgauSwitchChecked().get() && getMailInfoServiceSwitchChecked().get())
            navigator.onNextClick(ValidateCgauFragmentViewModel.this);
    }

    /**
     * The Boolean parameter is unboxed for ObservableBoolean.set, so passing null throws a
     * NullPointerException; the same holds for the two setters below.
     */
    public void setCgauChecked(Boolean enable)
    {
        cgauSwitchChecked.set(enable);
    }

    public void setMailInfoServiceSwitchChecked(Boolean checked)
    {
        mailInfoServiceSwitchChecked.set(checked);
    }

    public void setMailMarketingSwitchChecked(Boolean checked)
    {
        mailMarketingSwitchChecked.set(checked);
    }

    public void setNavigator(ValidateCgauFragmentNavigator navigator)
    {
        this.navigator = navigator;
    }

    public void setOffer(Offer offer) {
        this.offer.set(offer);
    }

    public ObservableBoolean getCgauSwitchChecked() {
        return cgauSwitchChecked;
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan.set(selectedPlan);
    }

    public ObservableBoolean getMailMarketingSwitchChecked() {
        return mailMarketingSwitchChecked;
    }

    public ObservableBoolean getMailInfoServiceSwitchChecked() {
        return mailInfoServiceSwitchChecked;
    }

    public ObservableField<Offer> getOffer() {
        return offer;
    }

    public ObservableField<Plan> getSelectedPlan() {
        return selectedPlan;
    }
}
