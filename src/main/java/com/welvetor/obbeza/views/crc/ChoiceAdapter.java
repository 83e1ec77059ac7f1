/*
 * Shows a RecyclerView list with one header row at position 0, followed by one row per ItemChoice.
 * Every data index is therefore the adapter position minus one. Each item row binds through its
 * own ChoiceItemViewModel. A tap reports the item's list index to the AdapterOnClickListener given
 * at construction.
 */
package com.welvetor.obbeza.views.crc;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewCrcChoiceItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** Displays a header followed by the list of reasons that lead to a report */
public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private List<ChoiceListViewModel.ItemChoice> items;
    private AdapterOnClickListener clickListener;

    public interface AdapterOnClickListener {
        void onClick(RecyclerView.Adapter adapter, View v, int viewId);
    }

    ChoiceAdapter(Context context, List<ChoiceListViewModel.ItemChoice> items, AdapterOnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: with three choices the list has four rows.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the header and 1 marks items; onCreateViewHolder branches on these same
        // values.
        return isHeaderPosition(position) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows have no data, so only item holders are bound.
        if (holder instanceof ItemAdapterViewHolder)
            ((ItemAdapterViewHolder) holder).bind(position);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_crc_choice_header, parent, false);
            return new ChoiceAdapter.HeaderAdapterViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.view_crc_choice_item, parent, false);
            return new ChoiceAdapter.ItemAdapterViewHolder(view);
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    public class HeaderAdapterViewHolder extends RecyclerView.ViewHolder {

        HeaderAdapterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The class that represents one reason item
     */
    public class ItemAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ChoiceItemViewModel itemViewModel;

        ItemAdapterViewHolder(View itemView) {
            super(itemView);
            // Each holder gets one view model for its lifetime, so later binds only update its
            // observable fields.
            ViewCrcChoiceItemBinding itemBinding = ViewCrcChoiceItemBinding.bind(itemView);
            itemViewModel = new ChoiceItemViewModel();
            itemBinding.setViewModel(itemViewModel);
            itemView.setOnClickListener(this);
            itemView.setSelected(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                itemView.setDefaultFocusHighlightEnabled(false);
            }
        }

        public void bind(int position) {
            // Subtracting one skips the header: position 1 maps to items.get(0).
            ChoiceListViewModel.ItemChoice item = items.get(position - 1);
            // Items hold resource ids, which are resolved to strings here with the adapter's
            // context.
            itemViewModel.setTextChoice(context.getString(item.getText()));
            itemViewModel.setTextDescription(context.getString(item.getTextDescription()));
            itemViewModel.setIcon(item.getIcon());
        }

        @Override
        public void onClick(View v) {
            // The header offset is removed again, so a tap on the second row reports index 0.
            clickListener.onClick(ChoiceAdapter.this, v, getAdapterPosition() - 1);
        }
    }
}
