/*
 * Concrete binding for the step 2 layout. It builds its views once at construction with
 * mapBindings from an id-to-slot table, hands the fifteen views to the parent constructor in
 * parameter order, then flags itself dirty and requests a rebind. setVariable accepts only the
 * CrcViewModel id, and setViewModel just keeps the reference. executeBindings does not touch any
 * view; it only zeroes the dirty flags, so after the first pass hasPendingBindings returns false.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

public class FragmentCrcChoiceRenraRoStep2BindingImpl extends FragmentCrcChoiceRenraRoStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are assigned here in layout order. Slot 0, later cast to linearLayout, is
        // the only one without an entry.
        sViewsWithIds.put(R.id.bike_title, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.localisation, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.add_photo, 6);
        sViewsWithIds.put(R.id.add_photo_title, 7);
        sViewsWithIds.put(R.id.CrcImageView, 8);
        sViewsWithIds.put(R.id.widget_photo, 9);
        sViewsWithIds.put(R.id.photo, 10);
        sViewsWithIds.put(R.id.remove_photo, 11);
        sViewsWithIds.put(R.id.add_comment, 12);
        sViewsWithIds.put(R.id.selected_station_bloc, 13);
        sViewsWithIds.put(R.id.validate_button, 14);
    }

    public FragmentCrcChoiceRenraRoStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is slot 0 plus the fourteen table entries, so adding an id means
        // raising this count and adding a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceRenraRoStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the first
        // argument is bindings[8], the view with id CrcImageView, and the second is bindings[12],
        // add_comment's EditText. The 0 tracks no observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (EditText) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ScrollView) bindings[2]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (Button) bindings[14]
            , (CardView) bindings[9]
            );
        // The root tag is cleared first, then this binding is registered on the root, and the
        // rebind request comes last, once every field is set.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flags to 0.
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
        // Only id 12 is recognised; for any other id the method returns false and nothing is
        // stored.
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
        // Stores the reference only, without requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set by the field initializer after the super call returns, then replaced by 0x2 from
     * invalidateAll later in the same constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
