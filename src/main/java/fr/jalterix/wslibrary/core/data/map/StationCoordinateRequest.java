/*
 * Describes a map area by two corner points, each a top or bottom latitude/longitude pair, plus a
 * zoom level and a station count, all sent as JSON numbers. The constructor takes the four
 * coordinates and fixes the other two values. Any setter may change a field before the object is
 * serialized.
 */
package fr.jalterix.wslibrary.core.data.map;

import com.google.gson.annotations.Expose;

/**
 * Station coordinate request model.
 *
 */
public class StationCoordinateRequest {

    @Expose
    private double gpsTopLatitude;
    @Expose
    private double gpsTopLongitude;
    @Expose
    private double gpsBotLatitude;
    @Expose
    private double gpsBotLongitude;
    @Expose
    private int zoomLevel;
    @Expose
    private int nbStations;

    /**
     * Checks neither the corners against each other nor the coordinate ranges. Example: new
     * StationCoordinateRequest(48.9, 2.2, 48.8, 2.4) serializes with zoomLevel 1 and nbStations 0
     * unless setZoomLevel or setNbStations is called first.
     */
    public StationCoordinateRequest(double gpsTopLatitude, double gpsTopLongitude, double gpsBotLatitude, double gpsBotLongitude) {
        this.gpsTopLatitude = gpsTopLatitude;
        this.gpsTopLongitude = gpsTopLongitude;
        this.gpsBotLatitude = gpsBotLatitude;
        this.gpsBotLongitude = gpsBotLongitude;
        this.zoomLevel = 1;
        this.nbStations = 0;
    }

    //<------------------- GETTER(S) ------------------->//

    public double getGpsBotLatitude() {
        return gpsBotLatitude;
    }

    public double getGpsBotLongitude() {
        return gpsBotLongitude;
    }

    public double getGpsTopLatitude() {
        return gpsTopLatitude;
    }

    public double getGpsTopLongitude() {
        return gpsTopLongitude;
    }

    public int getNbStations() {
        return nbStations;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    //<------------------- SETTER(S) ------------------->//

    public void setGpsBotLatitude(double gpsBotLatitude) {
        this.gpsBotLatitude = gpsBotLatitude;
    }

    public void setGpsBotLongitude(double gpsBotLongitude) {
        this.gpsBotLongitude = gpsBotLongitude;
    }

    public void setGpsTopLatitude(double gpsTopLatitude) {
        this.gpsTopLatitude = gpsTopLatitude;
    }

    public void setGpsTopLongitude(double gpsTopLongitude) {
        this.gpsTopLongitude = gpsTopLongitude;
    }

    public void setNbStations(int nbStations) {
        this.nbStations = nbStations;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

}
