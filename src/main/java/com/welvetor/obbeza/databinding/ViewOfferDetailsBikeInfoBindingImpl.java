/*
 * Concrete binding for the bike-info layout: it finds every view by id once, passes them to the
 * abstract parent, and tracks whether a rebind is pending in the single mDirtyFlags word. The
 * layout declares no variables or expressions. invalidateAll, hasPendingBindings and
 * executeBindings therefore only set, test and clear that word under the object's lock, and
 * nothing is ever written into the views.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ViewOfferDetailsBikeInfoBindingImpl extends ViewOfferDetailsBikeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, so the 13 ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_one, 1);
        sViewsWithIds.put(R.id.guideline_two, 2);
        sViewsWithIds.put(R.id.iv_bike_classic, 3);
        sViewsWithIds.put(R.id.tv_classic_first_period, 4);
        sViewsWithIds.put(R.id.tv_classic_first_period_price, 5);
        sViewsWithIds.put(R.id.tv_classic_other_period, 6);
        sViewsWithIds.put(R.id.tv_classic_other_period_price, 7);
        sViewsWithIds.put(R.id.b_classic_bike, 8);
        sViewsWithIds.put(R.id.iv_bike_electric, 9);
        sViewsWithIds.put(R.id.tv_electric_first_period, 10);
        sViewsWithIds.put(R.id.tv_electric_first_period_price, 11);
        sViewsWithIds.put(R.id.tv_electric_other_period, 12);
        sViewsWithIds.put(R.id.tv_electric_other_period_price, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOfferDetailsBikeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewOfferDetailsBikeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by number, not by their order in the list. For example,
        // bClassicBike is the first parameter but reads bindings[8], because b_classic_bike was
        // put at 8 above. Passing 0 as the local field count means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag once the lookup that used it is done.
        this.rootLayout.setTag(null);

        // Records this binding on the root view so the library can return it for that view later
        // instead of building a second one.
        setRootTag(root);
        // Leaves the binding marked dirty with a pass scheduled, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands scheduling of executeBindings to the library instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock the writers take, so a value set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored, and the method reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions there is nothing to push into the views,
            // and hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
