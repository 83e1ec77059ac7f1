/*
 * Feeds a RecyclerView with one header row followed by one row per support document from the list
 * passed in at construction. Position 0 is always the header, and document rows are shifted by
 * one, so position p shows docs.get(p - 1). The header holder is bound once, at creation, to the
 * screen-wide SupportDocViewModel. Each document row gets its own SupportDocListViewModel and has
 * its name and type text set directly in onBindViewHolder. Row taps reach the click handler with
 * the header offset already removed.
 */
package com.welvetor.obbeza.views.tunnel.supporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewSupportDocHeaderBinding;
import com.welvetor.obbeza.databinding.ViewSupportDocItemBinding;

import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;

import java.util.ArrayList;

public class SupportDocAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * *************************************************************************
     * Interfaces
     * *************************************************************************
     */
    public interface SupportDocAdapterOnClickHandler {
        /**
         * Receives the index into the document list rather than the raw adapter position: the
         * first document, at adapter position 1, arrives as 0.
         */
        void onClick(int adapterPosition);
    }

    /**
     * *************************************************************************
     * Instance attributes
     * *************************************************************************
     */
    // Adapter data
    private ArrayList<SupportDoc> docs;
    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private final Context         context;
    // Click handler
    private SupportDocAdapterOnClickHandler clickHandler;
    // View model
    private SupportDocViewModel viewModel;

    /**
     * *************************************************************************
     * Constructors
     * *************************************************************************
     */
    public SupportDocAdapter(Context context, ArrayList<SupportDoc> data, SupportDocViewModel viewModel, SupportDocAdapterOnClickHandler handler) {
        this.context = context;
        // The list is kept by reference, not copied, so documents the owner appends to it appear
        // after a notifyDataSetChanged.
        this.docs = data;
        this.clickHandler = handler;
        this.viewModel = viewModel;
    }

    /**
     * *************************************************************************
     * Instance methods
     * *************************************************************************
     */
    /**
     * ------------------------------
     * Inherited methods overriding
     * ------------------------------
     */
    @Override
    public int getItemCount() {
        int count = this.docs.size();
        // The extra slot is the header row; an empty list gives a count of 1, so the header alone
        // is shown.
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 0: header, 1: support document row
        if (isHeaderPosition(position)) {
            // Type 0 selects the header layout in onCreateViewHolder; every other position is a
            // document row of type 1.
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header needs no work here, because its binding was attached to the shared view model
        // when the holder was created.
        if (holder instanceof SupportDocHeaderAdapterViewHolder) {
        } else if (holder instanceof SupportDocAdapterViewHolder) {
            // Subtract one for the header, so position 1 shows docs.get(0).
            SupportDoc currentDoc = this.docs.get(position - 1);



            // Getting the UI views
            TextView docName = ((SupportDocAdapterViewHolder) holder).getView().findViewById(R.id.support_doc_fragment_path_disp);
            TextView docType = ((SupportDocAdapterViewHolder) holder).getView().findViewById(R.id.support_doc_fragment_type_disp);

            // findViewById returns null when the row layout has no view with that id, so each text
            // is set only if its view exists.
            if (docName != null) {
                String path = currentDoc.getPath();

                // Only the last path segment is shown, e.g. "a/b/scan.jpg" displays as "scan.jpg";
                // a path without '/' is shown whole.
                if (path.contains("/")) {
                    docName.setText(path.substring(path.lastIndexOf('/') + 1)); // +1 to exclude the '/' character
                } else {
                    docName.setText(path);
                }

            }
            if (docType != null) {
                docType.setText(currentDoc.getType().getTitle());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating the row layout
        View rowView;
        // viewType comes from getItemViewType, so 0 is only ever produced for position 0.
        if (viewType == 0) {
            rowView = LayoutInflater.from(context).inflate(R.layout.view_support_doc_header, parent, false);
            // The header is bound to the same view model the fragment updates, so its layout
            // reflects those changes without rebinding.
            return new SupportDocHeaderAdapterViewHolder(rowView, this.viewModel);
        } else {
            rowView = LayoutInflater.from(context).inflate(R.layout.view_support_doc_item, parent, false);
            // A fresh SupportDocListViewModel is built for each row, not taken from a
            // ViewModelProvider, so rows share no row state.
            SupportDocListViewModel listviewModel = new SupportDocListViewModel();
            return new SupportDocAdapterViewHolder(rowView, listviewModel);
        }
    }

    /**
     * ------------------------------
     * Public methods
     * ------------------------------
     */
    public ArrayList<SupportDoc> getItems() {
        // Returns the live list, so changes made through it change what the adapter shows.
        return this.docs;
    }

    /**
     * ------------------------------
     * Private methods
     * ------------------------------
     */
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * *************************************************************************
     * Hierarchy
     * *************************************************************************
     */
    public class SupportDocAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // View model
        private SupportDocListViewModel viewModel;
        // Row view
        private View rowView;

        public SupportDocAdapterViewHolder(View rowView, SupportDocListViewModel viewModel) {
            super(rowView);
            // DataBindingUtil.bind attaches the generated item binding to the already inflated
            // row, so the layout reads from this row's view model.
            ViewSupportDocItemBinding itemBinding = DataBindingUtil.bind(rowView);
            itemBinding.setViewModel(viewModel);
            this.viewModel = viewModel;
            rowView.setOnClickListener(this);
            this.rowView = rowView;
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // getAdapterPosition counts the header, so one is subtracted; a holder with no
            // position (RecyclerView.NO_POSITION, -1) would pass -2.
            clickHandler.onClick(adapterPosition - 1);
        }

        public void bind(int position) {

            // Applies the same header offset: row position 1 puts docs.get(0) into the row view
            // model.
            this.viewModel.setSupportDoc(docs.get(position - 1));
        }

        public View getView() {
            return this.rowView;
        }
    }

    public class SupportDocHeaderAdapterViewHolder extends RecyclerView.ViewHolder {
        private SupportDocViewModel viewModel;
        // Row view
        private View rowView;


        public SupportDocHeaderAdapterViewHolder(View rowView, SupportDocViewModel viewModel) {
            super(rowView);
            // Binds the header layout to the screen view model, from which its expressions read
            // offer, plan, user and flags.
            ViewSupportDocHeaderBinding headerBinding = DataBindingUtil.bind(rowView);
            headerBinding.setViewModel(viewModel);
            this.viewModel = viewModel;
            this.rowView = rowView;

        }

        public View getView() {
            return this.rowView;
        }
    }
}
