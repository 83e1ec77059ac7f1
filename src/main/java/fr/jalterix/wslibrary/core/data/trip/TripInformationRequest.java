package fr.jalterix.wslibrary.core.data.trip;

import com.google.gson.annotations.Expose;

/** Paging of the trip list, sent as query parameters: how many trips, from which one. */
public class TripInformationRequest {
    @Expose
    private int limit;

    @Expose
    private int offset;

    public static TripInformationRequest createTripInformationRequest(int limit, int offset) {
        TripInformationRequest request = new TripInformationRequest();
        request.limit = limit;
        request.offset = offset;
        return request;
    }
}
