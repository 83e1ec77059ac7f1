/*
 * Concrete binding for the price-list layout, built from an array of top-level views. The two
 * radio groups and three text views are found by binding tags, and the six radio buttons by id.
 * The layout declares no variables, so the rebind cycle only sets, tests and clears mDirtyFlags
 * under the object's lock.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ViewOfferDetailsPriceListBindingImpl extends ViewOfferDetailsPriceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the six radio buttons are found by id, in slots 5 to 10. Slots 0 to 4 come from
        // binding tags on the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_normal_price, 5);
        sViewsWithIds.put(R.id.btn_option_young, 6);
        sViewsWithIds.put(R.id.btn_option_senior, 7);
        sViewsWithIds.put(R.id.btn_option_solidarity, 8);
        sViewsWithIds.put(R.id.btn_monthly, 9);
        sViewsWithIds.put(R.id.btn_yearly, 10);
    }

    public ViewOfferDetailsPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 slots: five tagged views and six buttons found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewOfferDetailsPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are chosen by number. For example, btnMonthly is the first parameter but reads
        // bindings[9], the slot given to btn_monthly above, and tvPrices reads bindings[0].
        super(bindingComponent, roots[0], 0
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the five tagged views get their tag reset. The radio buttons were found by id, so
        // they are left as they are.
        this.rgPriceFrequency.setTag(null);
        this.rgPriceList.setTag(null);
        this.tvPayment.setTag(null);
        this.tvPrices.setTag(null);
        this.tvSelectedPriceDesc.setTag(null);

        // Records this binding on every top-level view so the library can find it from any of
        // them.
        setRootTag(roots);
        // Sets the flag to 0x1 and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No expression touches the radio buttons or text views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
