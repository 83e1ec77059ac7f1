/*
 * Shows the user's trips one page at a time, using a TripViewModel scoped to the host activity and
 * a TripArrayAdapter that shares its list. onCreateView wires the binding, adapter and
 * pull-to-refresh, then loads the page starting at index 0. loadTrips marks the TaskQueue as busy,
 * requests TRIP_NUMBER_MAX trips from the start index, and on success hands the page to the view
 * model before refreshing the adapter. On failure it shows an error unless the request was
 * canceled or the fragment is no longer added. The TaskQueue start and finish callbacks drive both
 * the view model's progress flag and the refresh spinner.
 */
package com.welvetor.obbeza.views.dashboard.trip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentDashboardTripBinding;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.dashboard.OnDashboardInteractionListener;

import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;

public class TripFragment extends Fragment implements TripNavigator, TaskQueue.TaskQueueListener, TripArrayAdapter.AdapterOnClickListener {

    // Callbacks
    private OnDashboardInteractionListener listener;

    // View
    private FragmentDashboardTripBinding binding;
    private View rootView;

    // Adapter
    private TripArrayAdapter adapter;
    private TaskQueue taskQueue;

    private TripViewModel viewModel;

    @Override
    public String getStringRessource(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface; trip clicks and incident reports are
        // sent to it.
        if (context instanceof OnDashboardInteractionListener) {
            listener = (OnDashboardInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDashboardInteractionListener");
        }
    }

    @Override
    public void onClick(TripArrayAdapter adapter, View view, Trip trip) {
        listener.tripClicked(trip);
    }

    /**
     * Fragment lifecycle method
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState Bundle
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_trip, container, false);
        // Scoped to the activity, so the trip list and paging index outlive this view; the
        // navigator is rebound to this fragment each time.
        viewModel = ViewModelProviders.of(getActivity()).get(TripViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();

        ListView tripListView = rootView.findViewById(R.id.Dashboard_trip_list);
        // The adapter and the view model share the same list instance.
        adapter = new TripArrayAdapter(getActivity(), R.layout.view_dashboard_trip_item, viewModel.getTripList(), viewModel, this);
        tripListView.setAdapter(adapter);

        // init last returned trip
        viewModel.setLastTripIdx(0);

        // Created before the first loadTrips, which calls processingStart on it.
        taskQueue = new TaskQueue(this);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the page from index 0 as a forward load.
                loadTrips(true, 0);
            }
        });

        // load the first trips
        loadTrips(true, 0);

        return rootView;
    }

    /**
     * Fragment lifecycle method
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment no longer holds the activity.
        listener = null;
    }

    @Override
    public void onIncidentReport(Trip trip) {
        // Only the trip's hardware id is passed on.
        listener.startCRCActivityFromTrip(this, trip.getDetails().getHardwareId());
    }

    @Override
    public void onLoadTrips(boolean next, final int startIdx) {
        // Called by the view model's next/previous buttons with the start index it computed.
        loadTrips(next, startIdx);
        ListView listView = rootView.findViewById(R.id.Dashboard_trip_list);
        // Getting rid of scrollBar & focus from list record
        listView.clearFocus();
        // Scrolling to top of list view
        listView.post(() -> listView.setSelection(0));
    }

    /**
     * TaskQueue callback
     */
    @Override
    public void onProcessFinished() {
        // The null check covers callbacks that arrive before onCreateView has set the view model.
        if (viewModel != null) {
            viewModel.inProgress(false);
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * TaskQueue callback
     */
    @Override
    public void onProcessStart() {
        if (viewModel != null) {
            viewModel.inProgress(true);
        }
        binding.swipeRefresh.setRefreshing(true);
    }

    private void loadTrips(boolean next, final int startIdx) {
        // Marks work as started before the request; both response paths call processingStop.
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken())
                .getTrips(TripViewModel.TRIP_NUMBER_MAX, startIdx, new ApiListener.OnGetTripsListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener request, AppError exception, boolean wasCanceled) {
                taskQueue.processingStop();
                // isAdded guards getString and getFragmentManager, which need an attached
                // fragment.
                if (!wasCanceled && isAdded()) {
                    String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(exception));
                    ErrorDisplayUtils.showError(TripFragment.this.getContext(), getFragmentManager(), errorMessage);
                }
            }

            @Override
            public void onGetTrips(ApiListener.OnGetTripsListener request, ArrayList<Trip> tripList, int lastTripIdx) {
                taskQueue.processingStop();
                // The view model updates the shared list and its paging index before the adapter
                // is told to redraw.
                viewModel.setTripInformation(next, tripList, lastTripIdx);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
