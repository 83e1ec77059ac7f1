/*
 * Manages one offline map region. createRegion defines a tile pyramid over the AppConstants
 * bounding box, downloads it and reports percent progress to the context, which must be a
 * ProgressBarInteractionListener. cancelDownload stops the download, and deleteRegion removes
 * regions, clearing offlineModeActive on each successful delete. isOnOffline decides whether
 * offline data is stale by comparing lastRefreshDate with a refresh interval. getInstance builds a
 * new manager on every call, so region and mode state live per instance, while lastRefreshDate and
 * readingFromJson are static and shared by all instances.
 */
package com.welvetor.obbeza.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;
import com.welvetor.obbeza.views.map.offlineMode.ProgressBarInteractionListener;

import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class OffLineManager {

    private Context context;

    /**
     * Static, so a flag set through any instance is seen by every instance.
     */
    private static boolean readingFromJson = false;
    /**
     * Static and null until setLastRefreshDate is called; when offline mode is on, isOnOffline
     * treats null as missing data.
     */
    private static Date lastRefreshDate = null;
    private OfflineManager offlineManager;
    /**
     * JSON key under which the region name is stored in the region metadata.
     */
    private String regionNameKey ="";
    private String mapStyleUri ="";
    /**
     * Starts from the "PREFS_OFF_LINE" preference; this class never writes changes back to
     * preferences.
     */
    private boolean offlineModeActive ;

    private static OffLineManager instance;


    /**
     * The context must implement ProgressBarInteractionListener because it is cast to one. The map
     * style URI comes from "PREFS_MAP_STYLE_URI", or "" when unset.
     */
    private OffLineManager(Context context){
        Log.d("offline", "début OfflineMgr");
        this.context = context;
        regionNameKey = "FIELD_REGION_NAME";
        mapStyleUri = PreferenceManager.getDefaultSharedPreferences(context).getString("PREFS_MAP_STYLE_URI","");
        offlineModeActive = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PREFS_OFF_LINE", false);
        progressListener = (ProgressBarInteractionListener) context;

        offlineManager = OfflineManager.getInstance(this.context);
        // Caps how many tiles offline regions may hold; going past the cap reaches
        // mapboxTileCountLimitExceeded in the region observer.
        offlineManager.setOfflineMapboxTileCountLimit(AppConstants.MAP_OFFLINE_NB_MAX_TILES_ALLOWED);
    }

    /**
     * Each call replaces instance with a fresh manager. A region created through one manager is
     * therefore unknown to the next, whose deleteRegion falls back to deleting all stored regions.
     */
    public static OffLineManager getInstance(Context context) {
        instance = new OffLineManager(context) ;
        return instance;
    }

    private Charset charset = Charset.forName("UTF-8");
    /**
     * Set only in the asynchronous onCreate callback, so it stays null until creation has
     * finished.
     */
    private OfflineRegion offlineRegion;
    private ProgressBarInteractionListener progressListener;


    /**
     * The region is set inactive before deletion so that tiles stop downloading; if this manager
     * created no region, every stored region is deleted instead.
     */
    public void cancelDownload() {
        if (offlineRegion != null) {
            offlineRegion.setDownloadState(OfflineRegion.STATE_INACTIVE); // Update the offlineRegion so as to stop the download
        }
        deleteRegion();

    }

    public boolean isOfflineModeActive() {
       return offlineModeActive;
    }

    public void setOfflineModeActive(boolean offlineModeActive) {
        this.offlineModeActive = offlineModeActive;
    }

    /**
     * Creates the offline region covering Paris and starts downloading it,
     * reporting the progress to the progress bar listener.
     */
    public void createRegion() {
        // Uses the same corner constants as MapUtils.isLocationInParis, so the downloaded area
        // matches the accepted location area.
        LatLngBounds latLngBounds = new LatLngBounds.Builder()
                .include(new LatLng (AppConstants.MAP_TR_LAT, AppConstants.MAP_TR_LONG)) // Northeast
                .include(new LatLng (AppConstants.MAP_BL_LAT, AppConstants.MAP_BL_LONG)) // Southwest
                .build();
        // Covers zoom 0 up to MAP_OFFLINE_ZOOM_MAX at the screen density, so the tiles match the
        // device pixel ratio.
        OfflineTilePyramidRegionDefinition definition = new OfflineTilePyramidRegionDefinition(
                mapStyleUri,
                latLngBounds,
                0.0,
                AppConstants.MAP_OFFLINE_ZOOM_MAX,
                context.getResources().getDisplayMetrics().density);
        // Build a JSONObject holding the region name,
        // convert it into string, and use it to create a metadata variable.
        // The metadata variable will later be passed to createOfflineRegion()
        byte[] metadata;
        try {
            JSONObject jsonObject = new JSONObject();
            // The metadata becomes {"FIELD_REGION_NAME":"Paris"} as UTF-8 bytes; if encoding
            // fails, null metadata is passed on.
            jsonObject.put(regionNameKey, "Paris");
            String json = jsonObject.toString();
            metadata = json.getBytes(charset);
        } catch (Exception exception) {
            Log.e("offline", "Failed to encode metadata: " + exception.getMessage());
            metadata = null;
        }


        // Creation is asynchronous, and the download starts only inside onCreate.
        offlineManager.createOfflineRegion(
                definition,
                metadata,
                new OfflineManager.CreateOfflineRegionCallback() {
                    @Override
                    public void onCreate(OfflineRegion newOfflineRegion) {
                        Log.d("offline", "création région");
                        // Set the offlineRegion variable equal to the offline region
                        // that was just created
                        offlineRegion = newOfflineRegion;

                        // Start downloading the offline region
                        offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);

                        offlineRegion.setObserver(new OfflineRegion.OfflineRegionObserver() {
                            @Override
                            public void onStatusChanged(OfflineRegionStatus status) {
                                // Compute a percentage
                                Log.d("offline", "CompleteCount : " + status.getCompletedResourceCount());
                                Log.d("offline", "RequiredCount : " + status.getRequiredResourceCount());

                                // For example, 250 of 1000 resources gives 25.0, and the int cast
                                // truncates 33.9 to 33. With 0 of 0, the division gives NaN, which
                                // the cast turns into 0.
                                double percentage = status.getRequiredResourceCount() >= 0
                                        ? (100.0 * status.getCompletedResourceCount() / status.getRequiredResourceCount()) :
                                        0.0;

                                // refresh progress seekbar
                                progressListener.refreshProgress((int)percentage);

                                if (status.isComplete()) {
                                    Log.d("offline", "Region downloaded successfully.");

                                } else if (status.isRequiredResourceCountPrecise()) {
                                    Log.d("offline", String.valueOf(percentage));
                                }
                            }

                            @Override
                            public void onError(OfflineRegionError error) {
                                // Download errors are only logged; the progress bar receives no
                                // update for them.
                                Log.e("offline", "onError reason: " + error.getReason());
                                Log.e("offline", "onError message: " + error.getMessage());
                            }

                            @Override
                            public void mapboxTileCountLimitExceeded(long limit) {
                                Log.e("offline", "Mapbox tile count limit exceeded: " + limit);
                            }
                        });
                        Log.d("offline", "fin creation région");
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("offline", "Error: " + error);
                    }
                });
    }

    public void deleteRegion() {
        if (offlineRegion == null) { // no region known in this session: delete every stored region
            // Each stored region is deleted with its own callback, so onDelete may run several
            // times, or not at all when the list is empty.
            offlineManager.listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
                @Override
                public void onList(OfflineRegion[] offlineRegions) {
                    for (int i =0; i<offlineRegions.length; i++) {
                        offlineRegions[i].delete(new OfflineRegion.OfflineRegionDeleteCallback() {
                            @Override
                            public void onDelete() {
                                // Once you call delete, region is no longer valid.
                                Log.d("offline", "delete région");
                                offlineModeActive = false;
                            }
                            @Override
                            public void onError(String error) {
                                Log.e("offline", "delete : " + error);
                            }
                        });
                    }
                }
                @Override
                public void onError(String error) {
                    Log.e("offline", "Liste des régions offline: " + error);
                }
            });
        } else {

            // Make sure to call delete only once.
            offlineRegion.delete(new OfflineRegion.OfflineRegionDeleteCallback() {

                @Override
                public void onDelete() {
                    // Once you call delete, region is no longer valid.
                    Log.d("offline", "delete région");
                    offlineModeActive = false;
                }

                @Override
                public void onError(String error) {
                    Log.e("offline", "delete : " + error);
                }
            });
        }

    }

    public Date getLastRefreshDate() {
        return lastRefreshDate;
    }

    /**
     * Writes the static field, so every manager instance sees the new date.
     */
    public void setLastRefreshDate(Date lastRefreshDate) {
        OffLineManager.lastRefreshDate = lastRefreshDate;
    }

    /**
     * Returns false whenever offline mode is off. With the mode on, data counts as stale once the
     * milliseconds since lastRefreshDate exceed MAP_OFFLINE_REFRESH_INTERVAL; a refresh two hours
     * ago, for example, gives 7,200,000 ms to compare.
     */
    public boolean isOnOffline() {
        boolean isOffline = false;
        if (isOfflineModeActive() && lastRefreshDate == null) // no reference date, so data is missing offline
            return true;
        if (isOfflineModeActive()) {
            isOffline = (Calendar.getInstance().getTime().getTime() - lastRefreshDate.getTime()) > AppConstants.MAP_OFFLINE_REFRESH_INTERVAL;
            Log.d("offline - isOnOffline", "Calendar.getInstance().getTime().getTime() : " + Calendar.getInstance().getTime().getTime());
            Log.d("offline - isOnOffline", "lastRefreshDate.getTime() : " + lastRefreshDate.getTime());
            Log.d("offline - isOnOffline", "Calendar.getInstance().getTime().getTime() - lastRefreshDate.getTime() : " + (Calendar.getInstance().getTime().getTime() - lastRefreshDate.getTime()));
            Log.d("offline - isOnOffline", "isOffline : " + isOffline);
        }
        return isOffline ;
    }

    public boolean isReadingFromJSON() {
        return readingFromJson;
    }

    public void setReadingFromJSON(boolean readingFromJSON) {
        readingFromJson = readingFromJSON;
    }

}
