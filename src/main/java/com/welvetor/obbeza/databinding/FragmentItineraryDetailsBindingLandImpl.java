/*
 * Binds a FrameLayout root holding the recyclerview_itineraries RecyclerView to an
 * ItineraryDetailsViewModel slot, without writing any view property. mapBindings locates the two
 * views, and the constructor clears the root tag and requests one rebind. setViewModel stores the
 * value and does nothing else, and executeBindings clears the pending bits and does nothing else.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class FragmentItineraryDetailsBindingLandImpl extends FragmentItineraryDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 holds the RecyclerView, which is located by its id; index 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.recyclerview_itineraries, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentItineraryDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentItineraryDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a single pass that only clears the 0x2 bit set by invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is never tested anywhere; it only makes hasPendingBindings report true
                // until the next executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the sole accepted id; for others the result is false and the binding
        // is unchanged.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsViewModel ViewModel) {
        // Stores the reference and nothing else, so a later executeBindings sees no change caused
        // by it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass ends after resetting the bits, leaving every view as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
