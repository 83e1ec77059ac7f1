/*
 * Concrete binding for the map filter layout: it resolves every view from the inflated roots and
 * keeps one dirty-flag word to track pending rebinds. The static sViewsWithIds table tells
 * mapBindings which array slot each id-bearing view fills, and the private constructor hands those
 * slots to the parent's fields. No variables or observed fields are handled, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single flag bit.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ViewMapFilterBindingImpl extends ViewMapFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1 are left out of this table; they are the two views, clMapFilters and
        // rgPredictiveOption, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_filter_meca, 2);
        sViewsWithIds.put(R.id.btn_filter_elec, 3);
        sViewsWithIds.put(R.id.btn_filter_all_bike_types, 4);
        sViewsWithIds.put(R.id.btn_filter_free_place, 5);
        sViewsWithIds.put(R.id.g_bike_types, 6);
        sViewsWithIds.put(R.id.rb_real_time, 7);
        sViewsWithIds.put(R.id.rb_predictive_30min, 8);
        sViewsWithIds.put(R.id.rb_predictive_60min, 9);
    }

    public ViewMapFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots cover indices 0 through 9 used in the casts below, and roots[0] becomes the
        // binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewMapFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 means no observable fields are tracked locally. Each cast follows the slot
        // numbering in sViewsWithIds, for example slot 4 is btn_filter_all_bike_types, so editing
        // that table requires editing these casts.
        super(bindingComponent, roots[0]
            , 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[1]
            );
        this.clMapFilters.setTag(null);
        this.rgPredictiveOption.setTag(null);
        setRootTag(roots);
        // Starts with a pending rebind even though executeBindings only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit here; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are ever registered, so every change notice is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; clearing the flags is all that ends a pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
