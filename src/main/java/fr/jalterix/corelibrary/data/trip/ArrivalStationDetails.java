package fr.jalterix.corelibrary.data.trip;

/**
 * Arrival station details object
 */

public class ArrivalStationDetails {

    /**
     * Holds only the id and name of the station where a rated ride ended; both stay null until
     * set.
     */
    private String id;
    private String name;

    /**
     * @return id of the station
     */
    public String getId() {
        return id;
    }

    /**
     * @return name of the station
     */
    public String getName() {
        return name;
    }

    /**
     * @param id id of the station
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param name name of the station
     */
    public void setName(String name) {
        this.name = name;
    }

}
