/*
 * Holds the state of the map screen so it outlives the view: listed itineraries and the selected
 * one, progress-bar and tools-navigation flags, zoom, trip type, camera mode, displayed feature,
 * pause and stop flags, auto-recalculation settings, and a fake-GPS task handle. Most members only
 * store values. setInitialLocation is the only method that acts on a map. Tools-navigation
 * visibility passes through a gate that the allowance flag controls.
 */
package com.welvetor.obbeza.views.map;

import android.location.Location;
import android.os.AsyncTask;

import androidx.databinding.ObservableBoolean;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.welvetor.obbeza.utils.MapUtils;

import fr.nornetor.core.engine.GeoPoint;
import fr.nornetor.core.itinerary.Itinerary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MapFragmentViewModel extends MapViewModel {

    public Itinerary getSelectedItinerary() {
        return selectedItinerary;
    }

    public void setSelectedItinerary(Itinerary selectedItinerary) {
        this.selectedItinerary = selectedItinerary;
    }

    public ObservableBoolean getShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(ObservableBoolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    /**
     * Public and observable, so a binding can watch it directly. The setter swaps in a whole new
     * instance rather than setting the value.
     */
    public ObservableBoolean showProgressBar = new ObservableBoolean(false);
    /**
     * Value the UI observes. It is written only through showToolsNavigation, so it is true only
     * while toolsNavigationAllowed is true.
     */
    private ObservableBoolean toolsNavigationVisible = new ObservableBoolean();
    /**
     * Starts false, so every request to show the tools is refused until
     * toolsNavigationCanBeShow(true) is called.
     */
    private boolean toolsNavigationAllowed = false;

    public double getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    /**
     * Stored only. Nothing in this class applies it to a map.
     */
    private double zoomLevel = 17;

    public List<Itinerary> getItineraries() {
        return itineraries;
    }

    public void setItineraries(List<Itinerary> itineraries) {
        this.itineraries = itineraries;
    }

    public List<Itinerary> itineraries = new ArrayList<>();
    private Itinerary selectedItinerary;

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    private String tripType = "REGULAR";

    public CameraView.Mode getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(CameraView.Mode cameraMode) {
        this.cameraMode = cameraMode;
    }

    /**
     * Records a CameraView mode. Setting it here does not move any camera.
     */
    private CameraView.Mode cameraMode = CameraView.Mode.NO_MODE;
    private Object displayedFeature;

    public Object getDisplayedFeature() {
        return displayedFeature;
    }

    public void setDisplayedFeature(Object displayedFeature) {
        this.displayedFeature = displayedFeature;
    }

    private boolean developer = false;

    public boolean isDeveloper() {
        return developer;
    }

    public void setDeveloper(boolean developer) {
        this.developer = developer;
    }

    private boolean paused = false;
    /**
     * The screen starts stopped and not paused.
     */
    private boolean stopped = true;
    private long pauseDurationInMillis = 1900;
    private LatLng latLng;
    private boolean autoRecalculation;

    public Date getLastAutoRecalculateDate() {
        return lastAutoRecalculateDate;
    }

    public void setLastAutoRecalculateDate(Date lastAutoRecalculateDate) {
        this.lastAutoRecalculateDate = lastAutoRecalculateDate;
    }

    private Date lastAutoRecalculateDate;

    /**
     * Inside Paris according to MapUtils, the camera animates to the device location at zoom 17.
     * Anywhere else, it jumps to a fixed point at zoom 10 with no animation.
     */
    public void setInitialLocation(MapboxMap mapboxMap, Location initialLocation) {

        if (MapUtils.isLocationInParis(initialLocation)) {
            mapboxMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(new LatLng(initialLocation.getLatitude(), initialLocation.getLongitude()), 17.0));
        } else {
            // Default view over Paris
            mapboxMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(new LatLng(48.857656, 2.339637), 10));
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public long getPauseDurationInMillis() {
        return pauseDurationInMillis;
    }

    public void setPauseDurationInMillis(long pauseDurationInMillis) {
        this.pauseDurationInMillis = pauseDurationInMillis;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setAutoRecalculation(boolean autoRecalculate) {
        autoRecalculation = autoRecalculate;
    }

    public boolean getAutoRecalculation() {
        return autoRecalculation;
    }

    public ObservableBoolean getShowToolsNavigation() {
        return toolsNavigationVisible;
    }

    public void showToolsNavigation(boolean visible) {
        // Visibility is the AND of the request and the allowance. For example,
        // showToolsNavigation(true) while not allowed stores false.
        toolsNavigationVisible.set(visible && toolsNavigationAllowed);
    }

    /**
     * Re-runs the current value through the gate. Revoking the allowance therefore hides the
     * tools. Granting it does not restore an earlier refused request, because that request was
     * already stored as false.
     */
    public void toolsNavigationCanBeShow(boolean visible) {
        toolsNavigationAllowed = visible;
        showToolsNavigation(toolsNavigationVisible.get());
    }

    /**
     * Public handle to a task that takes lists of GeoPoint and publishes GeoPoint progress. This
     * class never assigns or starts it.
     */
    public AsyncTask<List<GeoPoint>, GeoPoint, Void> mFakeGpsTask;
}
