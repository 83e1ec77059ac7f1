package fr.jalterix.corelibrary.data.trip;

/**
 * Rating object
 */

public class BikeRate {

    /**
     * One rating given to a bike for a ride. Strings and the arrival station stay null until set.
     */
    private String rideId;
    private String bikeId;
    /**
     * Primitive, so an unset creation date reads 0 rather than null, and the same goes for rate.
     */
    private long createdDate;
    private ArrivalStationDetails arrivalStation;
    private int rate;

    /**
     * @return arrival station details
     */
    public ArrivalStationDetails getArrivalStation() {
        return arrivalStation;
    }

    /**
     * @return bike id
     */
    public String getBikeId() {
        return bikeId;
    }

    /**
     * @return created date
     */
    public long getCreatedDate() {
        return createdDate;
    }

    /**
     * @return rating value
     */
    public int getRate() {
        return rate;
    }

    /**
     * @return ride id
     */
    public String getRideId() {
        return rideId;
    }

    /**
     * @param arrivalStation arrival station details
     */
    public void setArrivalStation(ArrivalStationDetails arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    /**
     * @param bikeId bike id
     */
    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    /**
     * @param createdDate created date
     */
    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @param rate rating value
     */
    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * @param rideId ride id
     */
    public void setRideId(String rideId) {
        this.rideId = rideId;
    }
}
