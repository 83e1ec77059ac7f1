/*
 * Concrete binding for view_nfc_eligible: it pulls two text views out of the inflated roots and
 * tracks rebind state with one dirty flag. There is no id table, so mapBindings fills both slots
 * without id lookups. Slot 0 is kept privately as tvNfcEligible, and slot 1 goes to the parent's
 * tvAssociateSmp. No variables or observable fields are handled, so a rebind does nothing except
 * clear the flag.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewNfcEligibleBindingImpl extends ViewNfcEligibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A null table means no view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tvNfcEligible;

    public ViewNfcEligibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are allocated, index 0 for tvNfcEligible and index 1 for tvAssociateSmp.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewNfcEligibleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (TextView) bindings[1]
            );
        // Slot 0 is held only in this class and is not exposed by the parent.
        this.tvNfcEligible = (TextView) bindings[0];
        this.tvNfcEligible.setTag(null);
        this.tvAssociateSmp.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, so invalidation simply sets it and asks for a rebind.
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
        // Every variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so change notices are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
