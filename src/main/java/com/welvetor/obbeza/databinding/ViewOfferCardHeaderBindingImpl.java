/*
 * Concrete binding for view_offer_card_header that works from a single root view rather than an
 * array of roots. mapBindings fills two slots: slot 1 is the header, found by id through
 * sViewsWithIds, and slot 0 is the root ConstraintLayout, which this class keeps privately. As
 * with the other views here, nothing is bound, so the dirty flag is only set by invalidateAll and
 * cleared by executeBindings.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ViewOfferCardHeaderBindingImpl extends ViewOfferCardHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is found by id; slot 0 is absent from the table and is the layout whose
        // tag the constructor clears.
        sViewsWithIds.put(R.id.header, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout clOfferCardHeader;

    public ViewOfferCardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated, 0 for the root layout and 1 for the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewOfferCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root layout is stored only in this class; the parent exposes just the header.
        this.clOfferCardHeader = (ConstraintLayout) bindings[0];
        this.clOfferCardHeader.setTag(null);
        // Called with the single root view, matching the non-array constructor form.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one flag bit 0x1L marks the binding as needing a pass.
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
        // Reports every id as accepted even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
