/*
 * Concrete binding for the information item row: the root LinearLayout, the image and the text are
 * found by id, and a view model can be set directly or through setVariable. No expression reads
 * the model, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the lock.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ViewOfferInformationItemBindingImpl extends ViewOfferInformationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two ids fill slots 1 and 2, and slot 0 holds the root LinearLayout, giving 3 slots
        // in all.
        sViewsWithIds.put(R.id.imageView13, 1);
        sViewsWithIds.put(R.id.fragment_offre_detail_information_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewOfferInformationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOfferInformationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view is the first parameter, so bindings[2] goes to
        // fragmentOffreDetailInformationItem and bindings[1] to imageView13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag once the lookup that used it is done.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 0x2, makes hasPendingBindings return true until
                // executeBindings resets the field.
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
        // Starts true and is set to false only for an id this binding does not hold, so the caller
        // learns whether the variable was applied.
        boolean variableSet = true;
        // 12 is the variable id bound to the view model
        if (12 == variableId) {
            // The cast fails with ClassCastException if a non-null value of another type is passed
            // for this id.
            setViewModel((com.welvetor.obbeza.views.tunnel.OfferSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.OfferSubscriptionViewModel ViewModel) {
        // Only stores the reference. It neither touches mDirtyFlags nor schedules a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. The view model is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
