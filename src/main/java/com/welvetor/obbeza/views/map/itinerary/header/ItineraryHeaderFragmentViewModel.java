/*
 * Holds the header state in observable fields for data binding: the two waypoints and a mode flag.
 * A single onClick handler, bound to several header views, dispatches on the view id. For the
 * invert button it swaps the waypoints itself before notifying; for the other buttons it only
 * delegates to the navigator. All clicks are ignored while no navigator is set.
 */
package com.welvetor.obbeza.views.map.itinerary.header;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.nornetor.core.engine.Waypoint;

public class ItineraryHeaderFragmentViewModel extends ViewModel {

    private ObservableBoolean isEnabled;
    private ObservableField<Waypoint> departureWayPoint;
    private ObservableField<Waypoint> destinationWayPoint;

    private ItineraryHeaderFragmentNavigator navigator;

    public ItineraryHeaderFragmentViewModel () {
        this.isEnabled = new ObservableBoolean();
        this.departureWayPoint = new ObservableField<>();
        this.destinationWayPoint = new ObservableField<>();
    }

    /**
     * Swaps through a temporary, whose local name holds the old destination. With departure A and
     * destination B, it reads B, sets the destination to A, then sets the departure to B.
     */
    private void swapWayPoints() {
        Waypoint departureWayPoint = getDestinationWayPoint().get();
        setDestinationWayPoint(getDepartureWayPoint().get());
        setDepartureWayPoint(departureWayPoint);
    }

    public ObservableField<Waypoint> getDepartureWayPoint() {
        return departureWayPoint;
    }

    public ObservableField<Waypoint> getDestinationWayPoint() {
        return destinationWayPoint;
    }

    public ObservableBoolean getIsEnabled() {
        return isEnabled;
    }

    public void onClick(View view) {
        if (navigator != null) {
            // Views whose id matches no case are ignored.
            switch (view.getId()) {
                case R.id.btn_inverse:
                    swapWayPoints();
                    navigator.onInvertWayPoints();
                    break;

                case R.id.back_button_itinerary:
                    navigator.backClicked();
                    break;

                case R.id.btn_pedestrian:
                    navigator.displayMixedItineraries();
                    break;

                case R.id.btn_cyclist:
                    navigator.displayCyclistItineraries();
                    break;

                // Both waypoint text views share one search action. The navigator receives the
                // clicked TextView, so the receiver can tell which field was clicked.
                case R.id.textView_departure:
                case R.id.textView_destination:
                    navigator.onItinerarySearch((TextView) view);
                    break;
            }
        }
    }

    public void setDepartureWayPoint(Waypoint departureWayPoint) {
        this.departureWayPoint.set(departureWayPoint);
    }

    public void setDestinationWayPoint(Waypoint destination) {
        this.destinationWayPoint.set(destination);
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled.set(isEnabled);
    }

    /**
     * Set to the fragment when its view is created and reset to null when that view is destroyed.
     */
    public void setNavigator(ItineraryHeaderFragmentNavigator navigator) {
        this.navigator = navigator;
    }
}
