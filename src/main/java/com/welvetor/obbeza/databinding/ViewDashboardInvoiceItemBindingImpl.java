/*
 * Binds one invoice row. It shows the price that the InvoiceViewModel formats for the current
 * Invoice in the amount text view, and sends taps on the image button to the view model's download
 * action. setInvoice and setViewModel each store their value, set a bit in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views that depend on them. The click listener is built once in the constructor, and
 * only a full pass (bit 0x4, set by invalidateAll) attaches it.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class ViewDashboardInvoiceItemBindingImpl extends ViewDashboardInvoiceItemBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 3 to 7 of the bindings array. Slot 0 is
        // the root, and slots 1 and 2 hold the amount text view and the image button that this
        // class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline9, 3);
        sViewsWithIds.put(R.id.DashboardInvoice_item_payment, 4);
        sViewsWithIds.put(R.id.DashboardInvoice_item_payment_disp, 5);
        sViewsWithIds.put(R.id.DashboardInvoice_item_amount, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewDashboardInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must be one more than the highest slot used (7), or indexing
        // bindings[7] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewDashboardInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false. The casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared once the views are held in fields, and setRootTag then ties the root
        // view to this binding.
        this.DashboardInvoiceItemAmountDisp.setTag(null);
        this.imageView27.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The number 1 comes back as sourceId in _internalCallbackOnClick. There is only one
        // listener, so that method never checks it.
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set the text and attach the click listener before any setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside every mask tested in
                // executeBindings, so any bits it overwrites would have run anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects setInvoice and id 12 selects setViewModel, and the same numbers go to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (4 == variableId) {
            setInvoice((fr.jalterix.corelibrary.data.invoice.Invoice) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable fr.jalterix.corelibrary.data.invoice.Invoice Invoice) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new invoice.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told first, then a rebind is requested. The views change
        // only when executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fr.jalterix.corelibrary.data.invoice.Invoice invoice = mInvoice;
        java.lang.String viewModelGetFormattedPriceInvoice = null;
        com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel viewModel = mViewModel;

        // Mask 0x7 covers invoice, viewModel and the full pass. For example, after setInvoice
        // alone the flags are 0x1: 0x1 & 0x7 is nonzero, so the price is recomputed, while 0x1 &
        // 0x4 is zero, so the listener is left as is.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the string stays null, and null is what the text view
                // receives. A null invoice is passed to getFormattedPrice unchanged.
                if (viewModel != null) {
                    // read viewModel.getFormattedPrice(invoice)
                    viewModelGetFormattedPriceInvoice = viewModel.getFormattedPrice(invoice);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DashboardInvoiceItemAmountDisp, viewModelGetFormattedPriceInvoice);
        }
        // The listener object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView27.setOnClickListener(mCallback1);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        fr.jalterix.corelibrary.data.invoice.Invoice invoice = mInvoice;
        com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDownloadInvoice(((fr.jalterix.corelibrary.data.invoice.Invoice) invoice));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
