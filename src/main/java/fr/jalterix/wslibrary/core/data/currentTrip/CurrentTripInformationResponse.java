package fr.jalterix.wslibrary.core.data.currentTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.wslibrary.core.data.trip.Trip;

import java.util.List;

/** Trips under way; null when the key is missing. */
public class CurrentTripInformationResponse {
    @Expose
    @SerializedName("walletOperations")
    private List<Trip> tripList;

    public List<Trip> getTripList() {
        return tripList;
    }
}
