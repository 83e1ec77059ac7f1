package fr.jalterix.wslibrary.core.data.favorites;

import com.google.gson.annotations.Expose;

/**
 * Favorite station add request model.
 *
 */
public class FavStationAdd {

    /**
     * On this application the origin of the request is always MOBA.
     */
    @Expose
    private String origin = "MOBA";

    /**
     * Created up front so callers can call getFavoriteStationDetails().setStationId(id) with no
     * null check. The body nests as {"origin":"MOBA","favoriteStationDetails":{"stationId":id}}.
     */
    @Expose
    private FavoriteStationDetails favoriteStationDetails = new FavoriteStationDetails();

    //<------------------- GETTER(S) ------------------->//

    public FavoriteStationDetails getFavoriteStationDetails() {
        return favoriteStationDetails;
    }

    public String getOrigin() {
        return origin;
    }

    //<------------------- INNER CLASS ------------------->//

    /**
     * Object which wraps the favorite station details.
     *
     */
    public class FavoriteStationDetails {

        /**
         * Stays null until setStationId is called.
         */
        @Expose
        private String stationId;

        //<------------------- GETTER(S) ------------------->//

        public String getStationId() {
            return stationId;
        }

        //<------------------- SETTER(S) ------------------->//

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

    }

}
