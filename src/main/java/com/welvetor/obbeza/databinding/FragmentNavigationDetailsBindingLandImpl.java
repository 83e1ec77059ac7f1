/*
 * Concrete binding for the landscape navigation details layout. It locates the root FrameLayout
 * and the RecyclerView once, when it is constructed, and keeps only a dirty-flag word afterwards.
 * The private constructor receives the mapped view array, gives slot 1 to the parent and keeps
 * slot 0. It then tags the root and invalidates, so the first rebind is already requested.
 * executeBindings just zeroes the flags, and setVariable forwards id 12 to setViewModel, which
 * stores the model without triggering a rebind.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Binds the layout-land/fragment_navigation_details views found by id; the layout has no expressions.
 */
public class FragmentNavigationDetailsBindingLandImpl extends FragmentNavigationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // 1 is the array slot mapBindings fills with the RecyclerView, and the private constructor
        // reads bindings[1] to match it.
        sViewsWithIds.put(R.id.recyclerviewNavigation, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNavigationDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are allocated: index 0 for the root FrameLayout and index 1 for the RecyclerView
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means nothing is observed, so onFieldChange never has
        // a change to report.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a bind on the same root returns this object instead
        // of mapping the views again.
        setRootTag(root);
        // Called last, after every view field is assigned, so the requested rebind never sees an
        // unset field.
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
            // Nonzero means pending. Both the all-ones start value and the 0x2 written by
            // invalidateAll satisfy this.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 12 fall through to return false and leave the stored model untouched.
        if (12 == variableId) {
            // A non-null object of the wrong type here throws ClassCastException.
            setViewModel((com.welvetor.obbeza.views.map.navigation.details.NavigationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.navigation.details.NavigationDetailsViewModel ViewModel) {
        // No view reads the model, so it is stored without a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; only the dirty state is cleared.
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // with the last write.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
