/*
 * Shows a mixed list of stations, geocoded places and waypoints in a RecyclerView, giving each
 * item one of three layouts by its runtime type. Counting, typing and binding all read the view
 * model's list directly. Every holder copies the adapter's cacheIcon flag when it binds, so a flag
 * change shows only after a notify call. Clicks on any row go through the stored parent
 * RecyclerView to find the row's position, and the listener receives the list item at that
 * position.
 */
package com.welvetor.obbeza.views.map.searchResult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewPlacemarkAddressItemBinding;
import com.welvetor.obbeza.databinding.ViewPlacemarkStationItemBinding;
import com.welvetor.obbeza.databinding.ViewPlacemarkWaypointItemBinding;
import com.welvetor.obbeza.views.home.HomeActivity;

import fr.nornetor.core.engine.Waypoint;
import fr.jalterix.corelibrary.data.station.Station;

import java.util.ArrayList;

/**
 * Shows the view model's mixed result list of Station, CarmenFeature and Waypoint items, each with
 * its own layout and holder.
 */
public class SearchResultArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * May be null. onClick checks for null before each call.
     */
    private SearchResultInteractionListener listener;

    class StationHolder extends RecyclerView.ViewHolder {

        private final ViewPlacemarkStationItemBinding binding;

        public StationHolder(@NonNull View itemView) {
            super(itemView);
            // The root view was inflated with data binding in onCreateViewHolder, and the view
            // model was set on that binding there.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(Station station) {
            binding.setStation(station);
            // The flag is read only here, so rows already on screen keep their old icon until they
            // are bound again.
            binding.setCacheIcon(cacheIcon);
        }
    }

    class AddressHolder extends RecyclerView.ViewHolder {

        private final ViewPlacemarkAddressItemBinding binding;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CarmenFeature feature) {
            binding.setPlacemark(feature);
            binding.setCacheIcon(cacheIcon);
        }

    }

    class WaypointHolder extends RecyclerView.ViewHolder {

        private final ViewPlacemarkWaypointItemBinding binding;

        public WaypointHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(Waypoint waypoint) {
            binding.setWaypoint(waypoint);
            // Identity check: the user-location waypoint never shows the cache icon, even among
            // saved searches.
            if (waypoint == HomeActivity.userLocationWaypoint) {
                binding.setCacheIcon(false);
            } else {
                binding.setCacheIcon(cacheIcon);
            }
        }

    }

    private ArrayList<Object> featureList;
    private SearchResultFragmentViewModel viewModel;

    /**
     * Null until the first holder is created. Before then, the instanceof check in onClick fails
     * and clicks are ignored.
     */
    public ViewGroup parent;

    /**
     * True while the list shows saved searches (empty query) and false for live results. Every
     * holder reads it at bind time.
     */
    private boolean cacheIcon;

    public boolean isCacheIcon() {
        return cacheIcon;
    }

    public void setCacheIcon(boolean cacheIcon) {
        this.cacheIcon = cacheIcon;
    }


    public SearchResultArrayAdapter(SearchResultFragmentViewModel viewModel, SearchResultInteractionListener listener) {
        this.viewModel = viewModel;
        // This is the list instance the view model mutates, so every change there must be followed
        // by a notify call.
        this.featureList = viewModel.getFeatureList();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return featureList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The codes 0, 1 and 2 must match the branches in onCreateViewHolder. For example, a
        // Waypoint gives 2, so it gets a WaypointHolder. Any other object gives -1.
        if (featureList.get(position) instanceof Station) {
            return 0;
        } else if (featureList.get(position) instanceof CarmenFeature) {
            return 1;
        } else if (featureList.get(position) instanceof Waypoint) {
            return 2;
        }

        return -1;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        Object value = featureList.get(position);

        // The cast depends on onCreateViewHolder having built a holder class that matches this
        // code. The instanceof check also keeps the cast type equal to the item's type.
        if ((getItemViewType(position) ==  0) && (value instanceof Station)) {
            Station station = (Station) value;
            ((StationHolder) holder).bind(station);
        }

        if ((getItemViewType(position) ==  1) && (value instanceof CarmenFeature)) {
            CarmenFeature feature = (CarmenFeature) value;
            ((AddressHolder) holder).bind(feature);
        }

        if ((getItemViewType(position) ==  2) && (value instanceof Waypoint)) {
            Waypoint waypoint = (Waypoint) value;
            ((WaypointHolder) holder).bind(waypoint);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so onClick can map a clicked view back to its adapter position.
        this.parent = parent;
        if (viewType == 0) {
            // With attachToParent set to false, the RecyclerView adds the row itself later.
            ViewPlacemarkStationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_placemark_station_item, parent, false);
            View v = binding.getRoot();
            // The item layout also gets the view model, so its bindings can read from it or call
            // into it.
            binding.setViewModel(viewModel);
            // A single listener, this adapter, serves every row, so nothing that depends on
            // position is captured when the row is created.
            v.setOnClickListener(this);
            return new StationHolder(v);
        } else if (viewType == 1){
            ViewPlacemarkAddressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_placemark_address_item, parent, false);
            View v = binding.getRoot();
            binding.setViewModel(viewModel);
            v.setOnClickListener(this);
            return new AddressHolder(v);
        }  else if (viewType == 2){
            ViewPlacemarkWaypointItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_placemark_waypoint_item, parent, false);
            View v = binding.getRoot();
            binding.setViewModel(viewModel);
            v.setOnClickListener(this);
            return new WaypointHolder(v);
        }

        return null;

    }

    @Override
    public void onClick(View v) {

        // The position is read at click time rather than captured at bind time, so it stays right
        // after the list is reloaded.
        if (parent instanceof RecyclerView) {
            // Returns NO_POSITION for a view that is no longer bound to an adapter item, such as
            // one being removed. That click is then dropped.
            int position = ((RecyclerView) parent).getChildAdapterPosition(v);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                // The raw list element is passed on, so the listener must handle Station,
                // CarmenFeature and Waypoint items.
                Object object = featureList.get(position);
                listener.onResultSelected(object);
            }
        }

    }

}
