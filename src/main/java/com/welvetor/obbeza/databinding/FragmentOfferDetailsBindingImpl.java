/*
 * Connects the offer-details fragment layout to its views and nests one included bike-info binding
 * inside it. The static tables tell mapBindings where each view lands in a 14-slot array: slot 0
 * is the root, slot 1 is the container that holds the include, slot 2 is the included binding, and
 * slots 3 to 13 are the views with ids. No variables are bound here, so the dirty flags only track
 * a change in the include or a full pass. executeBindings clears them and forwards the work to the
 * include.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.BR;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the slot count passed to mapBindings. The include is registered on slot
        // 1, the container, and its binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_offer_details_bike_info"},
            new int[] {2},
            new int[] {com.welvetor.obbeza.R.layout.view_offer_details_bike_info});
        // Maps each view id to its slot in the bindings array. The constructor casts each slot to
        // the view type the parent class expects, so the slots here and the casts there must stay
        // in step; for example, nb_bikes goes to slot 6 and becomes the NbBikesView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvetor.obbeza.R.id.sv_content, 3);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.tv_header, 4);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.tv_subtitle, 5);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.nb_bikes, 6);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.tv_bike_additional_info, 7);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.tv_caution, 8);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.price_list, 9);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.tv_price, 10);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.bt_previous, 11);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.bt_subscribe, 12);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.pb_loading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bikeInfoContainer;

    public FragmentOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included bikeInfo binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.welvetor.obbeza.databinding.ViewOfferDetailsBikeInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.welvetor.obbeza.views.tunnel.details.presentation.view.NbBikesView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (com.welvetor.obbeza.views.tunnel.details.presentation.view.PriceOptionsView) bindings[9]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each of these views carried in the inflated layout.
        this.rootLayout.setTag(null);
        this.bikeInfoContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bikeInfoContainer.setTag(null);
        // Links the included bikeInfo binding to this one as its container.
        setContainedBinding(this.bikeInfo);
        setRootTag(root);
        // Schedules a first full pass, which also invalidates the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag. It replaces the all-ones starting value, and the
                // include is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        bikeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so pending work there also counts as pending
        // here.
        if (bikeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bikeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bikeInfo binding. Any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeBikeInfo((com.welvetor.obbeza.databinding.ViewOfferDetailsBikeInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBikeInfo(com.welvetor.obbeza.databinding.ViewOfferDetailsBikeInfoBinding BikeInfo, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view in this layout reads the flags, so they are simply reset before the work is
            // handed off.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(bikeInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bikeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
