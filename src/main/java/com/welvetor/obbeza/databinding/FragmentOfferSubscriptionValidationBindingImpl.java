/*
 * Binds the offer subscription validation screen to a ValidateCgauFragmentViewModel: it reads five
 * observables from the model (mail-marketing, mail-info and Cgau switch states, the selected plan
 * and the offer) and writes them into the title text, the three switches, the Next button's
 * enabled state and linearLayout2's visibility. Clicks and switch toggles travel back to model
 * methods through callback objects that report a source id. Changes arrive through setViewModel or
 * the onChange handlers, each ORing a bit into mDirtyFlags under the object's lock; requestRebind
 * then schedules executeBindings, which snapshots and clears the flags and updates only the views
 * whose inputs are marked. Listeners are created once in the constructor and attached only when
 * the 0x40 bit is set, as after invalidateAll.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

/**
 * Acts as the Listener for both callback kinds, so each callback object made in the constructor
 * forwards its event here, tagged with the source id it was built with.
 */
public class FragmentOfferSubscriptionValidationBindingImpl extends FragmentOfferSubscriptionValidationBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener, com.welvetor.obbeza.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the 20-entry bindings array for views found by id (slots 9 to 19);
     * slots 0 to 8 are the views carrying binding expressions, the root among them, located by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pin_layout, 9);
        sViewsWithIds.put(R.id.OfferSubscriptionValidationActivity_title, 10);
        sViewsWithIds.put(R.id.OfferSubscriptionValidationActivity_cgau_consigne, 11);
        sViewsWithIds.put(R.id.linearLayout4, 12);
        sViewsWithIds.put(R.id.OfferSubscriptionValidationActivity_consigne_mail_marketing, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.OfferSubscriptionValidationActivity_consigne_mail_info_service, 15);
        sViewsWithIds.put(R.id.linearLayout5, 16);
        sViewsWithIds.put(R.id.OfferSubscriptionValidationActivity_consigne, 17);
        sViewsWithIds.put(R.id.fragment_offer_subscription_mandatory_fields, 18);
        sViewsWithIds.put(R.id.guideline5, 19);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source ids for mCallback33 to mCallback38 in order are 6, 2, 3, 4, 5 and 1, and
     * executeBindings attaches them to the Cancel button (6), mail-marketing switch (2), mail-info
     * switch (3), Cgau switch (4), Next button (5) and Cgau button (1); the two _internalCallback
     * methods switch on these ids.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback34;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flags: 0x1 mailMarketingSwitchChecked, 0x2 mailInfoServiceSwitchChecked,
    // 0x4 selectedPlan, 0x8 offer, 0x10 cgauSwitchChecked, 0x20 viewModel, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns a 20-slot array; the slot count must cover the
     * highest index used, 19.
     */
    public FragmentOfferSubscriptionValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange and the
     * updateRegistration calls; each cast takes the array slot holding that view, so these indices
     * must agree with sViewsWithIds and the layout's binding tags.
     */
    private FragmentOfferSubscriptionValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Views located through their binding tag get it reset to null once captured, so getTag on
        // them no longer returns the binding marker.
        this.OfferSubscriptionValidationActivityOfferTitle.setTag(null);
        this.OfferSubscriptionValidationActivitySwitchCgau.setTag(null);
        this.OfferSubscriptionValidationActivitySwitchMailInfoService.setTag(null);
        this.OfferSubscriptionValidationActivitySwitchMailMarketing.setTag(null);
        this.constraintLayout3.setTag(null);
        this.fragmentOfferSubcriptionValidationButtonCancel.setTag(null);
        this.fragmentOfferSubcriptionValidationButtonCgau.setTag(null);
        this.fragmentOfferSubcriptionValidationButtonNext.setTag(null);
        this.linearLayout2.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback35 = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback36 = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback37 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: every input mask tested in executeBindings contains
                // 0x40, so this one bit refreshes every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including ones raised after executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 12 is the id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every input mask except the listener one, so a new model, or null,
            // refreshes every bound view without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's bindable viewModel property, then schedules the pass
        // that reads the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0
        // mail-marketing, 1 mail-info, 2 selected plan, 3 offer, 4 Cgau); a true result makes the
        // base class schedule a rebind, while false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMailMarketingSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMailInfoServiceSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSelectedPlan((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan>) object, fieldId);
            case 3 :
                return onChangeOffer((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer>) object, fieldId);
            case 4 :
                return onChangeCgauSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the Cgau switch (mask 0x70) and the Next button (mask 0x72).
     */
    private boolean onChangeCgauSwitchChecked(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Field id 0 signals that the observable's whole value changed; any other id is not
        // treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the mail-info switch and, through mask 0x72, the Next button.
     */
    private boolean onChangeMailInfoServiceSwitchChecked(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only affects the title text (mask 0x6c).
     */
    private boolean onChangeSelectedPlan(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan> SelectedPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects the title, whose fallback is the offer title, and linearLayout2's
     * visibility.
     */
    private boolean onChangeOffer(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer> Offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 only refreshes the mail-marketing switch (mask 0x61).
     */
    private boolean onChangeMailMarketingSwitchChecked(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change flagged during this pass, for
        // example from a switch listener, stays set and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean mailMarketingSwitchChecked = null;
        boolean viewModelMailMarketingSwitchCheckedGet = false;
        boolean viewModelMailInfoServiceSwitchCheckedGet = false;
        androidx.databinding.ObservableBoolean mailInfoServiceSwitchChecked = null;
        fr.jalterix.corelibrary.data.offer.Plan selectedPlanAndroidxDatabindingObservableFieldFr = null;
        java.lang.String selectedPlanAndroidxDatabindingObservableFieldFrName = null;
        fr.jalterix.corelibrary.data.offer.Offer offerAndroidxDatabindingObservableFieldFrGet = null;
        // The model is read once, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel viewModel = mViewModel;
        int offerGetNbVeloI = 0;
        androidx.databinding.ObservableBoolean cgauSwitchChecked = null;
        boolean selectedPlan = false;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan> selectedPlan1 = null;
        boolean viewModelCgauSwitchCheckedGet = false;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer> offerAndroidxDatabindingObservableFieldFr = null;
        java.lang.String viewModelOfferGetTitle = null;
        java.lang.String selectedPlanAndroidxDatabindingObservableFieldFrNameViewModelOfferGetTitle = null;
        boolean offerGetNbVeloIBiggerThan1 = false;
        boolean buttonNextEnabled = false;
        int linearLayout2Visibility = 0;

        // Bits up to 0x40 are inputs; higher bits such as 0x200, 0x400 and 0x40000 are only ORed
        // into the local copy to carry which side of a condition was taken to the steps below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailMarketingSwitchChecked
                        mailMarketingSwitchChecked = viewModel.getMailMarketingSwitchChecked();
                    }
                    // Binds slot 0 to the current observable, replacing any earlier one; with no
                    // model it is null and slot 0 stops listening.
                    updateRegistration(0, mailMarketingSwitchChecked);


                    if (mailMarketingSwitchChecked != null) {
                        // read viewModel.mailMarketingSwitchChecked.get()
                        viewModelMailMarketingSwitchCheckedGet = mailMarketingSwitchChecked.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMailMarketingSwitchCheckedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailInfoServiceSwitchChecked
                        mailInfoServiceSwitchChecked = viewModel.getMailInfoServiceSwitchChecked();
                    }
                    updateRegistration(1, mailInfoServiceSwitchChecked);


                    if (mailInfoServiceSwitchChecked != null) {
                        // read viewModel.mailInfoServiceSwitchChecked.get()
                        viewModelMailInfoServiceSwitchCheckedGet = mailInfoServiceSwitchChecked.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMailInfoServiceSwitchCheckedGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // Provisional Next state from mail-info alone; the Cgau check further down
                    // forces it to false when Cgau is off.
                    buttonNextEnabled = viewModelMailInfoServiceSwitchCheckedGet;
            }
            // Runs for plan or offer changes because the title falls back to the offer's title
            // when no plan is selected.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPlan
                        selectedPlan1 = viewModel.getSelectedPlan();
                    }
                    updateRegistration(2, selectedPlan1);


                    if (selectedPlan1 != null) {
                        // read viewModel.selectedPlan.get()
                        selectedPlanAndroidxDatabindingObservableFieldFr = selectedPlan1.get();
                    }


                    // read viewModel.selectedPlan.get() != null
                    selectedPlan = (selectedPlanAndroidxDatabindingObservableFieldFr) != (null);
                // 0x400 (plan present) leads to reading its name, 0x200 (no plan) to reading the
                // offer title further down.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(selectedPlan) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offer
                        offerAndroidxDatabindingObservableFieldFr = viewModel.getOffer();
                    }
                    updateRegistration(3, offerAndroidxDatabindingObservableFieldFr);


                    if (offerAndroidxDatabindingObservableFieldFr != null) {
                        // read viewModel.offer.get()
                        offerAndroidxDatabindingObservableFieldFrGet = offerAndroidxDatabindingObservableFieldFr.get();
                    }


                    // With no offer the count stays 0. Example: 2 makes linearLayout2 VISIBLE; 1,
                    // 0 or no offer make it INVISIBLE, which still keeps its space in the layout.
                    if (offerAndroidxDatabindingObservableFieldFrGet != null) {
                        // read viewModel.offer.get().getNbVelo()
                        offerGetNbVeloI = offerAndroidxDatabindingObservableFieldFrGet.getNbVelo();
                    }


                    // read viewModel.offer.get().getNbVelo() > 1
                    offerGetNbVeloIBiggerThan1 = (offerGetNbVeloI) > (1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(offerGetNbVeloIBiggerThan1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.offer.get().getNbVelo() > 1 ? View.VISIBLE : View.INVISIBLE
                    linearLayout2Visibility = ((offerGetNbVeloIBiggerThan1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0x72 includes the mail-info bit because the Next button depends on both
            // switches, even though only the Cgau observable is read here.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cgauSwitchChecked
                        cgauSwitchChecked = viewModel.getCgauSwitchChecked();
                    }
                    updateRegistration(4, cgauSwitchChecked);


                    if (cgauSwitchChecked != null) {
                        // read viewModel.cgauSwitchChecked.get()
                        viewModelCgauSwitchCheckedGet = cgauSwitchChecked.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCgauSwitchCheckedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x40000 marks Cgau as on, which makes the block below read mail-info even when
                // the 0x62 mask was not dirty, as when only Cgau changed.
                if((dirtyFlags & 0x72L) != 0) {
                    if(viewModelCgauSwitchCheckedGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        // The plan name is read only when a plan is present.
        if ((dirtyFlags & 0x400L) != 0) {

                if (selectedPlanAndroidxDatabindingObservableFieldFr != null) {
                    // read viewModel.selectedPlan.get().getName()
                    selectedPlanAndroidxDatabindingObservableFieldFrName = selectedPlanAndroidxDatabindingObservableFieldFr.getName();
                }
        }
        // Re-reads mail-info and re-registers slot 1 so Next gets its value; when 0x62 was also
        // dirty this repeats the earlier read with the same observable.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mailInfoServiceSwitchChecked
                    mailInfoServiceSwitchChecked = viewModel.getMailInfoServiceSwitchChecked();
                }
                updateRegistration(1, mailInfoServiceSwitchChecked);


                if (mailInfoServiceSwitchChecked != null) {
                    // read viewModel.mailInfoServiceSwitchChecked.get()
                    buttonNextEnabled = mailInfoServiceSwitchChecked.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(buttonNextEnabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // With no plan the title comes from the offer; no model, no offer or a null title all
        // leave it null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offer
                    offerAndroidxDatabindingObservableFieldFr = viewModel.getOffer();
                }
                updateRegistration(3, offerAndroidxDatabindingObservableFieldFr);


                if (offerAndroidxDatabindingObservableFieldFr != null) {
                    // read viewModel.offer.get()
                    offerAndroidxDatabindingObservableFieldFrGet = offerAndroidxDatabindingObservableFieldFr.get();
                }


                if (offerAndroidxDatabindingObservableFieldFrGet != null) {
                    // read viewModel.offer.get().getTitle()
                    viewModelOfferGetTitle = offerAndroidxDatabindingObservableFieldFrGet.getTitle();
                }
        }

        // Example: a selected plan shows its name, even a null one; with no plan the offer title
        // is shown, or null when there is no offer.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read viewModel.selectedPlan.get() != null ? viewModel.selectedPlan.get().getName() : viewModel.offer.get().getTitle()
                selectedPlanAndroidxDatabindingObservableFieldFrNameViewModelOfferGetTitle = (selectedPlan) ? (selectedPlanAndroidxDatabindingObservableFieldFrName) : (viewModelOfferGetTitle);
        }
        // Next ends as Cgau AND mail-info: both on gives enabled, Cgau on with mail-info off gives
        // disabled from the read above, and Cgau off gives disabled regardless.
        if ((dirtyFlags & 0x72L) != 0) {

                // read viewModel.cgauSwitchChecked.get() ? viewModel.mailInfoServiceSwitchChecked.get() : false
                if (!viewModelCgauSwitchCheckedGet) {
                    buttonNextEnabled = false;
                }
            if((dirtyFlags & 0x72L) != 0) {
                if(buttonNextEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
                buttonNextEnabled = false;
        }

        if ((dirtyFlags & 0x6cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionValidationActivityOfferTitle, selectedPlanAndroidxDatabindingObservableFieldFrNameViewModelOfferGetTitle);
        }
        // Mask 0x70 rather than 0x72: the Cgau switch shows only its own observable, so mail-info
        // changes leave it alone.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.OfferSubscriptionValidationActivitySwitchCgau, viewModelCgauSwitchCheckedGet);
        }
        // Runs only on a full pass; a new model needs no reattachment because each callback reads
        // mViewModel when the event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.OfferSubscriptionValidationActivitySwitchCgau, mCallback36, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.OfferSubscriptionValidationActivitySwitchMailInfoService, mCallback35, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.OfferSubscriptionValidationActivitySwitchMailMarketing, mCallback34, null);
            this.fragmentOfferSubcriptionValidationButtonCancel.setOnClickListener(mCallback33);
            this.fragmentOfferSubcriptionValidationButtonCgau.setOnClickListener(mCallback38);
            this.fragmentOfferSubcriptionValidationButtonNext.setOnClickListener(mCallback37);
        }
        // A switch with a listener attached reports programmatic state changes too, so a change
        // pushed here calls back into the model setter with the new value.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.OfferSubscriptionValidationActivitySwitchMailInfoService, viewModelMailInfoServiceSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.OfferSubscriptionValidationActivitySwitchMailMarketing, viewModelMailMarketingSwitchCheckedGet);
        }
        // Uses the same mask as the computation above, so the button only changes when
        // buttonNextEnabled was actually derived in this pass.
        if ((dirtyFlags & 0x72L) != 0) {

            this.fragmentOfferSubcriptionValidationButtonNext.setEnabled(buttonNextEnabled);
        }
        // Driven only by offer changes or a new model; the selected plan has no effect on it.
        if ((dirtyFlags & 0x68L) != 0) {

            this.linearLayout2.setVisibility(linearLayout2Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; an id with no case does
        // nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no model set, the click is ignored rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCgauClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the switch's new checked state, passed straight to the matching model
        // setter; source ids 4, 3 and 2 are the Cgau, mail-info and mail-marketing switches.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A toggle made while no model is set reaches no setter.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setCgauChecked(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setMailInfoServiceSwitchChecked(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setMailMarketingSwitchChecked(callbackArg_1);
                }
                break;
            }
        }
    }
}
