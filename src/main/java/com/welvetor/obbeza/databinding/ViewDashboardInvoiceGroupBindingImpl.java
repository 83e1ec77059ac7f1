/*
 * Binds an invoice group header to an Invoice and an InvoiceViewModel. The invoice's expanded
 * state picks the text color, the border drawable and the arrow drawable, and the view model's
 * formatted date follows a label in the header text. Setters record bit 0x1 (invoice) or 0x2 (view
 * model) in mDirtyFlags and request a rebind; invalidateAll uses 0x4. executeBindings takes and
 * clears the bits, redoes the styling only under 0x5 (invoice or full refresh), and redoes the
 * header text under any of the three bits.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel;

import fr.jalterix.corelibrary.data.invoice.Invoice;

public class ViewDashboardInvoiceGroupBindingImpl extends ViewDashboardInvoiceGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This layout has no id-only views, so mapBindings fills the array only from views with
        // binding expressions.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDashboardInvoiceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a 3-slot array: slot 0 is the root layout, slot 1 the header text and slot 2 the
        // arrow indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDashboardInvoiceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets each found view's tag to null once it is held through the bindings array.
        this.DashboardInvoiceGroupIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, since no variable may have been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x5 and 0x7 guards, so the next pass redoes the
                // styling and the text.
                mDirtyFlags = 0x4L;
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
        // Takes the invoice under id 4, the id setInvoice reports, and the view model under 12.
        // Any other id returns false.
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
        this.mInvoice = Invoice;
        synchronized(this) {
            // Bit 0x1 opens both the styling block and the header-text block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 guard, so a new view model updates only the header text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields were registered (count 0), so no field change
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Invoice invoice = mInvoice;
        InvoiceViewModel viewModel = mViewModel;
        int headerTextColor = 0;
        Drawable indicatorBackground = null;
        Drawable groupBackground = null;
        java.lang.String headerText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                boolean invoiceIsExpanded = false;
                // A null invoice reads as collapsed.
                if (invoice != null) {
                    // read invoice.isExpanded
                    invoiceIsExpanded = invoice.isExpanded();
                }
                // Expanded gives white text, the blue top border and the white up arrow; collapsed
                // gives black text, the plain border and the blue up arrow. The extra bits record
                // which branch each style took.
                if(invoiceIsExpanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read invoice.isExpanded ? android.R.color.white : android.R.color.black
                headerTextColor = getColorFromResource(textView7, invoiceIsExpanded ? android.R.color.white : android.R.color.black);
                // read invoice.isExpanded ? R.drawable.layout_top_border_blue : R.drawable.layout_border
                groupBackground = AppCompatResources.getDrawable(mboundView0.getContext(), invoiceIsExpanded ? R.drawable.layout_top_border_blue : R.drawable.layout_border);
                // read invoice.isExpanded ? R.drawable.arrow_white_up : R.drawable.arrow_blue_up
                indicatorBackground = AppCompatResources.getDrawable(DashboardInvoiceGroupIndicator.getContext(), invoiceIsExpanded ? R.drawable.arrow_white_up : R.drawable.arrow_blue_up);
            }

            java.lang.String viewModelGetFormattedDateInvoice = null;
            // The date comes from the view model, which is handed the invoice even when it is
            // null.
            if (viewModel != null) {
                // read viewModel.getFormattedDate(invoice)
                viewModelGetFormattedDateInvoice = viewModel.getFormattedDate(invoice);
            }
            // read R.string.invoice_header_label + " " + viewModel.getFormattedDate(invoice)
            headerText = textView7.getResources().getString(R.string.invoice_header_label) + " " + viewModelGetFormattedDateInvoice;
        }
        // The styles are applied only on an invoice change or a full refresh, matching where they
        // were computed.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.DashboardInvoiceGroupIndicator, indicatorBackground);
            ViewBindingAdapter.setBackground(this.mboundView0, groupBackground);
            this.textView7.setTextColor(headerTextColor);
        }
        // The header text depends on both variables, so any dirty bit rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, headerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
