/*
 * Lists a station's bikes in a RecyclerView with two row layouts. getItemViewType returns 1 for
 * bikes whose status is indisponible and 0 otherwise, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder passes the position to that holder's bind. Each holder creates and
 * binds its own BikesListViewModel once, so rebinding only swaps the bike. Rows for other bikes
 * also show a rating and last-rating date from the two use cases, each hidden when its use case
 * returns null. The list is kept by reference, so its owner can refill it and call
 * notifyDataSetChanged.
 */
package com.welvetor.obbeza.views.map.poi.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewPoiDetailsBikeItemBinding;
import com.welvetor.obbeza.databinding.ViewPoiDetailsBikeItemMntBinding;
import com.welvetor.obbeza.views.map.poi.domain.usecase.GetBikeRateUseCase;
import com.welvetor.obbeza.views.map.poi.domain.usecase.GetLastBikeRateDateUseCase;

import fr.jalterix.corelibrary.data.station.Bike;

import java.util.List;

/**
 * Lets layouts set app:srcCompat on an ImageView by calling setImageDrawable.
 */
@BindingMethods(value = {
        @BindingMethod(type = ImageView.class,
                attribute = "app:srcCompat",
                method = "setImageDrawable"),
})
public class BikesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // The same list object the caller passed in, not a copy.
    private List<Bike> bikes;
    private final Context context;
    private GetBikeRateUseCase bikeRateUseCase = new GetBikeRateUseCase();
    private GetLastBikeRateDateUseCase lastBikeRateDateUseCase = new GetLastBikeRateDateUseCase();

    public BikesAdapter(Context context,List<Bike> bikes, PoiDetailsFragmentViewModel viewModel) {
        this.bikes = bikes;
        this.context = context;
    }

    // Exact, case-sensitive match on the status string, which must not be null.
    private boolean isBikeUnavailable(int position){
        return bikes.get(position).getBikeStatus().equals("indisponible");
    }

    @Override
    public int getItemCount() {
        return bikes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the unavailable-bike layout in onCreateViewHolder; both methods must use
        // the same numbers.
        if(isBikeUnavailable(position)) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class that onCreateViewHolder chose for this view type.
        if(holder instanceof BikesMntAdapterViewHolder){
            BikesMntAdapterViewHolder viewHolder = (BikesMntAdapterViewHolder) holder;
            viewHolder.bind(position);

            Bike bike = bikes.get(position);
            ViewPoiDetailsBikeItemMntBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        } else if(holder instanceof BikesAdapterViewHolder){
            BikesAdapter.BikesAdapterViewHolder viewHolder = (BikesAdapter.BikesAdapterViewHolder) holder;
            viewHolder.bind(position);

            Bike bike = bikes.get(position);
            ViewPoiDetailsBikeItemBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets the standard layout.
        if(viewType == 1){
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.view_poi_details_bike_item_mnt, parent, false);
            return new BikesMntAdapterViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.view_poi_details_bike_item, parent, false);
            return new BikesAdapterViewHolder(view);
        }
    }

    // Holder for unavailable bikes; it shows the bike without rating or date.
    public class BikesMntAdapterViewHolder extends RecyclerView.ViewHolder {

        private BikesListViewModel viewModel;

        public BikesMntAdapterViewHolder(View itemView) {
            super(itemView);
            // Binding and view model are created once per holder; bind only replaces the bike
            // afterwards.
            ViewPoiDetailsBikeItemMntBinding binding = DataBindingUtil.bind(itemView);
            viewModel = new BikesListViewModel();
            binding.setViewModel(viewModel);
        }

        public void bind(int position) {
            viewModel.setBike(bikes.get(position));
        }
    }

    // Holder for other bikes; keeps its binding to update the rating and date views on every bind.
    public class BikesAdapterViewHolder extends RecyclerView.ViewHolder {

        private BikesListViewModel viewModel;
        private ViewPoiDetailsBikeItemBinding binding;

        public BikesAdapterViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            viewModel = new BikesListViewModel();
            binding.setViewModel(viewModel);
        }

        public void bind(int position) {
            Bike bike = bikes.get(position);
            viewModel.setBike(bike);

            // Update Bike Rating
            Float rate = bikeRateUseCase.execute(bike);
            if (rate != null) {
                binding.rbRating.setRating(rate);
                binding.rbRating.setVisibility(View.VISIBLE);
            } else {
                binding.rbRating.setVisibility(View.GONE);
            }

            // Passes the row's context to the use case; a null result hides the date view for the
            // same reuse reason.
            String date = lastBikeRateDateUseCase.execute(bike, itemView.getContext());
            if (date != null) {
                binding.textRatingDate.setText(date);
                binding.textRatingDate.setVisibility(View.VISIBLE);
            } else {
                binding.textRatingDate.setVisibility(View.GONE);
            }
        }
    }
}
