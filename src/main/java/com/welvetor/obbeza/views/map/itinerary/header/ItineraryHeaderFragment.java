/*
 * Shows the itinerary header: departure and destination waypoints, a back button, a swap button,
 * and a choice between cyclist and mixed itineraries. Clicks reach the view model, which calls
 * back into this fragment through the navigator interface. The fragment then passes them, with the
 * current waypoints, to the host activity, which must implement ItineraryInteractionListener. The
 * view model is scoped to the activity, so the waypoints and the mode flag outlive the view. The
 * navigator link is set in onCreateView and cleared in onDestroyView.
 */
package com.welvetor.obbeza.views.map.itinerary.header;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentItineraryHeaderBinding;
import com.welvetor.obbeza.views.map.itinerary.ItineraryInteractionListener;

import fr.nornetor.core.engine.Waypoint;

public class ItineraryHeaderFragment extends Fragment implements ItineraryHeaderFragmentNavigator {

    public static final String TAG = "ItineraryHeaderFragment";

    private FragmentItineraryHeaderBinding binding;
    private ItineraryHeaderFragmentViewModel viewModel;
    private ItineraryInteractionListener listener;

    @Override
    public void backClicked() {
        listener.backClicked();
    }

    @Override
    public void displayCyclistItineraries() {
        // The enabled flag is true in cyclist mode and false in mixed mode. Both mode handlers do
        // nothing until the view model exists.
        if (viewModel != null) {
            viewModel.setIsEnabled(true);
            listener.displayCyclistItineraries(getDepartureWayPoint(), getDestinationWayPoint());
        }
    }

    @Override
    public void displayMixedItineraries() {
        if (viewModel != null) {
            viewModel.setIsEnabled(false);
            listener.displayMixedItineraries(getDepartureWayPoint(), getDestinationWayPoint());
        }
    }

    /**
     * Reads the view model without a null check, so this getter and the next one must only be
     * called after onCreateView.
     */
    public Waypoint getDepartureWayPoint() {
        return viewModel.getDepartureWayPoint().get();
    }

    public Waypoint getDestinationWayPoint() {
        return viewModel.getDestinationWayPoint().get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time, so the later listener calls can rely on the host implementing the
        // interface.
        if (!(getActivity() instanceof ItineraryInteractionListener)) {
            throw new RuntimeException(getActivity().toString()
                    + " must implement ItineraryInteractionListener");
        }

        listener = (ItineraryInteractionListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_itinerary_header, container, false);

        viewModel = ViewModelProviders.of(getActivity()).get(ItineraryHeaderFragmentViewModel.class);
        binding.setViewModel(viewModel);

        viewModel.setNavigator(this);

        viewModel.setIsEnabled(viewModel.getIsEnabled().get());

        setDepartureWayPoint(viewModel.getDepartureWayPoint().get());
        setDestinationWaypoint(viewModel.getDestinationWayPoint().get());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared because the activity-scoped view model outlives this view; otherwise it would
        // keep calling back into a fragment whose view is gone.
        viewModel.setNavigator(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach. Only onItinerarySearch checks for null; the other callbacks assume an
        // attached host.
        listener = null;
    }

    @Override
    public void onInvertWayPoints() {
        // Runs after the view model has already swapped the waypoints, so the listener receives
        // them in their new order.
        listener.onInvertWayPoints(getDepartureWayPoint(), getDestinationWayPoint());
    }

    @Override
    public void onItinerarySearch(TextView textView) {
        if (listener != null) {
            listener.onItinerarySearch(textView);
        }
    }

    /**
     * Ignored before onCreateView, because the view model is not yet fetched. The value is not
     * kept for later, and the same holds for the destination setter.
     */
    public void setDepartureWayPoint(Waypoint departureWayPoint) {
        if (viewModel != null) {
            viewModel.setDepartureWayPoint(departureWayPoint);
        }
    }

    public void setDestinationWaypoint(Waypoint waypoint) {
        if (viewModel != null) {
            viewModel.setDestinationWayPoint(waypoint);
        }
    }
}
