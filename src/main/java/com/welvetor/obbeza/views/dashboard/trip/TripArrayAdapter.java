/*
 * Adapts the view model's trip list to a ListView, inflating each row with data binding. Count and
 * items come from the list held by the view model rather than from the constructor argument, so
 * the view model's updates followed by notifyDataSetChanged refresh the rows. Each row keeps its
 * binding as the view tag; onClick reads it back and passes the row's trip to the
 * AdapterOnClickListener.
 */
package com.welvetor.obbeza.views.dashboard.trip;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welvetor.obbeza.databinding.ViewDashboardTripItemBinding;

import fr.jalterix.corelibrary.data.trip.Trip;

import java.util.List;

/**
 * Custom ArrayAdapter for Trip List
 */
public class TripArrayAdapter extends ArrayAdapter<Trip> implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private TripViewModel viewModel;
    private List<Trip> trips;

    private AdapterOnClickListener clickListener;

    public TripArrayAdapter(@NonNull Context context, @LayoutRes int layoutId,
                            @NonNull List<Trip> objects, TripViewModel viewModel, AdapterOnClickListener clickListener) {
        super(context, layoutId, objects);
        this.context = context;
        this.viewModel = viewModel;
        this.layoutId = layoutId;
        // Held by reference, so changes the view model makes to its list appear here after
        // notifyDataSetChanged.
        trips = viewModel.getTripList();
        this.clickListener = clickListener;
    }


    @Override
    public int getCount() {
        return trips.size();
    }

    @Override
    public Trip getItem(int i) {
        return trips.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids are not stable across page changes.
        return i;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewDashboardTripItemBinding binding;

        if (convertView == null) {
            // Casts the context, so it must be an Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            convertView = binding.getRoot();
            binding.setViewModel(viewModel);
        } else {
            // Recycled rows carry their binding in the tag set below.
            binding = (ViewDashboardTripItemBinding) convertView.getTag();
        }

        convertView.setOnClickListener(this);
        binding.setTrip(getItem(position));

        // onClick depends on this tag to find the row's trip.
        convertView.setTag(binding);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        ViewDashboardTripItemBinding tag = (ViewDashboardTripItemBinding) v.getTag();
        // The trip is read from the binding at click time, so it matches whatever the row
        // currently shows.
        clickListener.onClick(this, v, tag.getTrip());
    }

    public interface AdapterOnClickListener {
        void onClick(TripArrayAdapter adapter, View view, Trip trip);
    }
}
