/*
 * A mutable request body that setters fill piece by piece: bike, ride, user, creation date, rate
 * and arrival station, all held as strings except the station. There are no getters, and any field
 * that is never set stays null.
 */
package fr.jalterix.wslibrary.core.data;

/** Body of a bike-rate request. */
public class BikeRateRequest {
    private String bikeId;
    private String rideId;
    private String userId;
    private String createdDate;
    private String rate;
    private ArrivalStation arrivalStation;

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setArrivalStation(ArrivalStation arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    /**
     * The arrival station is identified by its id and name, and each stays null until its setter
     * runs.
     */
    public static class ArrivalStation {
        private String id;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
