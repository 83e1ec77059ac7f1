/*
 * Keeps three notification switches on a settings screen in step with three ObservableBoolean
 * values of a PersoInfoViewModel, and sends user toggles back to that view model. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, invalidateAll or onFieldChange. requestRebind
 * later leads to executeBindings, which takes and clears those bits under a lock and updates only
 * the switches whose bits are set. A toggle reaches one of three OnCheckedChangeListener objects,
 * each built with a source id, and _internalCallbackOnCheckedChanged routes it by that id to the
 * matching view model handler. Bit 0x10 is the full-refresh bit, and only that bit attaches the
 * listeners.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

/**
 * Implementing the callback Listener lets each listener object call back into this binding with
 * its own source id instead of needing a separate class per switch.
 */
public class ViewDashboardPrefComNotificationsBindingImpl extends ViewDashboardPrefComNotificationsBinding implements com.welvetor.obbeza.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id to their slot in the bindings array. Slots 4 to 7 hold the
     * image and the three text views, slot 0 is the root, and slots 1 to 3 are the switches found
     * by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 4);
        sViewsWithIds.put(R.id.DashboardPrefCom_consigne_notification_end_trip, 5);
        sViewsWithIds.put(R.id.DashboardPrefCom_consigne_notification_ongoing_trip, 6);
        sViewsWithIds.put(R.id.DashboardPrefCom_consigne_notification_fav_station, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Each listener is created once in the constructor with a fixed source id: mCallback1 has id
     * 2, mCallback3 has id 3 and mCallback2 has id 1. The id, not the field name, decides which
     * view model handler a toggle reaches.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    /**
     * mapBindings walks root and fills an eight-slot array: slot 0 is the root layout, slots 1 to
     * 3 are the switches, and slots 4 to 7 are the views listed in sViewsWithIds.
     */
    public ViewDashboardPrefComNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewDashboardPrefComNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, which are the three ObservableBoolean
        // registrations indexed 0 to 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags on the switches and the root served only to locate them in mapBindings, and
        // they are cleared once the views are held in fields.
        this.DashboardPrefComSwitchNotificationEndTrip.setTag(null);
        this.DashboardPrefComSwitchNotificationFavStation.setTag(null);
        this.DashboardPrefComSwitchNotificationOngoingTrip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last so every listener field is set before the first pass. It replaces the all-ones
        // starting value of mDirtyFlags with 0x10 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Setting only 0x10 is enough for a full pass, because every mask tested in executeBindings
     * (0x19, 0x1a, 0x1c and 0x10) contains that bit. All three switches are therefore reread and
     * the listeners attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change and the executeBindings call
     * that zeroes mDirtyFlags.
     */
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
        // 12 is the variable id of viewModel. Any other id is ignored and false is returned, so
        // the caller knows the value was not taken. An object of the wrong type throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass reread all three observables from the new model and move the
     * registrations onto them. Listeners are not reattached, because 0x10 is not set. Callbacks
     * see the new model at once, before the rebind runs.
     */
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires, where localFieldId is the slot given to
     * updateRegistration: 0 for ongoing trip, 1 for fav station and 2 for end trip. Returning true
     * marks the binding dirty so a rebind follows. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationOngoingTripSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationFavStationSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationEndTripSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationOngoingTripSwitchChecked(androidx.databinding.ObservableBoolean ViewModelNotificationOngoingTripSwitchChecked, int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean reports when its value changes, sets the
        // bit. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationFavStationSwitchChecked(androidx.databinding.ObservableBoolean ViewModelNotificationFavStationSwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationEndTripSwitchChecked(androidx.databinding.ObservableBoolean ViewModelNotificationEndTripSwitchChecked, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing the flags in one locked step means that a change arriving while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationOngoingTripSwitchCheckedGet = false;
        com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationFavStationSwitchCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelNotificationFavStationSwitchChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationEndTripSwitchCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelNotificationOngoingTripSwitchChecked = null;
        androidx.databinding.ObservableBoolean viewModelNotificationEndTripSwitchChecked = null;

        // 0x1f is the union of all five bits, so with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x08 | 0x01: a full refresh, a new view model, or a change of the
            // ongoing trip observable. For example, if only that observable fires, the flags are
            // 0x01, so this block and the one at the end run and the other two switches are left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationOngoingTripSwitchChecked
                        viewModelNotificationOngoingTripSwitchChecked = viewModel.getNotificationOngoingTripSwitchChecked();
                    }
                    // Registering slot 0 with the current observable moves the change listener off
                    // any previous one. With a null view model it is registered with null and the
                    // value stays false, so the switch is shown unchecked.
                    updateRegistration(0, viewModelNotificationOngoingTripSwitchChecked);


                    if (viewModelNotificationOngoingTripSwitchChecked != null) {
                        // read viewModel.notificationOngoingTripSwitchChecked.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationOngoingTripSwitchCheckedGet = viewModelNotificationOngoingTripSwitchChecked.get();
                    }
            }
            // 0x1a is 0x10 | 0x08 | 0x02, where 0x02 is the fav station observable.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationFavStationSwitchChecked
                        viewModelNotificationFavStationSwitchChecked = viewModel.getNotificationFavStationSwitchChecked();
                    }
                    updateRegistration(1, viewModelNotificationFavStationSwitchChecked);


                    if (viewModelNotificationFavStationSwitchChecked != null) {
                        // read viewModel.notificationFavStationSwitchChecked.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationFavStationSwitchCheckedGet = viewModelNotificationFavStationSwitchChecked.get();
                    }
            }
            // 0x1c is 0x10 | 0x08 | 0x04, where 0x04 is the end trip observable.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationEndTripSwitchChecked
                        viewModelNotificationEndTripSwitchChecked = viewModel.getNotificationEndTripSwitchChecked();
                    }
                    updateRegistration(2, viewModelNotificationEndTripSwitchChecked);


                    if (viewModelNotificationEndTripSwitchChecked != null) {
                        // read viewModel.notificationEndTripSwitchChecked.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationEndTripSwitchCheckedGet = viewModelNotificationEndTripSwitchChecked.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the value applied here is always the one just
        // computed for this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.DashboardPrefComSwitchNotificationEndTrip, androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationEndTripSwitchCheckedGet);
        }
        // Only the full-refresh bit attaches the listeners, so they are set once per invalidateAll
        // rather than on every value change. With no InverseBindingListener, a switch's state
        // flows back only through the view model handlers.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.DashboardPrefComSwitchNotificationEndTrip, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.DashboardPrefComSwitchNotificationFavStation, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.DashboardPrefComSwitchNotificationOngoingTrip, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.DashboardPrefComSwitchNotificationFavStation, androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationFavStationSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.DashboardPrefComSwitchNotificationOngoingTrip, androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationOngoingTripSwitchCheckedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id each listener was built with: 1 for end trip, 2 for ongoing trip and
        // 3 for fav station. Each case reads mViewModel once into a local, so a setViewModel(null)
        // between the null check and the call cannot cause a NullPointerException. With no model
        // the toggle is dropped, and the switch keeps its new state.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes both the button and its new checked state, so the handler can tell
                    // which way the switch moved.
                    viewModel.onChangeNotificationEndTripSwitchChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeNotificationOngoingTripSwitchChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeNotificationFavStationSwitchChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationOngoingTripSwitchChecked
        flag 1 (0x2L): viewModel.notificationFavStationSwitchChecked
        flag 2 (0x4L): viewModel.notificationEndTripSwitchChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
