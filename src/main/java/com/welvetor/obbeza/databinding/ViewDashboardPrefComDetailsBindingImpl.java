/*
 * Keeps the two mail switches in step with a PersoInfoViewModel. Each switch shows an
 * ObservableBoolean from the view model, and each user toggle is passed back to a view-model
 * method. The observables sit in two watched slots: 0 for the end-of-trip switch and 1 for the
 * marketing switch. When one of them changes, onFieldChange sets its dirty bit and executeBindings
 * re-reads only that switch. A new view model (bit 0x4) makes both observables be fetched and
 * registered again. The two listeners are attached only on the full pass marked by bit 0x8, which
 * the constructor's invalidateAll triggers.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class ViewDashboardPrefComDetailsBindingImpl extends ViewDashboardPrefComDetailsBinding implements com.welvetor.obbeza.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold the image and the two labels, slots 1 and 2 hold the end-trip and
        // marketing switches, and slot 0 holds the root.
        sViewsWithIds.put(R.id.imageView18, 3);
        sViewsWithIds.put(R.id.DashboardPrefCom_consigne_mail_end_trip, 4);
        sViewsWithIds.put(R.id.DashboardPrefCom_consigne_mail_marketing, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener marketingCheckedListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener endTripCheckedListener;

    public ViewDashboardPrefComDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the highest index 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDashboardPrefComDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observable slots that updateRegistration(0, …) and
        // updateRegistration(1, …) fill and that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.DashboardPrefComSwitchMailEndTrip.setTag(null);
        this.DashboardPrefComSwitchMailMarketing.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The numbers 2 (marketing) and 1 (end trip) come back as sourceId and choose the branch
        // in _internalCallbackOnCheckedChanged. Swapping them would route each toggle to the other
        // switch's handler.
        marketingCheckedListener = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 2);
        endTripCheckedListener = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in both masks 0xd and 0xe, so this one bit refreshes both
                // switches and attaches the listeners.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is contained in both 0xd and 0xe, so a new view model re-reads both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the end-trip observable
        // and 1 is the marketing one. Any other slot causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onMailEndTripSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onMailMarketingSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMailEndTripSwitchChanged(androidx.databinding.ObservableBoolean MailEndTripSwitchChanged, int fieldId) {
        // Only fieldId 0 marks the switch dirty. Any other property id returns false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMailMarketingSwitchChanged(androidx.databinding.ObservableBoolean MailMarketingSwitchChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so only the marketing switch is
                    // refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps any bits set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelMailEndTripSwitchCheckedGet = false;
        com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel viewModel = mViewModel;
        boolean viewModelMailMarketingSwitchCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelMailEndTripSwitchChecked = null;
        androidx.databinding.ObservableBoolean viewModelMailMarketingSwitchChecked = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the end-trip observable changed, the view model changed, or
            // a full pass. For example, a marketing-only change gives flags 0x2. Then 0x2 & 0xd is
            // 0, so the end-trip switch is left alone, and 0x2 & 0xe is 0x2, so the marketing
            // switch is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailEndTripSwitchChecked
                        viewModelMailEndTripSwitchChecked = viewModel.getMailEndTripSwitchChecked();
                    }
                    // Runs even when the observable is null, so a null view model releases
                    // whatever was held in slot 0 instead of keeping the old one watched.
                    updateRegistration(0, viewModelMailEndTripSwitchChecked);


                // A null view model or null observable leaves the value false, so the switch is
                // shown unchecked.
                if (viewModelMailEndTripSwitchChecked != null) {
                    // read viewModel.mailEndTripSwitchChecked.get()
                    viewModelMailEndTripSwitchCheckedGet = viewModelMailEndTripSwitchChecked.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailMarketingSwitchChecked
                        viewModelMailMarketingSwitchChecked = viewModel.getMailMarketingSwitchChecked();
                    }
                    updateRegistration(1, viewModelMailMarketingSwitchChecked);


                if (viewModelMailMarketingSwitchChecked != null) {
                    // read viewModel.mailMarketingSwitchChecked.get()
                    viewModelMailMarketingSwitchCheckedGet = viewModelMailMarketingSwitchChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.DashboardPrefComSwitchMailEndTrip, viewModelMailEndTripSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The InverseBindingListener is null, so nothing is written back automatically. The
            // view model hears of toggles only through the listener's callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.DashboardPrefComSwitchMailEndTrip, (android.widget.CompoundButton.OnCheckedChangeListener)endTripCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.DashboardPrefComSwitchMailMarketing, (android.widget.CompoundButton.OnCheckedChangeListener)marketingCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.DashboardPrefComSwitchMailMarketing, viewModelMailMarketingSwitchCheckedGet);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeMailMarketingSwitchChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeMailEndTripSwitchChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mailEndTripSwitchChecked
        flag 1 (0x2L): viewModel.mailMarketingSwitchChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
