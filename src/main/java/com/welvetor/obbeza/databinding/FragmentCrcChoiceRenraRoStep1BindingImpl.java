/*
 * Concrete binding for the step 1 layout. The constructor walks the inflated tree once with
 * mapBindings, guided by a table of view ids to slot indexes. It passes the found views to the
 * abstract parent in that parent's parameter order, then marks itself dirty and requests a rebind.
 * The only variable it accepts is the CrcViewModel, and setting it just stores the reference.
 * executeBindings writes nothing to any view; it only clears the dirty flags, after which
 * hasPendingBindings reports false.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

public class FragmentCrcChoiceRenraRoStep1BindingImpl extends FragmentCrcChoiceRenraRoStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from this table. Slot 0, which ends up as linearLayout, has no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.fab_location, 3);
        sViewsWithIds.put(R.id.abandoned_bike_address, 4);
        sViewsWithIds.put(R.id.address_error, 5);
        sViewsWithIds.put(R.id.selected_station_bloc, 6);
        sViewsWithIds.put(R.id.validate_button, 7);
    }

    public FragmentCrcChoiceRenraRoStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is slot 0 plus the seven table entries. Adding a view needs a larger
        // size, a table entry and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceRenraRoStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the first
        // view argument is bindings[4], the view with id abandoned_bike_address, which becomes
        // renraRoAddress. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (FloatingActionButton) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (Button) bindings[7]
            );
        // Clears the tag on linearLayout, then registers this binding on the root. The rebind is
        // requested only after every field is set.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false and leaves the view model unchanged.
        if (12 == variableId) {
            setViewModel((CrcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CrcViewModel ViewModel) {
        // Only stores the reference; no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super(...) returns, so this all-ones value is overwritten with
     * 0x2 when invalidateAll runs at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
