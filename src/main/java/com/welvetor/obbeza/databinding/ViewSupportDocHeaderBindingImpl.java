/*
 * Drives the supporting document header from a SupportDocViewModel. The title shows the selected
 * plan's name or, when no plan is selected, the offer's title; the info text is one of two string
 * resources chosen by isMinor; and the add button is enabled only while inProgress is false and
 * forwards clicks to onAddDocClick. Changes arrive through setViewModel or four observables
 * registered in executeBindings, each setting one bit in mDirtyFlags and requesting a rebind.
 * executeBindings snapshots and clears those bits, recomputes only the value groups whose bits are
 * set, then writes the views.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.generated.callback.OnClickListener;
import com.welvetor.obbeza.views.tunnel.supporting.SupportDocViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;

public class ViewSupportDocHeaderBindingImpl extends ViewSupportDocHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_txt_title, 4);
    }
    /**
     * Built once in the constructor and attached only on a full-refresh pass, so the same listener
     * stays on the button across rebinds.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public ViewSupportDocHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSupportDocHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observables are tracked: 0 selectedPlan, 1 offer, 2 isMinor and 3 inProgress,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            );
        this.FragmentSupportDoc.setTag(null);
        this.OfferSubscriptionActivitySupportInfo.setTag(null);
        this.fragmentSupportDocAddButton.setTag(null);
        this.fragmentSupportDocOfferTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings pass has a listener to attach
        // to the add button.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone lies inside every mask read in executeBindings, including the one
                // that attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // 12 is the variable id of viewModel
        if (12 == variableId) {
            setViewModel((SupportDocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SupportDocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x33, 0x34 and 0x38 masks, so a new model refreshes the title,
            // the info text and the button state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id given to updateRegistration; returning true asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPlan((ObservableField<Plan>) object, fieldId);
            case 1 :
                return onChangeViewModelOffer((ObservableField<Offer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMinor((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPlan(ObservableField<Plan> ViewModelSelectedPlan, int fieldId) {
        // Only field id 0, the whole-value notification an ObservableField sends on set, counts as
        // a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffer(ObservableField<Offer> ViewModelOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMinor(ObservableBoolean ViewModelIsMinor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change during the writes below marks a
        // later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedPlanName = null;
        String viewModelOfferTitle = null;
        Plan viewModelSelectedPlanGet = null;
        String viewModelSelectedPlanNameViewModelOfferTitle = null;
        boolean viewModelIsMinorGet = false;
        ObservableBoolean viewModelInProgress = null;
        Offer viewModelOfferGetViewModel = null;
        ObservableBoolean viewModelIsMinor = null;
        boolean viewModelSelectedPlanNonNull = false;
        boolean viewModelInProgressGetNotViewModelInProgressGet = false;
        ObservableField<Plan> viewModelSelectedPlan = null;
        boolean viewModelInProgressGet = false;
        boolean booleanTrueViewModelSelectedPlanNonNull = false;
        ObservableField<Offer> viewModelOffer = null;
        String OfferSubscriptionActivitySupportInfoAndroidStringSupport_doc_minor_explanationOfferSubscriptionActivitySupportInfoAndroidStringProof_description_label = null;
        SupportDocViewModel viewModel = mViewModel;

        // 0x33 covers selectedPlan, offer, the model and a full refresh; an offer change must
        // re-run this block because the title may come from the offer.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.selectedPlan
                viewModelSelectedPlan = (viewModel != null) ? viewModel.getSelectedPlan() : null;
                updateRegistration(0, viewModelSelectedPlan);


                // read viewModel.selectedPlan.get()
                viewModelSelectedPlanGet = (viewModelSelectedPlan != null) ? viewModelSelectedPlan.get() : null;


                // read viewModel.selectedPlan.get() != null
                booleanTrueViewModelSelectedPlanNonNull = (viewModelSelectedPlanGet) != (null);
                if ((dirtyFlags & 0x33L) != 0) {
                    // 0x80 means the plan's name is read below and 0x40 means the offer is read
                    // instead; exactly one of them is set on each pass through here.
                    if (booleanTrueViewModelSelectedPlanNonNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.selectedPlan.get() != null ? true : false
                viewModelSelectedPlanNonNull = ((booleanTrueViewModelSelectedPlanNonNull) ? (true) : (false));
        }
        // 0x34 covers isMinor, the model and a full refresh; a missing model or observable reads
        // as false and selects proof_description_label.
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.isMinor
                viewModelIsMinor = (viewModel != null) ? viewModel.getIsMinor() : null;
                updateRegistration(2, viewModelIsMinor);


                // read viewModel.isMinor.get()
                viewModelIsMinorGet = (viewModelIsMinor != null) ? viewModelIsMinor.get() : false;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsMinorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModelIsMinorGet ? @string/support_doc_minor_explanation : @string/proof_description_label
                OfferSubscriptionActivitySupportInfoAndroidStringSupport_doc_minor_explanationOfferSubscriptionActivitySupportInfoAndroidStringProof_description_label = OfferSubscriptionActivitySupportInfo.getResources().getString((viewModelIsMinorGet) ? (R.string.support_doc_minor_explanation) : (R.string.proof_description_label));
        }
        // 0x38 covers inProgress, the model and a full refresh; the button takes the negation, so
        // true disables it and a missing value leaves it enabled.
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.inProgress
                viewModelInProgress = (viewModel != null) ? viewModel.getInProgress() : null;
                updateRegistration(3, viewModelInProgress);


                // read viewModel.inProgress.get()
                viewModelInProgressGet = (viewModelInProgress != null) ? viewModelInProgress.get() : false;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelInProgressGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !viewModel.inProgress.get()
                viewModelInProgressGetNotViewModelInProgressGet = !viewModelInProgressGet;
        }
        // The offer is read, and registered under id 1, only on passes where no plan is selected,
        // since with a plan set its title is not shown.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.offer
                viewModelOffer = (viewModel != null) ? viewModel.getOffer() : null;
                updateRegistration(1, viewModelOffer);


                // read viewModel.offer.get()
                viewModelOfferGetViewModel = (viewModelOffer != null) ? viewModelOffer.get() : null;


                // read viewModel.offer.get().title
                viewModelOfferTitle = (viewModelOfferGetViewModel != null) ? viewModelOfferGetViewModel.getTitle() : null;
        }
        // The plan's name is read only when a plan exists, so this never dereferences a null plan.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.selectedPlan.get().name
                viewModelSelectedPlanName = (viewModelSelectedPlanGet != null) ? viewModelSelectedPlanGet.getName() : null;
        }
        // Example: with a plan named "A" the title is "A"; with no plan and an offer titled "B" it
        // is "B"; with neither, or with no model, it is null.
        if ((dirtyFlags & 0x33L) != 0) {

            // read viewModel.selectedPlan.get() != null ? viewModel.selectedPlan.get().name : viewModel.offer.get().title
            viewModelSelectedPlanNameViewModelOfferTitle = ((viewModelSelectedPlanNonNull) ? (viewModelSelectedPlanName) : (viewModelOfferTitle));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.OfferSubscriptionActivitySupportInfo, OfferSubscriptionActivitySupportInfoAndroidStringSupport_doc_minor_explanationOfferSubscriptionActivitySupportInfoAndroidStringProof_description_label);
        }
        // Only a full refresh sets 0x20, so the listener is attached once after creation and not
        // on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentSupportDocAddButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.fragmentSupportDocAddButton.setEnabled(viewModelInProgressGetNotViewModelInProgressGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentSupportDocOfferTitle, viewModelSelectedPlanNameViewModelOfferTitle);
        }
    }
    /**
     * The model is read at click time, so a click while none is set does nothing; sourceId is not
     * consulted because this binding has a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SupportDocViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddDocClick();
        }
    }

    // dirty flags: 0x1 viewModel.selectedPlan, 0x2 viewModel.offer, 0x4 viewModel.isMinor,
    // 0x8 viewModel.inProgress, 0x10 viewModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
