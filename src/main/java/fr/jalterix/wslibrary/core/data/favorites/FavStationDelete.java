package fr.jalterix.wslibrary.core.data.favorites;

import com.google.gson.annotations.Expose;

/**
 * Favorite station delete request model.
 *
 */
public class FavStationDelete {

    /**
     * Unlike the add request, stationId sits at the top level: {"stationId":id,"origin":"MOBA"}.
     * It stays null until set.
     */
    @Expose
    private String stationId;

    /**
     * On this application the origin of the request is always MOBA.
     */
    @Expose
    private String origin = "MOBA";

    //<------------------- GETTER(S) ------------------->//

    public String getOrigin() {
        return origin;
    }

    public String getStationId() {
        return stationId;
    }

    //<------------------- SETTER(S) ------------------->//

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

}
