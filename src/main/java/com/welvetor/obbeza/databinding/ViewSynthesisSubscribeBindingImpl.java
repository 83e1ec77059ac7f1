/*
 * Binds a SubscribeValidityViewModel to a layout made of a root ConstraintLayout and two
 * TextViews. One TextView shows the subscription title, and its text and visibility follow that
 * title; the other shows a label string followed by the end date. Setting the view model, or a
 * change in either of its two observable fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * views those bits reach. The slot numbers passed to updateRegistration are the localFieldId
 * values onFieldChange receives.
 */
package com.welvetor.obbeza.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.synthesis.SubscribeValidityViewModel;

import fr.jalterix.corelibrary.data.offer.Subscription;

public class ViewSynthesisSubscribeBindingImpl extends ViewSynthesisSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewSynthesisSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root and slots 1 and 2 are the two
        // text views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private ViewSynthesisSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots: slot 0 for the end date field and slot
        // 1 for the subscription field.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags the view lookup used, so they stay off the views once the binding owns
        // them.
        this.FragmentSynthesisSubscriptionTitle.setTag(null);
        this.FragmentSynthesisSubscriptionValidity.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 is inside both the 0xd and 0xe masks used in
            // executeBindings, so on its own it forces both views to refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending binding, including one left by setViewModel or by a
            // field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((SubscribeValidityViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscribeValidityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both masks, so a new view model re-reads both of its fields and
            // moves the listeners onto its observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, before the views
        // are refreshed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionEndDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubscription((ObservableField<Subscription>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeSubscriptionEndDate(ObservableField<String> subscriptionEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the end date bit is set, so the next pass rebuilds the validity text
                    // and leaves the title alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1: bit 0x2 reaches only the title, through the 0xe mask.
     */
    private boolean onChangeSubscription(ObservableField<Subscription> subscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeValidityViewModel viewModel = mViewModel;
        String viewModelSubscriptionEndDateGet = null;
        Subscription viewModelSubscriptionGet = null;
        String subscriptionValidText = null;
        String viewModelSubscriptionGetTitle = null;
        ObservableField<String> viewModelSubscriptionEndDate = null;
        ObservableField<Subscription> viewModelSubscription = null;
        int titleVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the end-date, view-model and full-refresh bits. For example, flags 0x1
            // pass this test but fail the 0xe test below, so only the validity line is rebuilt.
            if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionEndDate
                        viewModelSubscriptionEndDate = viewModel.getSubscriptionEndDate();
                    }
                    // Re-registers slot 0 on the current observable. When there is no view model
                    // this passes null, which drops the earlier listener.
                    updateRegistration(0, viewModelSubscriptionEndDate);


                    if (viewModelSubscriptionEndDate != null) {
                        // read viewModel.subscriptionEndDate.get()
                        viewModelSubscriptionEndDateGet = viewModelSubscriptionEndDate.get();
                    }

                    // read (@string/subscription_valid_label) + " " + (viewModel.subscriptionEndDate.get())
                    subscriptionValidText = this.FragmentSynthesisSubscriptionValidity.getResources().getString(R.string.subscription_valid_label) + " " + viewModelSubscriptionEndDateGet;
                }
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscription
                        viewModelSubscription = viewModel.getSubscription();
                    }
                    // Slot 1 follows the subscription field itself, so only a new Subscription
                    // object is observed, not changes inside one.
                    updateRegistration(1, viewModelSubscription);


                    if (viewModelSubscription != null) {
                        // read viewModel.subscription.get()
                        viewModelSubscriptionGet = viewModelSubscription.get();
                    }


                    if (viewModelSubscriptionGet != null) {
                        // read viewModel.subscription.get().title
                        viewModelSubscriptionGetTitle = viewModelSubscriptionGet.getTitle();
                    }


                    // read !TextUtils.isEmpty(viewModel.subscription.get().title)
                    boolean hasTitle = !TextUtils.isEmpty(viewModelSubscriptionGetTitle);
                if((dirtyFlags & 0xeL) != 0) {
                    if(hasTitle) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read hasTitle ? View.VISIBLE : View.GONE
                    titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility and text sit under the same 0xe test, so both come from the same read of
            // the subscription.
            this.FragmentSynthesisSubscriptionTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.FragmentSynthesisSubscriptionTitle, viewModelSubscriptionGetTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.FragmentSynthesisSubscriptionValidity, subscriptionValidText);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces this with 0x8,
     * because field initializers run before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptionEndDate
        flag 1 (0x2L): viewModel.subscription
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): subscription title is empty
        flag 5 (0x20L): subscription title is not empty
    flag mapping end*/
}
