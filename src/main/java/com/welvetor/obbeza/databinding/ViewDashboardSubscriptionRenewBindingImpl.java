/*
 * Binds a subscription auto-renewal panel to a SubscriptionViewModel. The panel has a switch, a
 * validate button, a settings container and a text view. Each observable the view model exposes
 * has its own bit in mDirtyFlags, and the change hooks set that bit. executeBindings takes and
 * clears the bits under the lock, re-reads only the observables whose masks match, re-registers
 * them and writes the results into the views. Switch and button events go through mCallback1 and
 * mCallback2 back into the view model. The button is enabled only while the switch differs from
 * the user's stored automatic-renewal setting.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.generated.callback.OnCheckedChangeListener;
import com.welvetor.obbeza.generated.callback.OnClickListener;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionViewModel;

import fr.jalterix.corelibrary.data.user.CustomerControls;
import fr.jalterix.corelibrary.data.user.User;

public class ViewDashboardSubscriptionRenewBindingImpl extends ViewDashboardSubscriptionRenewBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are views that have an id but no bound expression, placed in binding-array slots 5
        // and 6. Slot 0 is the root, and slots 1 to 4 hold the bound views found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Resubscription_settings_title, 5);
        sViewsWithIds.put(R.id.Resubscription_settings_consigne_text, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ViewDashboardSubscriptionRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the four bound views and the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDashboardSubscriptionRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch, matching localFieldId 0 to 3
        // in onFieldChange. The casts follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 4
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not stay on the views.
        this.ResubscriptionSettingsCheckbox.setTag(null);
        this.ResubscriptionSettingsValidateButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resubscriptionSettingsContainer.setTag(null);
        this.textView41.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        // Both listeners are built once with fixed source ids 1 and 2. Each forwards to the
        // matching _internalCallback method below, and those methods do not read the id.
        mCallback2 = new OnClickListener(this, 2);
        // This marks everything dirty, so the first executeBindings pass sets every value and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x20, which is part of every mask tested in executeBindings (for example 0x20 &
     * 0x39 = 0x20). That one bit forces a full refresh, including the listener setup that no other
     * bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowRenewLayoutChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onUserInformationChanged((ObservableField<User>) object, fieldId);
            case 2 :
                return onRenewSubscriptionAutoCheckedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onInProgressChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowRenewLayoutChanged(ObservableBoolean ViewModelShowRenewLayout, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the bit. Any other field id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserInformationChanged(ObservableField<User> ViewModelUserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRenewSubscriptionAutoCheckedChanged(ObservableBoolean ViewModelRenewSubscriptionAutoChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onInProgressChanged(ObservableBoolean ViewModelInProgress, int fieldId) {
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
        // The flags are snapshotted and reset under the lock. A change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelShowRenewLayoutGet = false;
        // These defaults are what the views get when the model or an observable is null. Both
        // flags are then false, so the container is GONE, textView41 is VISIBLE, the switch is
        // unchecked and the button is disabled (false != false).
        ObservableBoolean viewModelShowRenewLayout = null;
        boolean renewSubscriptionAutoChecked = false;
        CustomerControls userInformationGetCustomerControls = null;
        boolean userInformationGetCustomerControlsGetAutomaticSubscriptionRenewal = false;
        boolean viewModelUserInformationNotRenewSubscriptionAutoChecked = false;
        SubscriptionViewModel viewModel = mViewModel;
        User userInformationGet = null;
        ObservableBoolean viewModelRenewSubscriptionAutoChecked = null;
        ObservableField<User> viewModelUserInformation = null;
        ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        boolean viewModelInProgressNot = false;
        boolean viewModelShowRenewLayoutOrInProgress = true;
        boolean viewModelShowRenewLayoutAndNotInProgress = false;
        int textView41Visibility = View.VISIBLE;
        int resubscriptionSettingsContainerVisibility = View.VISIBLE;

        // 0x3f covers the six mapped flag bits; when none of them is set, this block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 groups showRenewLayout, inProgress, the model and a full refresh, which are the
            // inputs of both visibility results.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRenewLayout
                        viewModelShowRenewLayout = viewModel.getShowRenewLayout();
                    }
                // Slot 0 is re-registered on every such pass so a new model's observable is
                // watched; a null value drops the earlier registration.
                updateRegistration(0, viewModelShowRenewLayout);


                if (viewModelShowRenewLayout != null) {
                    // read viewModel.showRenewLayout.get()
                    viewModelShowRenewLayoutGet = viewModelShowRenewLayout.get();
                }
                if((dirtyFlags & 0x39L) != 0) {
                    // A true layout flag sets 0x800 and a false one sets 0x40. Either bit lets the
                    // inProgress block below run, but only 0x800 computes its negation, which is
                    // used only on the true side.
                    if(viewModelShowRenewLayoutGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x36 groups userInformation, renewSubscriptionAutoChecked, the model and a full
            // refresh. These are the inputs to the button's enabled state, and the switch value is
            // read here as well.
            if ((dirtyFlags & 0x36L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userInformation
                        viewModelUserInformation = viewModel.getUserInformation();
                        // read viewModel.renewSubscriptionAutoChecked
                        viewModelRenewSubscriptionAutoChecked = viewModel.getRenewSubscriptionAutoChecked();
                    }
                updateRegistration(1, viewModelUserInformation);
                updateRegistration(2, viewModelRenewSubscriptionAutoChecked);


                if (viewModelUserInformation != null) {
                    // read viewModel.userInformation.get()
                    userInformationGet = viewModelUserInformation.get();
                }
                if (viewModelRenewSubscriptionAutoChecked != null) {
                    // read viewModel.renewSubscriptionAutoChecked.get()
                    renewSubscriptionAutoChecked = viewModelRenewSubscriptionAutoChecked.get();
                }


                if (userInformationGet != null) {
                    // read viewModel.userInformation.get().getCustomerControls()
                    userInformationGetCustomerControls = userInformationGet.getCustomerControls();
                }


                // A null user or null controls leaves the stored setting false. For example,
                // stored true with the switch false gives true != false, so the button is enabled;
                // stored true with the switch true gives false, so it is disabled.
                if (userInformationGetCustomerControls != null) {
                    // read viewModel.userInformation.get().getCustomerControls().getAutomaticSubscriptionRenewal()
                    userInformationGetCustomerControlsGetAutomaticSubscriptionRenewal = userInformationGetCustomerControls.getAutomaticSubscriptionRenewal();
                }


                    // read viewModel.userInformation.get().getCustomerControls().getAutomaticSubscriptionRenewal() != viewModel.renewSubscriptionAutoChecked.get()
                    viewModelUserInformationNotRenewSubscriptionAutoChecked = (userInformationGetCustomerControlsGetAutomaticSubscriptionRenewal) != (renewSubscriptionAutoChecked);
            }
        }
        // 0x840 is set only by the branch above, so inProgress is read and registered only in
        // passes where 0x39 was dirty. Its own flag 0x8 is inside 0x39, so its changes still reach
        // here.
        if ((dirtyFlags & 0x840L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
            updateRegistration(3, viewModelInProgress);


            if (viewModelInProgress != null) {
                // read viewModel.inProgress.get()
                viewModelInProgressGet = viewModelInProgress.get();
            }
            if((dirtyFlags & 0x800L) != 0) {
                    // read !viewModel.inProgress.get()
                    viewModelInProgressNot = !viewModelInProgressGet;
            }
        }
        // Traces of the rules below: layout true with inProgress false gives container VISIBLE and
        // textView41 GONE. Layout true with inProgress true hides both. Layout false with
        // inProgress true hides both. Both false shows only textView41.
        if ((dirtyFlags & 0x39L) != 0) {
                // read viewModel.showRenewLayout.get() ? true : viewModel.inProgress.get()
                viewModelShowRenewLayoutOrInProgress = ((viewModelShowRenewLayoutGet) ? (true) : (viewModelInProgressGet));
                // read viewModel.showRenewLayout.get() ? !viewModel.inProgress.get() : false
                viewModelShowRenewLayoutAndNotInProgress = ((viewModelShowRenewLayoutGet) ? (viewModelInProgressNot) : (false));
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelShowRenewLayoutOrInProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelShowRenewLayoutAndNotInProgress) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                textView41Visibility = ((viewModelShowRenewLayoutOrInProgress) ? (View.GONE) : (View.VISIBLE));
                resubscriptionSettingsContainerVisibility = ((viewModelShowRenewLayoutAndNotInProgress) ? (View.VISIBLE) : (View.GONE));
        }
        // The 0x34 mask means a userInformation change alone leaves the switch untouched; only the
        // switch value, the model or a full refresh rewrites it.
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ResubscriptionSettingsCheckbox, renewSubscriptionAutoChecked);
        }
        // Listeners are attached only on a full refresh. The inverse listener is null, so toggling
        // the switch does not write back into renewSubscriptionAutoChecked here; the change
        // reaches the model only through onCheckBoxChange.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.ResubscriptionSettingsCheckbox, (CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.ResubscriptionSettingsValidateButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.ResubscriptionSettingsValidateButton.setEnabled(viewModelUserInformationNotRenewSubscriptionAutoChecked);
        }
        // Both visibilities are applied together because both derive from the same 0x39 inputs.
        if ((dirtyFlags & 0x39L) != 0) {

            this.resubscriptionSettingsContainer.setVisibility(resubscriptionSettingsContainerVisibility);
            this.textView41.setVisibility(textView41Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        SubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // instance. With no model the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the switch's new checked state; the source id and the view argument are not
            // used.
            viewModel.onCheckBoxChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SubscriptionViewModel viewModel = mViewModel;


        // A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // After this call, a change to userInformation sets 0x2, which recomputes the button's
            // enabled state.
            viewModel.updateUserInformation();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRenewLayout
        flag 1 (0x2L): viewModel.userInformation
        flag 2 (0x4L): viewModel.renewSubscriptionAutoChecked
        flag 3 (0x8L): viewModel.inProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
