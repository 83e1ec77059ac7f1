/*
 * Drives a Mapbox map camera through one long-lived CameraPosition.Builder. The setters only
 * record bearing, target, tilt or zoom on that builder. Nothing moves until updateCamera builds a
 * position from everything recorded so far and animates the map to it. setMode applies a tilt and
 * zoom preset for the new mode, animates, then notifies the listener. Because the builder is never
 * reset, a value set once carries into every later build until it is overwritten.
 */
package com.welvetor.obbeza.views.map;

import android.location.Location;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import fr.nornetor.core.engine.GeoPoint;

public class CameraView {

    public interface OnCameraModeListener {
        void onCameraModeChanged(CameraView cameraView, Mode mode);
    }

    public enum Mode {
        NO_MODE,
        STANDART,
        TRACKING,
        OFF_TRACK
    }

    private OnCameraModeListener cameraModeListener;

    private MapboxMap mapboxMap;
    /**
     * Reused holder whose coordinates the GeoPoint and Location overloads of setTarget overwrite
     * before passing it to the builder.
     */
    private LatLng target;
    private Mode mode;

    private CameraPosition.Builder cameraPositionBuilder;

    public CameraView(MapboxMap map, OnCameraModeListener listener) {
        target = new LatLng();
        // Starts as NO_MODE, so the first setMode call with any other mode is not treated as a
        // repeat.
        mode = Mode.NO_MODE;
        mapboxMap = map;
        cameraModeListener = listener;

        cameraPositionBuilder = new CameraPosition.Builder();
    }

    private void applyOverviewCamera() {
        setTilt(0.0);
        setZoom(16.0);
        updateCamera();
    }

    private void applyTrackingCamera() {
        setTilt(60.0);
        setZoom(18.0);
        updateCamera();
    }

    private void applyStandardCamera() {
        setTilt(0.0);
        updateCamera();
    }

    public Mode getMode() {
        return mode;
    }

    public CameraView setBearing(double bearing) {
        cameraPositionBuilder.bearing(bearing);
        return this;
    }

    public CameraView setMode(Mode mode) {
        // Repeating the current mode returns early, with no camera animation and no listener call.
        if (this.mode == mode) {
            return this; //same camera mode
        }

        this.mode = mode;

        switch (mode) {
            case TRACKING:
                applyTrackingCamera();
                break;
            case OFF_TRACK:
                applyOverviewCamera();
                break;
            case STANDART:
                applyStandardCamera();
                break;
            // NO_MODE changes no camera values, but the listener below is still told about the
            // switch.
            default:
                break;
        }

        if (cameraModeListener != null) {
            cameraModeListener.onCameraModeChanged(this, mode);
        }

        return this;
    }

    /**
     * Overwrites the coordinates in the shared target field rather than creating a new LatLng.
     */
    public CameraView setTarget(GeoPoint target) {
        this.target.setLongitude(target.getLongitude());
        this.target.setLatitude(target.getLatitude());
        setTarget(this.target);
        return this;
    }

    public CameraView setTarget(Location target) {
        this.target.setLongitude(target.getLongitude());
        this.target.setLatitude(target.getLatitude());
        setTarget(this.target);
        return this;
    }

    public CameraView setTarget(LatLng target) {
        cameraPositionBuilder.target(target);
        return this;
    }

    public CameraView setTilt(double tilt) {
        cameraPositionBuilder.tilt(tilt);
        return this;
    }

    public CameraView setZoom(double zoom) {
        cameraPositionBuilder.zoom(zoom);
        return this;
    }

    /**
     * Builds from all values recorded so far, including ones from earlier calls and presets, and
     * hands them to animateCamera.
     */
    public void updateCamera() {
        CameraPosition newPosition = cameraPositionBuilder.build();
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(newPosition));
    }

    /**
     * Same as updateCamera(), except duration is passed as the second argument to animateCamera.
     */
    public void updateCamera(int duration) {
        CameraPosition newPosition = cameraPositionBuilder.build();
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(newPosition), duration);
    }
}
