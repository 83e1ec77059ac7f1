/*
 * Hands the thirteen fragment_crc_choice_station_step3 views to the base class and keeps the
 * dirty-flag state that the rebind cycle needs, without writing any value into a view.
 * Construction maps the views into an array, clears the root's tag and calls invalidateAll;
 * executeBindings later just sets mDirtyFlags to zero. setViewModel only stores the model, so it
 * affects getViewModel and not the screen.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class FragmentCrcChoiceStationStep3BindingImpl extends FragmentCrcChoiceStationStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12 of the thirteen-slot array; slot 0 is the root
        // linearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.selected_station_title, 3);
        sViewsWithIds.put(R.id.selected_station, 4);
        sViewsWithIds.put(R.id.selectedCategory, 5);
        sViewsWithIds.put(R.id.docking_point, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.item, 8);
        sViewsWithIds.put(R.id.docking_point_entry, 9);
        sViewsWithIds.put(R.id.add_comment, 10);
        sViewsWithIds.put(R.id.selected_station_bloc, 11);
        sViewsWithIds.put(R.id.validate_button, 12);
    }

    public FragmentCrcChoiceStationStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceStationStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields; each cast takes its view from the slot the id
        // table gave it, so the two must stay in step, as with addComment at slot 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.welvetor.obbeza.views.global.PinEntryEditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[12]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that one rebind runs, after which hasPendingBindings returns
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 12 is accepted: a value under that id that is not a CrcViewModel makes the cast
        // throw ClassCastException, and any other id returns false.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor declared no observed fields that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is what ends the pending state; mViewModel is not
        // read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
