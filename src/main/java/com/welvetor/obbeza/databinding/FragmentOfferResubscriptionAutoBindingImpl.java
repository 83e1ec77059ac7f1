/*
 * Binds the automatic-resubscription screen to its view model. The title shows the selected plan's
 * name, or the offer title when no plan is selected; the check box mirrors renewalChecked; the two
 * buttons and the check box call back into the view model. Changes arrive through setViewModel
 * (flag 0x8) or through three observables watched as local fields 0 to 2 (flags 0x1, 0x2 and 0x4),
 * which set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * flags, reads only the values the set bits touch, and updates only the views that depend on them.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.BR;

import fr.jalterix.corelibrary.data.offer.Offer;

public class FragmentOfferResubscriptionAutoBindingImpl extends FragmentOfferResubscriptionAutoBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener, com.welvetor.obbeza.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound expression are listed here. Slot 0 is the root, and slots 1 to
        // 4 hold the views the bindings touch, so the constructor's casts depend on both
        // numberings.
        sViewsWithIds.put(com.welvetor.obbeza.R.id.OfferResubscriptionAuto_title, 5);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.OfferResubscriptionAuto_consigne, 6);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.OfferResubscriptionAuto_guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout
            ;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCancelClickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    @Nullable
    private final android.view.View.OnClickListener mNextClickListener;

    public FragmentOfferResubscriptionAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOfferResubscriptionAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields: selectedPlan, offer and renewalChecked, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the bound views carried in the inflated layout.
        this.OfferResubscriptionAutoButtonCancel.setTag(null);
        this.OfferResubscriptionAutoButtonNext.setTag(null);
        this.OfferResubscriptionAutoCheckBox.setTag(null);
        this.OfferResubscriptionAutoOfferTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCancelClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        this.mCheckedChangeListener = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 1);
        this.mNextClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the full pass it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass flag. Every mask used in executeBindings (0x1f, 0x1b and
                // 0x1c) includes it, so a full pass refreshes all views and attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragmentViewModel ViewModel) {
        // A plain field write with no lock; the callbacks copy this field into a local before
        // checking it for null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1b and 0x1c, so a new view model refreshes both the title and the
            // check box.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        // Calls the parent's requestRebind, which schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots in executeBindings: 0 for
        // selectedPlan, 1 for offer and 2 for renewalChecked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPlan((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan>) object, fieldId);
            case 1 :
                return onChangeViewModelOffer((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer>) object, fieldId);
            case 2 :
                return onChangeViewModelRenewalChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPlan(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan> ViewModelSelectedPlan, int fieldId) {
        // Only a BR._all notification sets the flag. The bit set here and in the next two handlers
        // is 1 shifted left by the local field id: 0x1, 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffer(androidx.databinding.ObservableField<Offer> ViewModelOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRenewalChecked(androidx.databinding.ObservableBoolean ViewModelRenewalChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerTitleText = null;
        fr.jalterix.corelibrary.data.offer.Plan selectedPlanValue = null;
        boolean renewalChecked = false;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer> viewModelOffer = null;
        fr.jalterix.corelibrary.data.offer.Offer offerValue = null;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan> viewModelSelectedPlan = null;
        boolean hasSelectedPlan = false;
        java.lang.String viewModelOfferTitle = null;
        com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedPlanName = null;
        androidx.databinding.ObservableBoolean viewModelRenewalChecked = null;

        // 0x1f covers the five input flags. The branch bits 0x20 to 0x100 are only set inside this
        // block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1b is selectedPlan, offer, viewModel or full pass, which is everything the
                // title text depends on.
                if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedPlan()
                        viewModelSelectedPlan = viewModel.getSelectedPlan();
                    }
                    // Registers whatever observable the view model now returns as local field 0,
                    // or null when there is no view model, so later plan changes reach
                    // onChangeViewModelSelectedPlan.
                    updateRegistration(0, viewModelSelectedPlan);


                    if (viewModelSelectedPlan != null) {
                        // read viewModel.getSelectedPlan().get()
                        selectedPlanValue = viewModelSelectedPlan.get();
                    }


                    // read viewModel.getSelectedPlan().get() != null
                    hasSelectedPlan = (selectedPlanValue) != (null);
                    // Chooses which title source to read. For example, if only the offer changed
                    // (flags 0x2) and a plan is selected, 0x40 is set and the plan name is used
                    // without reading the offer at all.
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(hasSelectedPlan) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // 0x1c is renewalChecked, viewModel or full pass, which is everything the check
                // box depends on.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRenewalChecked()
                            viewModelRenewalChecked = viewModel.getRenewalChecked();
                        }
                        // Registers renewalChecked as local field 2. With no view model,
                        // renewalChecked stays false and the box is unchecked.
                        updateRegistration(2, viewModelRenewalChecked);


                        if (viewModelRenewalChecked != null) {
                            // read viewModel.getRenewalChecked().get()
                            renewalChecked = viewModelRenewalChecked.get();
                        }
                    // The 0x80 and 0x100 bits record the false and true outcomes; nothing later in
                    // this method tests them.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(renewalChecked) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        // the offer title is only read when no plan is selected
        if ((dirtyFlags & 0x20L) != 0) {

                // The offer observable is registered as field 1 only in this branch, so while a
                // plan is selected an offer update does not reach the title.
                if (viewModel != null) {
                    // read viewModel.getOffer()
                    viewModelOffer = viewModel.getOffer();
                }
                updateRegistration(1, viewModelOffer);


                if (viewModelOffer != null) {
                    // read viewModel.getOffer().get()
                    offerValue = viewModelOffer.get();
                }


                // With no view model, no offer field or a null offer value, the title stays null.
                if (offerValue != null) {
                    // read viewModel.getOffer().get().getTitle()
                    viewModelOfferTitle = offerValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (selectedPlanValue != null) {
                    // read viewModel.getSelectedPlan().get().getName()
                    viewModelSelectedPlanName = selectedPlanValue.getName();
                }
        }

        // Example: a selected plan named Basic shows Basic; with no plan and an offer titled
        // Annual, the text is Annual; with neither, the text is null.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.getSelectedPlan().get() != null ? viewModel.getSelectedPlan().get().getName() : viewModel.getOffer().get().getTitle()
                offerTitleText = ((hasSelectedPlan) ? (viewModelSelectedPlanName) : (viewModelOfferTitle));
        }
        // Listeners are attached only on a full pass, and the same listener objects from the
        // constructor are reused each time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.OfferResubscriptionAutoButtonCancel.setOnClickListener(mCancelClickListener);
            this.OfferResubscriptionAutoButtonNext.setOnClickListener(mNextClickListener);
            // The null third argument means no inverse-binding listener, so the check-box state
            // flows back to the view model only through onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.OfferResubscriptionAutoCheckBox, mCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs after the listeners are attached, so changing the state here can also reach the
            // check-box listener and the view model's onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.OfferResubscriptionAutoCheckBox, renewalChecked);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Updated only when one of the title inputs or the full-pass flag is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferResubscriptionAutoOfferTitle, offerTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // localize variables for thread safety
        // viewModel != null
        boolean hasViewModel = false;
        // viewModel
        com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragmentViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so the check and the call see the same object.
        // With no view model, the change is dropped.
        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {


            viewModel.onCheckedChanged(isChecked);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number each OnClickListener was built with in the constructor; any id
        // other than 2 or 3 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean hasViewModel = false;
                // viewModel
                com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragmentViewModel viewModel = mViewModel;


                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {


                    // A click made before a view model is set is ignored.
                    viewModel.onCancelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean hasViewModel = false;
                // viewModel
                com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragmentViewModel viewModel = mViewModel;


                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {


                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPlan
        flag 1 (0x2L): viewModel.offer
        flag 2 (0x4L): viewModel.renewalChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectedPlan.get() != null ? viewModel.selectedPlan.get().name : viewModel.offer.get().title
        flag 6 (0x40L): viewModel.selectedPlan.get() != null ? viewModel.selectedPlan.get().name : viewModel.offer.get().title
        flag 7 (0x80L): viewModel.renewalChecked.get()
        flag 8 (0x100L): viewModel.renewalChecked.get()
    flag mapping end*/
}
