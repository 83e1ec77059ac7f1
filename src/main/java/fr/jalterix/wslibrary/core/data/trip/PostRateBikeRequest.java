/*
 * Builds the Gson request body for rating a bike after a ride, taking its values from a
 * corelibrary BikeRate. createPostRateBikeRequest copies the ride id, bike id, creation time and
 * rate through the setters. It also nests the arrival station as an ArrivalStationDetails that
 * holds only the station's id and name. Only @Expose fields reach the JSON.
 */
package fr.jalterix.wslibrary.core.data.trip;

import com.google.gson.annotations.Expose;

import fr.jalterix.corelibrary.data.trip.BikeRate;

public class PostRateBikeRequest {

    @Expose
    private ArrivalStationDetails arrivalStation;
    @Expose
    private String bikeId;
    /**
     * Holds whatever long BikeRate.getCreatedDate returns, passed on unchanged in the same unit.
     */
    @Expose
    private long createdDate;
    @Expose
    private int rate;
    @Expose
    private String rideId;

    public ArrivalStationDetails getArrivalStation() {
        return arrivalStation;
    }

    public String getBikeId() {
        return bikeId;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getRate() {
        return rate;
    }

    public String getRideId() {
        return rideId;
    }

    public void setArrivalStation(ArrivalStationDetails arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }


    /**
     * Static nested class, so the factory below can create it without an enclosing
     * PostRateBikeRequest instance.
     */
    public static class ArrivalStationDetails {
        @Expose
        private String id;
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * bikeRate and its getArrivalStation() must both be non-null, or a NullPointerException is
     * thrown while the fields are copied.
     */
    public static PostRateBikeRequest createPostRateBikeRequest(BikeRate bikeRate) {
        PostRateBikeRequest request = new PostRateBikeRequest();
        request.setRideId(bikeRate.getRideId());
        request.setBikeId(bikeRate.getBikeId());
        request.setCreatedDate(bikeRate.getCreatedDate());

        // A fresh station object is built so that the request carries only the id and name, not
        // the BikeRate's own station object.
        ArrivalStationDetails station = new ArrivalStationDetails();
        station.setId(bikeRate.getArrivalStation().getId());
        station.setName(bikeRate.getArrivalStation().getName());
        request.setArrivalStation(station);

        request.setRate(bikeRate.getRate());

        return request;
    }
}
