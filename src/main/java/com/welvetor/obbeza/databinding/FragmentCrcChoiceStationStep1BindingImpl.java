/*
 * Keeps the selectedStation text view showing the current value of the view model's
 * selectedStation observable. setViewModel and changes to that observable each set a bit in
 * mDirtyFlags and lead to a rebind. executeBindings then takes and clears the bits, re-registers
 * the observer on the current observable and copies its string into the view. After construction,
 * every write to mDirtyFlags happens inside synchronized(this), so setters and the rebind pass
 * share it under one lock.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class FragmentCrcChoiceStationStep1BindingImpl extends FragmentCrcChoiceStationStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the seven-slot array built in the constructor; slots 0 and 1,
        // the root linearLayout and selectedStation, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.selected_station_bloc, 4);
        sViewsWithIds.put(R.id.selected_station_title, 5);
        sViewsWithIds.put(R.id.validate_button, 6);
    }

    public FragmentCrcChoiceStationStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceStationStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable, the selectedStation field at local slot
        // 0, is tracked; each cast takes a view from its slot, so these slot numbers must match
        // the id table.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.linearLayout.setTag(null);
        // Clears the tags on the two views that have no entry in the id table, once they are held
        // in fields.
        this.selectedStation.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills selectedStation even before a view
        // model is set; in that case it shows null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x4 bit instead of ORing it in; executeBindings treats all three
                // bits the same, so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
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
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.crc.CrcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.crc.CrcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit, then notifies property listeners and schedules a rebind, so
            // the next executeBindings reads the new model's selectedStation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedStationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedStationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedStation, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            // Only a whole-value change counts; returning true tells the base class a rebind is
            // needed, and any other field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedStationGet = null;
        com.welvetor.obbeza.views.crc.CrcViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedStation = null;

        // Any bit in 0x7 means a rebind: after setViewModel the flags are 0x2, 0x2 & 0x7 is
        // nonzero, and the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedStation
                    viewModelSelectedStation = viewModel.selectedStation;
                }
                // Moves the listener at slot 0 to the current observable, or drops it when the
                // model or its field is null, so a replaced model's changes no longer mark this
                // binding dirty.
                updateRegistration(0, viewModelSelectedStation);


                if (viewModelSelectedStation != null) {
                    // read viewModel.selectedStation.get()
                    viewModelSelectedStationGet = viewModelSelectedStation.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedStation, viewModelSelectedStationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedStation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
