/*
 * Concrete binding for the bike-count layout, built from an array of top-level views rather than
 * one root. With no id map, all five views are found through their binding tags. The rebind cycle
 * holds only a dirty flag because the layout declares no variables.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewOfferDetailsNbBikesBindingImpl extends ViewOfferDetailsNbBikesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings can place only views that carry a binding tag, and all five
        // slots here are filled that way.
        sViewsWithIds = null;
    }

    public ViewOfferDetailsNbBikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots holds every top-level view of the layout, and 5 is the number of tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewOfferDetailsNbBikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. bindings[0] holds the label, bindings[1] to
        // [3] the minus, count and plus views, and bindings[4] the group.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Each tagged view has its tag reset once the lookup that read it is done.
        this.gButtons.setTag(null);
        this.tvMinus.setTag(null);
        this.tvNbBikes.setTag(null);
        this.tvNbBikesLabel.setTag(null);
        this.tvPlus.setTag(null);

        // Records this binding on every top-level view so the library can find it from any of
        // them.
        setRootTag(roots);
        // Sets the flag to 0x1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist here, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only, because no expression writes into these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
