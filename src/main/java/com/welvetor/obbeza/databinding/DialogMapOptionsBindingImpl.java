/*
 * Connects the map options dialog's switches and sections to OptionsDialogViewModel. Construction
 * maps the layout's views into fixed slots, creates one checked-change listener per switch and
 * schedules a full pass. executeBindings then reads viewModel.isDeveloper, shows or hides three
 * LinearLayout sections from it, and on the full pass attaches the listeners. Every switch event
 * goes through _internalCallbackOnCheckedChanged to viewModel.checked with the switch that fired,
 * so the view model has to tell the switches apart by button. mDirtyFlags is the shared state:
 * setters and the observable's callback set bits under this object's lock, and executeBindings
 * consumes them.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.generated.callback.OnCheckedChangeListener;

/**
 * Implementing Listener lets each per-switch OnCheckedChangeListener call back into
 * _internalCallbackOnCheckedChanged with its own source id.
 */
public class DialogMapOptionsBindingImpl extends DialogMapOptionsBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the predictive info title is located by view id, into slot 10; mapBindings fills
        // the other slots of the eleven from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_predictive_info_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * mboundView1, mboundView3 and mboundView6 are the sections whose visibility follows
     * isDeveloper; they come from slots 4, 6 and 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;

    public DialogMapOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of 11 slots, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMapOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to find views during mapping are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[8];
        this.mboundView6.setTag(null);
        this.optionCyclePaths.setTag(null);
        this.optionFakeGps.setTag(null);
        this.optionLimitBounds.setTag(null);
        this.optionNavigationLocation.setTag(null);
        this.optionOffLine.setTag(null);
        this.optionPredictiveInfo.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 5);
        // Source ids pair with switches as follows: 1 cycle paths (mCallback6), 2 off line
        // (mCallback4), 3 predictive info (mCallback5), 4 fake GPS (mCallback3), 5 limit bounds
        // (mCallback1), 6 navigation location (mCallback2).
        mCallback4 = new OnCheckedChangeListener(this, 2);
        mCallback6 = new OnCheckedChangeListener(this, 1);
        mCallback2 = new OnCheckedChangeListener(this, 6);
        mCallback5 = new OnCheckedChangeListener(this, 3);
        mCallback3 = new OnCheckedChangeListener(this, 4);
        // Must follow the listener creation, because the full pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It replaces the pending bits rather than adding to
                // them, which is enough because the 0x7 mask in executeBindings includes it, so
                // visibility is recomputed as well.
                mDirtyFlags = 0x4L;
        }
        // Defers the work: executeBindings runs on a later frame or when pending bindings are
        // executed explicitly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending: 0x1 for isDeveloper, 0x2 for a new view model,
            // 0x4 for invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the visibility pass but not listener reattachment. The listeners
            // need none, since they read mViewModel only when a switch fires.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property that the model was replaced.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isDeveloper observable registered in executeBindings; no other
        // local field is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeveloper((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDeveloper(androidx.databinding.ObservableBoolean ViewModelIsDeveloper, int fieldId) {
        // A set on the ObservableBoolean arrives with fieldId 0. Returning true makes the base
        // class schedule a rebind, while false leaves the views untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDeveloperGet = false;
        com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel viewModel = mViewModel;
        int viewModelIsDeveloperViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsDeveloper = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDeveloper
                    viewModelIsDeveloper = viewModel.getIsDeveloper();
                }
                // Runs even when the observable is null. It moves the listener from any earlier
                // observable to the current one, or drops it, so a replaced view model's
                // isDeveloper stops triggering rebinds.
                updateRegistration(0, viewModelIsDeveloper);


                // With no view model or no observable the value stays false, which hides the
                // sections.
                if (viewModelIsDeveloper != null) {
                    // read viewModel.isDeveloper.get()
                    viewModelIsDeveloperGet = viewModelIsDeveloper.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsDeveloperGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.isDeveloper.get() ? View.VISIBLE : View.GONE
                viewModelIsDeveloperViewGONEViewVISIBLE = ((viewModelIsDeveloperGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: when isDeveloper is true, all three sections get VISIBLE. Setting it to
            // false sets bit 0x1, and the next pass gives GONE, which removes them from layout.
            this.mboundView1.setVisibility(viewModelIsDeveloperViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsDeveloperViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsDeveloperViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass. Passing a null inverse listener installs only the
            // checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionCyclePaths, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionFakeGps, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionLimitBounds, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionNavigationLocation, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionOffLine, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionPredictiveInfo, mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Every case reads mViewModel at event time, does nothing if it is null, and otherwise
        // calls checked with the switch and its new state; the source id only selects the case.
        switch(sourceId) {
            case 5: {
                // viewModel
                com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModelCheckedIsCheckedJavaLangObjectNull = false;
                viewModelCheckedIsCheckedJavaLangObjectNull = (viewModel_) != (null);
                // A switch toggled before a view model is set is ignored here, though the switch
                // still changes state on screen.
                if (viewModelCheckedIsCheckedJavaLangObjectNull) {
                    // viewModel.checked(buttonView, isChecked)
                    viewModel_.checked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel
                com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModelCheckedIsCheckedJavaLangObjectNull = false;
                viewModelCheckedIsCheckedJavaLangObjectNull = (viewModel_) != (null);
                if (viewModelCheckedIsCheckedJavaLangObjectNull) {
                    // viewModel.checked(buttonView, isChecked)
                    viewModel_.checked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel
                com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModelCheckedIsCheckedJavaLangObjectNull = false;
                viewModelCheckedIsCheckedJavaLangObjectNull = (viewModel_) != (null);
                if (viewModelCheckedIsCheckedJavaLangObjectNull) {
                    // viewModel.checked(buttonView, isChecked)
                    viewModel_.checked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel
                com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModelCheckedIsCheckedJavaLangObjectNull = false;
                viewModelCheckedIsCheckedJavaLangObjectNull = (viewModel_) != (null);
                if (viewModelCheckedIsCheckedJavaLangObjectNull) {
                    // viewModel.checked(buttonView, isChecked)
                    viewModel_.checked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel
                com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModelCheckedIsCheckedJavaLangObjectNull = false;
                viewModelCheckedIsCheckedJavaLangObjectNull = (viewModel_) != (null);
                if (viewModelCheckedIsCheckedJavaLangObjectNull) {
                    // viewModel.checked(buttonView, isChecked)
                    viewModel_.checked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel
                com.welvetor.obbeza.views.dialogs.options.OptionsDialogViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModelCheckedIsCheckedJavaLangObjectNull = false;
                viewModelCheckedIsCheckedJavaLangObjectNull = (viewModel_) != (null);
                if (viewModelCheckedIsCheckedJavaLangObjectNull) {
                    // viewModel.checked(buttonView, isChecked)
                    viewModel_.checked(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
