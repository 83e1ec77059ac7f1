/*
 * Sends a station code under the JSON key listeCodeStation. getStationCode and setStationCode read
 * and write that same field, and the value passes through unchanged.
 */
package fr.jalterix.wslibrary.core.data.map;

import com.google.gson.annotations.Expose;

/**
 * Request to get station based on their station code.
 *
 */
public class StationCodeRequest {

    @Expose
    private String listeCodeStation;

    public StationCodeRequest(String stationCode) {
        this.listeCodeStation = stationCode;
    }

    //<------------------- GETTER(S) ------------------->//

    public String getStationCode() {
        return listeCodeStation;
    }

    //<------------------- SETTER(S) ------------------->//

    public void setStationCode(String stationCode) {
        this.listeCodeStation = stationCode;
    }

}
