/*
 * Helpers for map screens. Permission checks ask a Fragment for storage or location access, and
 * converters turn geocoding results, stations and waypoints into a display name or a LatLng. The
 * class also holds a lazily created shared LocationEngine with its request settings, and a test of
 * whether a location lies inside the map's bounding box. Each permission check asks for at most
 * one permission per call, and the answer arrives through the fragment's permission result, so
 * callers check again after it comes back. devNoLimitBounds is a shared static switch that turns
 * the bounds test off.
 */
package com.welvetor.obbeza.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.CheckResult;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.welvetor.obbeza.R;

import fr.nornetor.core.engine.Waypoint;
import fr.jalterix.corelibrary.data.station.Station;

/**
 *
 * Utility class that use to manipulate location and permissions features.
 *
 */
public class MapUtils {

    /**
     * Update interval of one second in milliseconds, read when basicRequest is built.
     */
    public static long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;

    /**
     * Write access is checked first, and read access only once write is granted, so each call asks
     * for at most one of them. Every path returns false, so a grant is seen only through the
     * fragment's permission result for permissionRequestCode.
     */
    @CheckResult(suggest = "#enforcePermission(Fragment,int,String)")
    public static boolean checkFilePermissions(final Fragment fragment, final int permissionRequestCode) {
        // Without an attached activity and context, no permission can be checked or requested.
        if (fragment == null || fragment.getActivity() == null || fragment.getContext() == null)
            return false;

        // REQUEST ACCESS_WRITE_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, the request waits for the user to tap the Snackbar action;
            // if the fragment has no view, nothing is asked at all.
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                String request = fragment.getString(R.string.storage_authorization);

                if (fragment.getView() != null)
                    Snackbar.make(fragment.getView(), request, Snackbar.LENGTH_LONG).setAction(R.string.permission_Activation, view -> fragment
                            .requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode)).show();
            } else {
                // REQUEST ACCESS PERMISSION FOR WRITING EXTERNAL STORAGE.
                fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }
        } else {
            // REQUEST ACCESS_READ_EXTERNAL_STORAGE.
            if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    String request = fragment.getString(R.string.storage_authorization);

                    if (fragment.getView() != null)
                        Snackbar.make(fragment.getView(), request, Snackbar.LENGTH_LONG).setAction(R.string.permission_Activation, view -> fragment
                                .requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode)).show();
                } else {
                    // REQUEST ACCESS PERMISSION FOR READING EXTERNAL STORAGE.
                    fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
                }
            }
        }

        return false;
    }

    /**
     * Returns true only when GPS or network location is enabled and both fine and coarse location
     * are granted. Fine is checked before coarse, and each call asks for at most one of them, with
     * the same rationale and missing-view handling as checkFilePermissions.
     */
    @CheckResult(suggest = "#enforcePermission(Fragment,int,String)")
    public static boolean checkLocationPermissions(final Fragment fragment, final int permissionRequestCode) {
        if (fragment == null || fragment.getActivity() == null || fragment.getContext() == null)
            return false;

        //opens the phone's location window, which shows that location is not enabled
        LocationManager locationManager = (LocationManager) fragment.getActivity().getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager is treated like disabled providers and leads to the settings
        // dialog.
        if (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {

            // REQUEST ACCESS_FINE_LOCATION.
            if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

                    String request = fragment.getString(R.string.geolocalisation_authorization);

                    if (fragment.getView() != null)
                        Snackbar.make(fragment.getView(), request, Snackbar.LENGTH_LONG).setAction(R.string.permission_Activation, view -> fragment
                                .requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode)).show();
                } else {
                    // REQUEST ACCESS PERMISSION FOR FINE LOCATION.
                    fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
                }
            } else {
                // REQUEST ACCESS_COARSE_LOCATION.
                if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {

                        String request = fragment.getString(R.string.geolocalisation_authorization);

                        if (fragment.getView() != null)
                            Snackbar.make(fragment.getView(), request, Snackbar.LENGTH_LONG).setAction(R.string.permission_Activation, view -> fragment
                                    .requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequestCode)).show();
                    } else {
                        // REQUEST ACCESS PERMISSION FOR COARSE LOCATION.
                        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequestCode);
                    }
                } else {
                    // ALL PERMISSIONS GRANTED.
                    return true;
                }
            }
        } else {

            // The dialog's button opens the system location settings with request code 1, which
            // comes back to the fragment as an activity result.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());

            builder.setMessage(R.string.enable_gps)
                    .setPositiveButton(R.string.enable_gps_preferences, (dialog, id) -> {
                        fragment.startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
                        dialog.dismiss();
                    });
            // The dialog is not shown on an activity that is finishing.
            if (!fragment.getActivity().isFinishing()) {
                builder.create().show();
            }
        }

        return false;
    }

    /**
     * Returns "" for any other type. A CarmenFeature's place name is split on ", " by
     * PlacemarkFormatter and its first part kept, so "Rue de Rivoli, 75001 Paris, France" gives
     * "Rue de Rivoli"; with more than ten parts, the formatter leaves the name null.
     */
    public static String getFormattedName(Object modelObject) {
        String formattedName = "";

        // Format the name differently depending on the object type.
        if (modelObject instanceof CarmenFeature) {
            CarmenFeature carmenFeature = (CarmenFeature) modelObject;
            PlacemarkFormatter placemarkFormatter = new PlacemarkFormatter(carmenFeature.placeName());
            formattedName = placemarkFormatter.getName();
        }
        if (modelObject instanceof Station) {
            formattedName = ((Station) modelObject).getName();
        }

        if (modelObject instanceof Waypoint) {
            formattedName = ((Waypoint) modelObject).getTitle();
        }

        return formattedName;
    }
    /**
     * Returns null for any type other than the three handled, so callers must check the result
     * before using it.
     */
    public static LatLng getLatLng(Object modelObject) {
        LatLng latLng = null;

        // Read the coordinates differently depending on the object type.
        if (modelObject instanceof CarmenFeature) {
            CarmenFeature carmenFeature = (CarmenFeature) modelObject;
            latLng = new LatLng(carmenFeature.center().latitude(), carmenFeature.center().longitude());
        }
        else if (modelObject instanceof Station) {
            Station station = (Station) modelObject;
            latLng = new LatLng(station.getLatitude(), station.getLongitude());
        }

        else if (modelObject instanceof Waypoint) {
            Waypoint wp = (Waypoint) modelObject;
            latLng = new LatLng(wp.getLatitude(), wp.getLongitude());
        }

        return latLng;
    }

    /**
     * Returns the shared location engine, creating the best available one on first use.
     *
     * @param context Context from activity of which wants to find the location
     * @return {@link LocationEngine} is the location based service that the device uses to retrieve its coordinates
     */
    @SuppressLint("MissingPermission")
    public static LocationEngine getLocationEngine(Context context) {
        // The engine is created once and then shared by all callers through the static field; any
        // context passed on later calls is ignored.
        if (locationEngine == null)
            locationEngine = LocationEngineProvider.getBestLocationEngine(context);

        return locationEngine;
    }

    private static LocationEngine locationEngine;

    /**
     * Upper bound in milliseconds that the engine may wait before delivering updates, equal to the
     * interval here. basicRequest reads this field during static initialization, so it must stay
     * declared above that field.
     */
    static long maxWaitTime = 1000L;

    /**
     * When true, isLocationInParis accepts every non-null location.
     */
    public static boolean devNoLimitBounds;

    /**
     * To configure the location engine
     */
    public static LocationEngineRequest basicRequest = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(maxWaitTime)
            .build();

    /**
     * Builds a box from the AppConstants bottom-left and top-right corners; the builder takes the
     * smallest box holding both points, and contains tests the location against it. A null
     * location gives false even when devNoLimitBounds is set, because the null check runs first.
     */
    public static boolean isLocationInParis(Location location) {

        if (location == null)
            return false;

        if (devNoLimitBounds)
            return true;

        LatLng southwest = new LatLng();
        southwest.setLatitude(AppConstants.MAP_BL_LAT);
        southwest.setLongitude(AppConstants.MAP_BL_LONG);

        LatLng northeast = new LatLng();
        northeast.setLatitude(AppConstants.MAP_TR_LAT);
        northeast.setLongitude(AppConstants.MAP_TR_LONG);

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(southwest);
        boundsBuilder.include(northeast);

        LatLngBounds bounds = boundsBuilder.build();

        return bounds.contains(new LatLng(location.getLatitude(), location.getLongitude()));
    }
}
