/*
 * Feeds a RecyclerView with one row per itinerary instruction. Each row is inflated from the item
 * layout and data-bound to its own row view model. The holder keeps that view model for its
 * lifetime and refills it in bind, so a recycled row shows the new position's icon and text.
 * Callers set the instruction list and the current index, then call notifyDataSetChanged
 * themselves, because neither setter notifies the view.
 */
package com.welvetor.obbeza.views.map.itinerary.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewItineraryItemBinding;

import fr.nornetor.core.itinerary.ItineraryInstruction;

import java.util.ArrayList;
import java.util.List;

public class ItineraryDetailsArrayAdapter extends RecyclerView.Adapter<ItineraryDetailsArrayAdapter.ItineraryDetailsViewHolder> {

    public class ItineraryDetailsViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private ItineraryDetailsListViewModel viewModel;

        public ItineraryDetailsViewHolder(View itemView) {
            super(itemView);

            ViewItineraryItemBinding binding = DataBindingUtil.bind(itemView);
            viewModel = new ItineraryDetailsListViewModel();
            binding.setViewModel(viewModel);

            view = itemView;
        }

        /**
         * Fills the row's view model from the adapter's context and list, which is why the holder
         * is an inner class. A row counts as done only when it lies strictly before the current
         * index: with currentIndex 3, rows 0 to 2 are done and row 3 is not.
         */
        public void bind(int position) {
            viewModel.setInstruction(context, instructions.get(position));
            viewModel.setInstructionIsDone(currentIndex > position);
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Defaults to 0, so no row counts as done until setCurrentIndex is called.
     */
    private int currentIndex;
    private List<ItineraryInstruction> instructions = new ArrayList<>();
    private final Context context;

    public ItineraryDetailsArrayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return instructions.size();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setInstructions(List<ItineraryInstruction> instructions) {
        // A null list is replaced by an empty one, so getItemCount and bind never see null. The
        // given list is kept by reference, not copied into a new one.
        this.instructions = instructions != null ? instructions : new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ItineraryDetailsViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ItineraryDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).
                inflate(R.layout.view_itinerary_item, parent, false);
        return new ItineraryDetailsViewHolder(view);
    }
}
