/*
 * Concrete binding for the landscape navigation header layout. It finds the root ConstraintLayout,
 * the instruction arrow and the road type image once, when it is constructed. mapBindings fills a
 * three-slot array. The private constructor passes slots 1 and 2 up in that order, keeps slot 0,
 * tags the root and invalidates, so a first rebind is queued. executeBindings merely zeroes the
 * dirty word. setVariable maps id 12 to setViewModel, which only stores the model.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Binds the layout-land/fragment_navigation_header views found by id; the layout has no expressions.
 */
public class FragmentNavigationHeaderBindingLandImpl extends FragmentNavigationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // 1 is the array index for the arrow, read as bindings[1] in the private constructor.
        sViewsWithIds.put(R.id.instructionsArrow, 1);
        // 2 is the index for the road type image, matching bindings[2]. Changing either index here
        // requires the same change in the casts below.
        sViewsWithIds.put(R.id.roadType, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNavigationHeaderBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 3 slots: the root at index 0 and the two images at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationHeaderBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, so no field change can ever arrive.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root so a repeated bind finds it instead of mapping
        // again.
        setRootTag(root);
        // Placed after every assignment so the requested rebind only sees fully initialised
        // fields.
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
            // Nonzero means pending. Both the initial all-ones value and the 0x2 from
            // invalidateAll qualify.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 12 return false and leave the stored model as it was.
        if (12 == variableId) {
            // A non-null argument of the wrong class throws ClassCastException at this cast.
            setViewModel((com.welvetor.obbeza.views.map.navigation.header.NavigationHeaderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.navigation.header.NavigationHeaderFragmentViewModel ViewModel) {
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
            // Uses the same lock as the other flag accesses, so hasPendingBindings reflects this
            // reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
