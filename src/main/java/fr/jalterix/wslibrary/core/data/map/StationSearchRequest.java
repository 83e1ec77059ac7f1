/*
 * Holds a station name and a disponibility value for a station search, both sent as JSON strings
 * exactly as given.
 */
package fr.jalterix.wslibrary.core.data.map;

import com.google.gson.annotations.Expose;

public class StationSearchRequest {

    @Expose
    private String disponibility;
    @Expose
    private String stationName;

    /**
     * Takes the name first and disponibility second, the reverse of the field order; neither value
     * is checked for null or blank.
     */
    public StationSearchRequest(String stationName, String disponibility) {
        this.stationName = stationName;
        this.disponibility = disponibility;
    }

    //<------------------- GETTER(S) ------------------->//

    public String getDisponibility() {
        return disponibility;
    }

    public String getStationName() {
        return stationName;
    }

    //<------------------- SETTER(S) ------------------->//

    public void setDisponibility(String disponibility) {
        this.disponibility = disponibility;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

}
