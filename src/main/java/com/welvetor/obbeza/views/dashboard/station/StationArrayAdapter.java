/*
 * Binds the favourite-station list of a StationsViewModel into RecyclerView rows. The adapter
 * keeps the view model's own list object, so changes the view model makes in place appear once the
 * adapter is notified. Row clicks are mapped back to a position through the parent RecyclerView
 * and passed to the view model. removeItem and restoreItem let a swipe take a row out and put it
 * back with animations.
 */
package com.welvetor.obbeza.views.dashboard.station;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewDashboardFavoriteStationsBinding;

import fr.jalterix.corelibrary.data.station.Station;

import java.util.ArrayList;

public class StationArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	private                 ArrayList<Station>                 favoriteStations;
	private                 StationsViewModel                  viewModel;
	private                 Context                            context;
	/**
	 * Remembered in onCreateViewHolder for use by onClick; until the first row is created it is
	 * null, and the instanceof test makes clicks do nothing.
	 */
	public                  ViewGroup                          parent;

	public StationArrayAdapter(@NonNull Context context, StationsViewModel viewModel) {
		this.context = context;
		this.viewModel = viewModel;
		this.favoriteStations = viewModel.getFavoriteStationList();
	}

	@Override
	public int getItemCount() {
		return favoriteStations.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		Station favStation = favoriteStations.get(position);
		((StationViewHolder) holder).bind(favStation);

	}

	@Override
	public void onClick(View v) {
		if (parent instanceof RecyclerView) {
			int itemPosition = ((RecyclerView) parent).getChildAdapterPosition(v);
			// NO_POSITION comes back for a view no longer tied to an adapter item, such as a row
			// being removed, so the click is dropped instead of indexing with -1.
			if (itemPosition == RecyclerView.NO_POSITION) return;
			Station station = favoriteStations.get(itemPosition);
			viewModel.onFavStationClicked(station);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		this.parent = parent;
		ViewDashboardFavoriteStationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_favorite_stations, parent, false);
		View view = binding.getRoot();
		binding.setViewModel(viewModel);
		view.setOnClickListener(this);

		return new StationViewHolder(view);
	}

	public void removeItem(int position) {
		favoriteStations.remove(position);
		// notify the item removed by position
		// to perform recycler view delete animations
		notifyItemRemoved(position);
	}

	public void restoreItem(Station item, int position) {
		// position may range from 0 to the current size; the method puts a swiped row back at the
		// index it was removed from.
		favoriteStations.add(position, item);
		// notify item added by position
		notifyItemInserted(position);
	}

	class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final ViewDashboardFavoriteStationsBinding binding;

		public StationViewHolder(View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}

		public void bind(Station station) {
			binding.setStation(station);
		}

		@Override
		public void onClick(View v) {

		}
	}
}
