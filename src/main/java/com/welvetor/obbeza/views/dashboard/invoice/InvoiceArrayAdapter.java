/*
 * Shows invoices in a RecyclerView as group rows that can be tapped open and shut. Tapping a group
 * row flips its expanded flag and inserts or removes a detailed copy of that invoice just below
 * it, in the list that InvoiceViewModel handed over. The detailed flag picks the view type: 0 is a
 * group row bound to one layout, and 1 is a detail row bound to another, which also shows a
 * payment-method text. Both layouts get the same InvoiceViewModel through data binding.
 */
package com.welvetor.obbeza.views.dashboard.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewDashboardInvoiceGroupBinding;
import com.welvetor.obbeza.databinding.ViewDashboardInvoiceItemBinding;

import fr.jalterix.corelibrary.data.invoice.Invoice;
import fr.jalterix.corelibrary.data.payments.PaymentType;

import java.util.ArrayList;

public class InvoiceArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The RecyclerView last seen in onCreateViewHolder; onClick needs it to turn a clicked view
     * into an adapter position.
     */
    public ViewGroup parent;

    private Context context;
    private InvoiceViewModel viewModel;
    /**
     * The list returned by the view model; expanding and collapsing change it in place, so the
     * view model sees the inserted detail rows too.
     */
    private ArrayList<Invoice> invoiceList;

    public InvoiceArrayAdapter(@NonNull Context context, InvoiceViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // The adapter registers itself with the view model so that it can be told when invoices
        // change.
        viewModel.setInvoiceArrayAdapter(this);
        this.invoiceList = this.viewModel.getInvoiceList();
    }
    @Override
    public int getItemCount() {
        return this.invoiceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the copies made in onClick are detailed, so every invoice from the loaded list
        // starts as a type 0 group row.
        return this.invoiceList.get(position).isDetailed() ? 1 : 0;
    }

    /**
     * Payment types not listed in the switch produce an empty string.
     */
    public String getPaymentMethodDisplayString(PaymentType paymentType) {
        String displayString = "";
        switch (paymentType) {
            case CARD:
                displayString = this.context.getString(R.string.card_payment);
                break;

            case CHECK:
                displayString = this.context.getString(R.string.check_payment);
                break;

            case DIRECT_DEBIT:
                displayString = this.context.getString(R.string.direct_debit_payment);
                break;
        }

        return  displayString;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            ((InvoiceGroupViewHolder)viewHolder).bind(this.invoiceList.get(position));
        } else {
            ((InvoiceItemViewHolder)viewHolder).bind(this.invoiceList.get(position));
        }
    }

    @Override
    public void onClick(View view) {
        if (this.parent instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) this.parent;
            int positionClicked = recyclerView.getChildAdapterPosition(view);
            // NO_POSITION is returned for views that are no longer tied to an adapter position,
            // for example while they are being removed.
            if (positionClicked == RecyclerView.NO_POSITION)
                return;

            Invoice invoiceClicked = this.invoiceList.get(positionClicked);
            boolean alreadyExpanded = invoiceClicked.isExpanded();
            // An expanded group row is always followed by its detail row, and collapsing depends
            // on that. For [A, B], tapping A at 0 gives [A, A-detail, B]; tapping A again removes
            // index 1 and gives back [A, B].
            invoiceClicked.setExpanded(!alreadyExpanded);

            // Rebinds the tapped row so its layout reflects the new expanded state.
            notifyItemChanged(positionClicked);

            if (alreadyExpanded) {
                this.invoiceList.remove(positionClicked + 1);
                notifyItemRemoved(positionClicked + 1);
            } else {
                //Create new invoice to define a different ViewType
                Invoice detailedInvoice = new Invoice(invoiceClicked);
                // The copy keeps the clicked invoice's data, and the detailed flag makes
                // getItemViewType return 1 for it.
                detailedInvoice.setDetailed(true);

                this.invoiceList.add(positionClicked + 1, detailedInvoice);
                notifyItemInserted(positionClicked + 1);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved so onClick can later map clicks to positions.
        this.parent = parent;

        if (viewType != 0 && viewType != 1)
            return null;

        View itemView;
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            ViewDashboardInvoiceGroupBinding viewDashboardInvoiceGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_invoice_group, parent, false);
            itemView = viewDashboardInvoiceGroupBinding.getRoot();
            viewDashboardInvoiceGroupBinding.setViewModel(this.viewModel);
            viewHolder = new InvoiceGroupViewHolder(itemView);
            // Only group rows get the click listener, so detail rows never toggle anything.
            itemView.setOnClickListener(this);
        } else {
            ViewDashboardInvoiceItemBinding viewDashboardInvoiceItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_invoice_item, parent, false);
            itemView = viewDashboardInvoiceItemBinding.getRoot();
            viewDashboardInvoiceItemBinding.setViewModel(this.viewModel);
            viewHolder = new InvoiceItemViewHolder(itemView);
        }

        return viewHolder;
    }

    class InvoiceGroupViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardInvoiceGroupBinding binding;

        public InvoiceGroupViewHolder(@NonNull View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public void bind(Invoice invoice) {
            this.binding.setInvoice(invoice);
        }
    }

    class InvoiceItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardInvoiceItemBinding binding;
        public TextView paymentDisplayText;

        public InvoiceItemViewHolder(@NonNull View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            paymentDisplayText = view.findViewById(R.id.DashboardInvoice_item_payment_disp);
        }

        public void bind(Invoice invoice) {
            this.binding.setInvoice(invoice);

            // The refund code "RF" takes priority over the payment type label.
            String paymentText = invoice.getPaymentCode().equals("RF") ?
                    this.paymentDisplayText.getContext().getString(R.string.refund) :
                    getPaymentMethodDisplayString(invoice.getPaymentType());

            this.paymentDisplayText.setText(paymentText);
        }
    }
}
