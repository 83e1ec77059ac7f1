/*
 * Shows a Mapbox map with stations, searched places and itineraries, and relays turn-by-turn
 * navigation events from the navigation manager to navigationViewModel, the hosting activity
 * (mListener) and navigationSpeecher, in that order. onCreateView obtains the view models.
 * onViewCreated asks for the map; its ready callback stores mapboxMap2 and starts loading the
 * style. The style-loaded listener then activates location, restores camera mode and state, starts
 * the 30-second bounds refresh and the 24-hour cache invalidation, and ends by calling
 * mListener.onMapReady. Most public methods return early until both mapboxMap2 and its style
 * exist. A single locationCallback field is registered and removed from several places.
 */
package com.welvetor.obbeza.views.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.map.MapItinerary;
import com.welvetor.obbeza.databinding.FragmentMapBinding;
import com.welvetor.obbeza.utils.MapUtils;
import com.welvetor.obbeza.utils.OffLineManager;
import com.welvetor.obbeza.views.map.itinerary.ItineraryViewModel;
import com.welvetor.obbeza.views.map.layers.LocationIncidentLayer;
import com.welvetor.obbeza.views.map.layers.LocationLayer;
import com.welvetor.obbeza.views.map.navigation.NavigationSpeecher;
import com.welvetor.obbeza.views.map.navigation.NavigationViewModel;
import com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragmentViewModel;
import com.welvetor.obbeza.views.map.poi.StationsViewModel;

import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.itinerary.webservices.ItineraryClientCallback;
import fr.nornetor.core.navigation.NavigationManager;
import fr.nornetor.core.navigation.NavigationProgress;
import fr.nornetor.core.navigation.exceptions.NavigationNotReadyException;
import fr.jalterix.corelibrary.data.station.Station;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MapFragment extends MapFragmentKt implements  MapboxMap.OnCameraIdleListener,
		MapboxMap.OnMapClickListener,
		MapboxMap.OnMoveListener,
		NavigationManager.NavigationLifecycleListener,
		NavigationManager.NavigationProgressListener,
		NavigationManager.NavigationRecalculateListener,
		LocationLayer.LocationLayerListener,
		MapboxMap.OnCameraMoveStartedListener {

	/**
	 * Request codes passed to the permission checks; onRequestPermissionsResult and
	 * onActivityResult branch on them to decide what follows a grant.
	 */
	public static final int PERMISSIONS_REQUEST_LOCATION = 3;
	public static final int PERMISSIONS_REQUEST_FILE_WRITE = 4;
	public static final int PERMISSIONS_REQUEST_FILE_READ = 5;
	public static final int PERMISSIONS_REQUEST_LOCATION_ON_LOCATION_CLICK = 2;
	public static final int PERMISSIONS_REQUEST_LOCATION_ON_START = 1;
	/**
	 * Zoom from which stations are refreshed for the visible area and station taps open details;
	 * refreshMapBounds rounds the zoom first, so 14.5 already counts as 15.
	 */
	public static final int ZOOM_LEVEL_MARKER = 15;

	private MapFragmentViewModel mapViewModel;
	private ProgressBarFragmentViewModel progressBarViewModel;
	public ItineraryViewModel itineraryViewModel;
	public StationsViewModel stationsViewModel;

	public NavigationViewModel navigationViewModel;
	/**
	 * Zoom used when centerMapOnUser animates to the user's last known position.
	 */
	public static final int ZOOM_LEVEL_LOCATION = 17;
	/**
	 * Created only once the style has loaded, so it is null before then; its mode changes are
	 * copied into mapViewModel, and the stored mode is applied when it is created.
	 */
	public CameraView cameraView;
	private NavigationSpeecher navigationSpeecher;
	private MapView mapView;
	/**
	 * Drives the 30-second refreshMapBounds cycle; it is created in onViewCreated, and the
	 * lifecycle methods that touch it expect the view to exist.
	 */
	private Handler refreshHandler;
	/**
	 * Created only after the first style load, which is why every use checks it for null.
	 */
	private Handler dailyHandler;
	private Runnable refreshRunnable;
	private Runnable dailyRunnable;
	/**
	 * Null until getMapAsync delivers the map; its style can still be null afterwards, so most
	 * methods check both.
	 */
	private MapboxMap mapboxMap2;

	/**
	 * Static, so every instance of the fragment passes the same style builder to setStyle.
	 */
	private static Style.Builder mapStyleBuilder = new Style.Builder()
			.fromUrl("mapbox://styles/example-account/example-style-id");

	/**
	 * The hosting activity, set in onAttach and cleared in onDetach; several callbacks use it
	 * without a null check, so they expect to run while the fragment is attached.
	 */
	public OnMapInteractionListener mListener;

	/**
	 * Only the start-up request code is handled: it reruns initLocationComponent, which registers
	 * locationCallback if the permission check now passes.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PERMISSIONS_REQUEST_LOCATION_ON_START) {
			initLocationComponent();
		}
	}

	/**
	 * Records the item as the displayed feature and draws it on the poi layer; before the style
	 * exists nothing is recorded or drawn.
	 */
	public void addLocationIncident(Object item) {

		if (mapboxMap2.getStyle() == null) {
			return;
		}

		mapViewModel.setDisplayedFeature(item);
		showFeatureIncident(mapboxMap2.getStyle(), item);
	}

	private void notifyMapClicked(LatLng latlng) {
		mListener.onMapClicked(latlng);
	}

	/**
	 * Waits for the style, then builds the feature list from the item: a geocoding result by its
	 * center, a GeoJSON feature as it is, a station by its coordinates. An item of any other type
	 * yields an empty collection, which clears the source. The first call creates the poi source
	 * and layer_poi; later calls swap the source data and set the layer visible again.
	 */
	public void showFeatureIncident(Style loadedMapStyle, Object item) {
		mapboxMap2.getStyle(new Style.OnStyleLoaded() {
			@Override
			public void onStyleLoaded(@NonNull Style style) {

				GeoJsonSource source = (GeoJsonSource) style.getSourceAs("poi");
				List<Feature> features = new ArrayList<Feature>();

				if (item instanceof CarmenFeature) {
					CarmenFeature feature = (CarmenFeature)item;

					Point point = Point.fromLngLat(feature.center().longitude(), feature.center().latitude());
					features.add(Feature.fromGeometry(point));
				}

				if (item instanceof Feature) {
					features.add((Feature)item);
				}

				if (item instanceof Station) {
					Station station = (Station)item;
					Point point = Point.fromLngLat((double) (station.getLongitude()), (double) (station.getLatitude()));
					features.add(Feature.fromGeometry(point));
				}

				if (source == null) {

					FeatureCollection featureCollection = FeatureCollection.fromFeatures(features);

					style.addSource(new GeoJsonSource("poi", featureCollection));
					style.addLayer(new LocationIncidentLayer("layer_poi", "poi"));
				} else {
					source.setGeoJson(FeatureCollection.fromFeatures(features));
					Layer l = style.getLayer("layer_poi");
					if (l != null) {
						l.setProperties(PropertyFactory.visibility("visible"));
					}
				}
			}
		});
	}

	/**
	 * Builds a request from the two waypoints and the current trip type. On success the
	 * itineraries are stored in mapViewModel before the caller's callback runs, so drawItineraries
	 * and handleFeatureClick can find them by index; on failure nothing is stored. A null callback
	 * is allowed. The returned okhttp Call lets the caller cancel the request.
	 */
	public Call calculateItinerary(Waypoint start, Waypoint end, final ItineraryClientCallback<List<Itinerary>> callback) {

		return MapItinerary.getItineraries(MapItinerary.createItineraryRequest(start, end, getTripType()), new ItineraryClientCallback<List<Itinerary>>() {
			@Override
			public void success(List<Itinerary> itineraries) {

				mapViewModel.setItineraries(itineraries);

				if (callback != null) {
					callback.success(itineraries);
				}
			}

			@Override
			public void failure(Response response, Throwable throwable) {
				if (callback != null) {
					callback.failure(response, throwable);
				}
			}
		});
	}

	/**
	 * Answer from switchModeToOffLine: onAccept when the download may go ahead, onCancel when the
	 * user declines in the dialog.
	 */
	public interface OfflineDialogListener {
		void onAccept();
		void onCancel();
	}

	/**
	 * Asks for confirmation only when duplicate is true and the active network is cellular; in
	 * every other case, including no network, onAccept runs at once. Example: duplicate false on
	 * cellular accepts directly, and duplicate true on wifi also accepts directly.
	 */
	public void switchModeToOffLine(boolean duplicate, final OfflineDialogListener listener) {

		if(!duplicate || !connectivityNetworkType().equalsIgnoreCase("cellular")){
			listener.onAccept();

		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle(R.string.download_offline_tittle);
			builder.setMessage(R.string.download_offline_message);
			// The dialog is dismissed before onCancel runs, whereas the positive button calls
			// onAccept before dismissing.
			builder.setNegativeButton(R.string.cancel_button, (dialog, which) -> {
				dialog.dismiss();
				listener.onCancel();
			});
			builder.setPositiveButton(R.string.default_ok_button, (dialog, which) -> {
				listener.onAccept();
				dialog.dismiss();
			});

			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}
	}

	/**
	 *  Recalculates the navigation itinerary from the current position
	 */
	@SuppressLint("MissingPermission")
	public void recalculateNavigation(boolean force) {
		NavigationManager navigationManager = NornetorSdk.getNavigationManager();

		// Cutoff 20 seconds in the past: a non-forced request is dropped when the last automatic
		// recalculation is later than it. Example: a recalculation 12 s ago lies after the cutoff
		// and is skipped; one 25 s ago lies before it and goes ahead.
		Date date = new Date();
		date.setTime(date.getTime() - 20000);

		if (!force && mapViewModel.getLastAutoRecalculateDate() != null && mapViewModel.getLastAutoRecalculateDate().after(date)) {
			Log.w("OBBEZA_DEBUG", "Won't recalculate, please wait before recalculating");
			return;
		}

		// Skipped even when forced while the manager is already recalculating; unlike the location
		// checks below, this path reports no failure.
		if (navigationManager.isRecalculating()) {
			Log.w("OBBEZA_DEBUG", "Won't recalculate, already recalculating");
			return;
		}

		// Location stays null when the permission check fails, which is then treated like an
		// unknown position.
		Location location = null;
		if (MapUtils.checkLocationPermissions(this, MapFragment.PERMISSIONS_REQUEST_LOCATION)) {
			location = mapboxMap2.getLocationComponent().getLastKnownLocation();
		}

		// Unknown or coarse positions go through onNavigationRecalculationFail, so the view model,
		// the activity and navigationSpeecher react as they do to a failed recalculation.
		if (location == null) {
			onNavigationRecalculationFail();
			Log.w("OBBEZA_DEBUG", "Won't recalculate, location not known");
			return;
		}

		// Accuracy is in metres; a fix reported as worse than 20 m is rejected.
		if (location.getAccuracy() > 20) {
			onNavigationRecalculationFail();
			Log.w("OBBEZA_DEBUG", "Won't recalculate, location not accurate");
			return;
		}

		// The timestamp is set before the request, so the 20-second wait applies even if the
		// recalculation then fails.
		mapViewModel.setLastAutoRecalculateDate(new Date());
		Waypoint startingPoint = new Waypoint("", location.getLatitude(), location.getLongitude());
		NornetorSdk.getNavigationManager().recalculate(startingPoint);
	}

	/**
	 * Does nothing until the style has loaded; otherwise it reloads the stations and refreshes the
	 * visible area, which also restarts the 30-second timer.
	 */
	public void refreshMap() {

		if (mapboxMap2 != null && mapboxMap2.getStyle() != null) {
			stationsViewModel.initStations();
			refreshMapBounds();
		}
	}

	/**
	 * Defers the view model cleanup to the style-loaded callback, which passes the map's current
	 * style and cameraView.
	 */
	private void notifyNavigationStopped() {

		mapboxMap2.getStyle(new Style.OnStyleLoaded() {
			@Override
			public void onStyleLoaded(@NonNull Style style) {
				navigationViewModel.onNavigationStopped(mapboxMap2.getStyle(), cameraView);
			}
		});
	}

	public String getTripType() {
		return mapViewModel.getTripType();
	}

	public void setTripType(String tripType) {
		mapViewModel.setTripType(tripType);
	}

	/**
	 * Handles a click on a rendered feature: station, itinerary or displayed place
	 */
	private void handleFeatureClick(Feature feature) {

		// Properties are checked in a fixed order: a station code first, then an itinerary index,
		// then a place name. A known station ends the handling even below ZOOM_LEVEL_MARKER, where
		// no details are opened; an unknown code falls through to the next checks.
		if (feature.getProperty("code") != null) {
			String code = feature.getProperty("code").getAsString();
			Station station = stationsViewModel.getStationByCode(code);

			if (station != null) {
				if (mapboxMap2.getCameraPosition().zoom >= ZOOM_LEVEL_MARKER) {
					mListener.onFeatureClicked(station);
				}

				return;
			}
		}

		// itinerary_index is a position in mapViewModel's itinerary list, so the features must
		// come from a drawing of that same list; drawItineraries keeps the two in step.
		if (feature.getProperty("itinerary_index") != null) {
			int index = feature.getProperty("itinerary_index").getAsInt();

			Itinerary itinerary = mapViewModel.getItineraries().get(index);
			mListener.onItinerarySelected(itinerary);

			return;
		}

		// Place features open the item stored by showFeature or addLocationIncident, not the
		// clicked feature itself.
		if (feature.getProperty("placeName") != null && mapViewModel.getDisplayedFeature() != null) {
			mListener.onFeatureClicked(mapViewModel.getDisplayedFeature());
		}
	}

	/**
	 * Invalidates the map's ambient cache when any network is present, then posts itself again 24
	 * hours later, so the cycle repeats daily while the view exists. Errors from the invalidation
	 * are ignored.
	 */
	private void scheduleAmbientCacheInvalidation() {
		if (getActivity() != null) {

			String networkState = connectivityNetworkType();

			if (!networkState.equalsIgnoreCase("none")) {
				// Has network connectivity, invalidate the ambient cache
				OfflineManager.getInstance(getActivity()).invalidateAmbientCache(new OfflineManager.FileSourceCallback() {
					@Override
					public void onSuccess() {
						// Ambient cache invalidated
					}

					@Override
					public void onError(@NonNull String message) {
					}
				});
			}
		}

		if (dailyHandler != null) {
			// Removing before posting keeps a single pending run; 1000 * 60 * 60 * 24 is
			// 86,400,000 ms, well within int range.
			dailyHandler.removeCallbacks(dailyRunnable);
			dailyHandler.postDelayed(dailyRunnable, 1000 * 60 * 60 * 24);
		}
	}

	/**
	 * Maps the active network to wifi, cellular or none. Only the mobile and wifi types are
	 * recognised; any other active type, such as ethernet, gives none, as does having no active
	 * network. Unlike isNetworkAvailable, it does not check that the network is actually
	 * connected.
	 */
	public String connectivityNetworkType() {

		Boolean isWifiConnect = false;
		Boolean isCellularConnect = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

		if (activeNetwork != null) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				isCellularConnect = true;
			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				isWifiConnect = true;
			}
		}

		if (isWifiConnect) {
			return "wifi";
		} if (isCellularConnect) {
			return "cellular";
		}

		return "none";
	}

	/**
	 * True only when an active network exists and reports itself connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

		return activeNetwork != null && activeNetwork.isConnected();
	}

	@Override
	@SuppressLint("MissingPermission")
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The runnable is kept in a field so removeCallbacks can later cancel exactly this
		// instance.
		refreshRunnable = () -> refreshBoundsTask();

		refreshHandler = new Handler();

		mapView = view.findViewById(R.id.mapView);
		// MapView must receive the fragment's lifecycle calls, starting with onCreate here; the
		// other overrides forward the rest.
		mapView.onCreate(savedInstanceState);
		// Fires once setStyle, called in the getMapAsync callback below, finishes loading, so
		// mapboxMap2 is already assigned here. All map-dependent setup waits for this point, and
		// mListener.onMapReady is its last step.
		mapView.addOnDidFinishLoadingStyleListener(new MapView.OnDidFinishLoadingStyleListener() {

			private void scheduleDailyInvalidation() {
				scheduleAmbientCacheInvalidation();
			}

			@Override
			public void onDidFinishLoadingStyle() {

				initLocationComponent();

				dailyRunnable = () -> scheduleDailyInvalidation();

				dailyHandler = new Handler();

				// cameraView needs the map, so it can only be created here; its mode changes are
				// written back to mapViewModel, and the stored mode is applied right away.
				cameraView = new CameraView(mapboxMap2, new CameraView.OnCameraModeListener() {
					@Override
					public void onCameraModeChanged(CameraView cameraView1, CameraView.Mode cameraMode) {
						mapViewModel.setCameraMode(cameraMode);
					}
				});

				cameraView.setMode(mapViewModel.getCameraMode());

				// A camera target stored by onCameraIdle restores the previous view; a latitude or
				// longitude of exactly 0 counts as no stored target. Without one, the user's
				// position is requested if the permission check passes, and otherwise the view
				// model gets null.
				if (mapViewModel.getLatLng() != null && mapViewModel.getLatLng().getLatitude() != 0 && mapViewModel.getLatLng().getLongitude() != 0) {

					Location location = new Location("gps");
					location.setLatitude(mapViewModel.getLatLng().getLatitude());
					location.setLongitude(mapViewModel.getLatLng().getLongitude());

					mapViewModel.setInitialLocation(mapboxMap2, location);

				} else {
					if (MapUtils.checkLocationPermissions(MapFragment.this, PERMISSIONS_REQUEST_LOCATION_ON_START)) {
						requestInitialLocation();
					} else {
						mapViewModel.setInitialLocation(mapboxMap2, null);
					}
				}

				MapUtils.checkFilePermissions(MapFragment.this, PERMISSIONS_REQUEST_FILE_WRITE);

				// Stations are loaded, then any displayed place and selected itinerary are drawn
				// again onto the new style.
				stationsViewModel.initStations();

				if (mapViewModel.getDisplayedFeature() != null) {
					showFeature(mapViewModel.getDisplayedFeature());
				}

				if (mapViewModel.getSelectedItinerary() != null) {
					drawItineraries(mapViewModel.getSelectedItinerary());
				}

				// Passing false only reattaches the listeners when a navigation is already
				// running.
				initializeNavigation(false);

				// Cycle path visibility comes from the saved preference and is false when it is
				// unset.
				boolean cyclePathIsVisible = PreferenceManager.getDefaultSharedPreferences(getActivity())
						.getBoolean("PREFS_CYCLE_PATHS", false);
				cyclePathIsVisible(cyclePathIsVisible);

				// First refresh 30 s after the load; refreshMapBounds then posts itself again
				// every 30 s.
				refreshHandler.postDelayed(refreshRunnable, 1000 * 30);

				if (dailyHandler != null) {
					dailyHandler.postDelayed(dailyRunnable, 1000 * 60 * 60 * 24);
				}

				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
				SharedPreferences.Editor editor = preferences.edit();
				// Saves the loaded style's URI in the default preferences.
				editor.putString("PREFS_MAP_STYLE_URI", mapboxMap2.getStyle().getUri()).apply();

				OffLineManager.getInstance(getActivity());

				mListener.onMapReady();
			}
		});

		// Stores the map, registers this fragment for camera, click and move events, allows zoom 0
		// to 22 and starts loading the style, which leads to the style-loaded listener above.
		mapView.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(MapboxMap mapboxMap) {

				mapboxMap2 = mapboxMap;

				mapboxMap.setMaxZoomPreference(22);
				mapboxMap.setMinZoomPreference(0);

				mapboxMap.addOnCameraIdleListener(MapFragment.this);
				mapboxMap.addOnCameraMoveStartedListener(MapFragment.this);
				mapboxMap.addOnMapClickListener(MapFragment.this);
				mapboxMap.addOnMoveListener(MapFragment.this);

				mapboxMap.setStyle(mapStyleBuilder);
				setMapBoxMap(mapboxMap);
			}
		});

		initViewModelObservations();
	}

	private void refreshBoundsTask() {

		refreshMapBounds();
	}

	/**
	 * Needs the style. At a rounded zoom of 15 or more it sends the visible region's corners to
	 * stationsViewModel; below that the stations are not updated. Example: zoom 14.6 rounds to 15
	 * and updates, 14.4 rounds to 14 and does not.
	 */
	public void refreshMapBounds() {

		if (mapboxMap2.getStyle() == null) {
			return;
		}

		int zoom = (int) (Math.round(mapboxMap2.getCameraPosition().zoom));

		if (zoom >= ZOOM_LEVEL_MARKER) {
			VisibleRegion region = mapboxMap2.getProjection().getVisibleRegion();
			LatLng northEast = region.latLngBounds.getNorthEast();
			LatLng southWest = region.latLngBounds.getSouthWest();

			mapboxMap2.getStyle(new Style.OnStyleLoaded() {
				@Override
				public void onStyleLoaded(@NonNull Style style) {
					stationsViewModel.updateStations(mapboxMap2.getStyle(), northEast, southWest);
				}
			});
		}

		// Removing before posting keeps exactly one pending refresh, whether this call comes from
		// refreshMap, from the timer or from elsewhere.
		refreshHandler.removeCallbacks(refreshRunnable);
		refreshHandler.postDelayed(refreshRunnable, 1000 * 30);

		String networkState = connectivityNetworkType();

		// With no network and offline mode on, the stations get the offline filter.
		if (networkState.equalsIgnoreCase("none")) {
			OffLineManager offlineManager = OffLineManager.getInstance(getActivity());

			if (offlineManager.isOnOffline()) {
				stationsViewModel.setOfflineMapFilter();
			}
		}
	}

	/**
	 * Ignored until the map and its style exist.
	 */
	public void cyclePathIsVisible(boolean visible) {

		if (mapboxMap2 == null || mapboxMap2.getStyle() == null) {
			return;
		}

		stationsViewModel.cyclePathIsVisible(mapboxMap2.getStyle(), visible);
	}

	/**
	 * Reports false before the style exists, whatever the layer's state.
	 */
	public boolean cyclePathIsVisible() {

		if (mapboxMap2 == null || mapboxMap2.getStyle() == null) {
			return false;
		}

		return stationsViewModel.cyclePathIsVisible(mapboxMap2.getStyle());
	}

	public Itinerary getSelectedItinerary() {
		return this.mapViewModel.getSelectedItinerary();
	}

	/**
	 * Returns before the style exists without storing the selection; otherwise the selection is
	 * stored, then drawn once the style is ready.
	 */
	public void drawItineraries(Itinerary itinerary) {

		if (mapboxMap2.getStyle() == null) {
			return;
		}

		mapViewModel.setSelectedItinerary(itinerary);

		mapboxMap2.getStyle(new Style.OnStyleLoaded() {
			@Override
			public void onStyleLoaded(@NonNull Style style) {

				// A null itinerary clears the drawing.
				if (itinerary == null) {
					itineraryViewModel.drawItineraries(mapboxMap2.getStyle(), null, 0);
					return;
				}

				// A known itinerary is drawn with the whole list and its own index. An unknown one
				// replaces the list, so index 0 and itinerary_index stay consistent. Example: with
				// [A, B, C], selecting B passes index 1; selecting D turns the list into [D] and
				// passes 0.
				int index = mapViewModel.getItineraries().indexOf(itinerary);
				if (index >= 0) {
					itineraryViewModel.drawItineraries(mapboxMap2.getStyle(), mapViewModel.getItineraries(), index);
				} else {
					mapViewModel.getItineraries().clear();
					mapViewModel.getItineraries().add(itinerary);
					itineraryViewModel.drawItineraries(mapboxMap2.getStyle(), mapViewModel.getItineraries(), 0);
				}
			}
		});
	}

	/**
	 * Sets the initial location and, if none is stored, requests a single location fix
	 */
	@SuppressLint("MissingPermission")
	private void requestInitialLocation() {
		// setInitialLocation is first called with null; if mapViewModel still has no stored
		// position afterwards and the location component exists, a one-shot request follows.
		LocationComponent component = initLocationComponent();

		mapViewModel.setInitialLocation(mapboxMap2, null);

		if (mapViewModel.getLatLng() == null && component != null) {
			LocationEngine locationEngine = component.getLocationEngine();

			// The callback removes itself after its first success or failure, so it yields at most
			// one fix; the continuous locationCallback is separate from it.
			LocationEngineCallback<LocationEngineResult> callback = new LocationEngineCallback<LocationEngineResult>() {

				@Override
				public void onSuccess(LocationEngineResult result) {
					Location location = result.getLastLocation();

					mapViewModel.setInitialLocation(mapboxMap2, location);
					locationEngine.removeLocationUpdates(this);
				}

				@Override
				public void onFailure(@NonNull Exception e) {
					locationEngine.removeLocationUpdates(this);
				}
			};

			locationEngine.requestLocationUpdates(MapUtils.basicRequest, callback, Looper.getMainLooper());
		}
	}

	/**
	 * Like addLocationIncident, except that the drawing is done by stationsViewModel; it does
	 * nothing before the style exists.
	 */
	public void showFeature(Object item) {

		if (mapboxMap2.getStyle() == null) {
			return;
		}

		mapViewModel.setDisplayedFeature(item);
		stationsViewModel.showFeature(mapboxMap2.getStyle(), item);
	}

	/**
	 * Returns the last known fix as a longitude/latitude point, or the fixed fallback coordinates
	 * when there is no map or no fix yet.
	 */
	public Point getLastKnownLocationOrDefault() {

		Point center = Point.fromLngLat(2.352941, 48.856273);

		if (getLocationComponent() != null) {
			Location lastKnownPosn = getLocationComponent().getLastKnownLocation();

			if (lastKnownPosn != null) {
				center = Point.fromLngLat(lastKnownPosn.getLongitude(), lastKnownPosn.getLatitude());
			}
		}

		return center;
	}

	/**
	 * Null until the map is ready.
	 */
	public LocationComponent getLocationComponent() {

		if (mapboxMap2 == null) {
			return null;
		}

		return mapboxMap2.getLocationComponent();
	}

	public void stopNavigation() {
		NornetorSdk.getNavigationManager().stopNavigation();
	}

	/**
	 * Ignored when the point is null or the map is not ready; otherwise it animates to the point
	 * at the given zoom.
	 */
	public void centerMap(LatLng latLng, double zoom) {

		if (latLng != null && mapboxMap2 != null) {
			mapboxMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
		}
	}

	/**
	 * The PREFS_DEV_FAKE_GPS flag is applied before the permission check, so it updates even when
	 * the launch stops there. Navigation starts only with a selected itinerary, and
	 * initializeNavigation(true) attaches the listeners before startNavigation so the start event
	 * reaches this fragment.
	 */
	@SuppressLint("MissingPermission")
	public void launchNavigation() {

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		Boolean developer = preferences.getBoolean("PREFS_DEV_FAKE_GPS", false);

		mapViewModel.toolsNavigationCanBeShow(developer);
		mapViewModel.setDeveloper(developer);

		if (!MapUtils.checkLocationPermissions(this, MapFragment.PERMISSIONS_REQUEST_LOCATION)) {
			return;
		}

		if (mapViewModel.getSelectedItinerary() != null) {
			initializeNavigation(true);
			NornetorSdk.getNavigationManager().startNavigation(mapViewModel.getSelectedItinerary());
		}
	}

	/**
	 * Center the map on the itinerary passed as parameter
	 * @param itinerary
	 */
	public void centerMapOnItinerary(Itinerary itinerary, int heightSlidingPanel, int heightPadding) {
		// Fits the itinerary's bounding box with 40 px on each side, plus the sliding panel height
		// at the top and heightPadding at the bottom. Example: a panel of 300 and heightPadding
		// 120 give left 40, top 340, right 40, bottom 160. moveCamera jumps without animation.
		LatLng ne = new LatLng(itinerary.bounds.north, itinerary.bounds.east);
		LatLng so = new LatLng(itinerary.bounds.south, itinerary.bounds.west);

		if (mapboxMap2 == null) {
			return;
		}

		LatLngBounds latLngBounds = new LatLngBounds.Builder()
				.include(ne)
				.include(so)
				.build();

		int padding = 40;
		mapboxMap2.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding, padding + heightSlidingPanel , padding, padding + heightPadding));
	}

	/**
	 * Keeps the flag in both view models so they agree.
	 */
	public void setAutoRecalculation(boolean autoRecalculation) {
		mapViewModel.setAutoRecalculation(autoRecalculation);
		navigationViewModel.setAutoRecalculation(autoRecalculation);
	}

	/**
	 * Sound enabled means not muted.
	 */
	public void setSoundEnable(boolean enable) {
		navigationSpeecher.setMute(!enable);
	}

	/**
	 * Attaches the three listeners and resumes when a navigation is already running, or when start
	 * is true and the style is loaded; with start false and nothing running it does nothing.
	 */
	public void initializeNavigation(boolean start) {
		NavigationManager navigationManager = NornetorSdk.getNavigationManager();

		if (navigationManager.isStarted() || (start && mapboxMap2.getStyle() != null)) {

			navigationManager.setLifecycleListener(this);
			navigationManager.setProgressListener(this);
			navigationManager.setRecalculateListener(this);

			NornetorSdk.getNavigationManager().resumeNavigation();
		}
	}

	@Override
	public void onAttach(Context context) {
		// Throws a RuntimeException if the activity does not implement OnMapInteractionListener.
		super.onAttach(context);

		if (getActivity() instanceof OnMapInteractionListener) {
			mListener = (OnMapInteractionListener) getActivity();
		} else {
			throw new RuntimeException(getActivity().toString() + " must implement OnMapInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Cancels both timers, stops the shared locationCallback, destroys the MapView, then
		// detaches from the navigation manager so its events no longer reach this view; the
		// navigation itself is not stopped here.
		super.onDestroyView();

		refreshHandler.removeCallbacks(refreshRunnable);

		if (dailyHandler != null) {
			dailyHandler.removeCallbacks(dailyRunnable);
		}

		// The engine is only looked up once the component has been activated.
		if (mapboxMap2 != null && mapboxMap2.getLocationComponent().isLocationComponentActivated()) {
			LocationEngine locationEngine = mapboxMap2.getLocationComponent().getLocationEngine();
			if (locationEngine != null) {
				locationEngine.removeLocationUpdates(locationCallback);
			}
		}

		mapView.onDestroy();

		// Stop listening
		NavigationManager navigationManager = NornetorSdk.getNavigationManager();

		navigationManager.setLifecycleListener(null);
		navigationManager.setProgressListener(null);
		navigationManager.setRecalculateListener(null);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		FragmentMapBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);

		// mapViewModel is scoped to this fragment, while the other view models come from the
		// activity and are shared with it. The activity must also implement StationsDelegate, or
		// the cast throws a ClassCastException.
		mapViewModel = ViewModelProviders.of(this).get(MapFragmentViewModel.class);
		binding.setViewModel(mapViewModel);

		stationsViewModel = ViewModelProviders.of(getActivity()).get(StationsViewModel.class);
		stationsViewModel.initOfflineManager(getContext());
		stationsViewModel.setStationsDelegate( (StationsViewModel.StationsDelegate)getActivity());

		itineraryViewModel = ViewModelProviders.of(getActivity()).get(ItineraryViewModel.class);

		navigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationViewModel.class);
		progressBarViewModel = ViewModelProviders.of(getActivity()).get(ProgressBarFragmentViewModel.class);

		navigationSpeecher = new NavigationSpeecher(getContext());

		return binding.getRoot();
	}

	@Override
	public void onNavigationPaused() {
		// Unlike most navigation callbacks, this one checks the map, the style and the listener
		// before using them.
		if (mapboxMap2 != null && mapboxMap2.getStyle() != null) {
			navigationViewModel.onNavigationPaused(mapboxMap2.getStyle());
		}

		if (mListener != null) {
			mListener.onNavigationPaused();
		}

		navigationSpeecher.onNavigationPaused();
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onNavigationResumed() {
		if (mapboxMap2 != null && mapboxMap2.getStyle() != null) {
			navigationViewModel.onNavigationResumed(mapboxMap2.getStyle(), cameraView);
		}

		if (mListener != null) {
			mListener.onNavigationResumed();
		}

		navigationSpeecher.onNavigationResumed();

		// After notifying, the location component is turned off while the navigation runs;
		// onNavigationStopped turns it back on.
		mapboxMap2.getLocationComponent().setLocationComponentEnabled(false);
	}

	@SuppressLint({"MissingPermission", "CheckResult"})
	@Override
	public void onNavigationStarted(Itinerary itinerary, ItinerarySection section) {
		// A NavigationNotReadyException here is printed and does not stop the rest of the start
		// handling.
		try {
			NornetorSdk.getNavigationManager().getNavigationProgressPreviewAtStart();
		} catch (NavigationNotReadyException e) {
			e.printStackTrace();
		}

		// Color line
		navigationViewModel.onNavigationStarted(mapboxMap2.getStyle(), cameraView, (int) MapUtils.DEFAULT_INTERVAL_IN_MILLISECONDS);

		mListener.onNavigationStarted(itinerary, section);
		navigationSpeecher.onNavigationStarted(itinerary, section);

		mapViewModel.setLastAutoRecalculateDate(new Date());

		mapboxMap2.getLocationComponent().setLocationComponentEnabled(false);
		mapViewModel.showToolsNavigation(true);
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onNavigationStartRecalculating() {
		// Like the other navigation callbacks below, this forwards to navigationViewModel,
		// mListener and navigationSpeecher in that order.
		navigationViewModel.onNavigationStartRecalculating();

		mListener.onNavigationStartRecalculating();
		navigationSpeecher.onNavigationStartRecalculating();
	}

	@Override
	public void onNavigationRecalculationSuccess(Itinerary itinerary) {

		// update itinerary
		navigationViewModel.onNavigationRecalculationSuccess(itinerary, cameraView);

		mListener.onNavigationRecalculationSuccess(itinerary);
		navigationSpeecher.onNavigationRecalculationSuccess(itinerary);

		// The redraw is posted with runOnUiThread because map changes must happen on the main
		// thread; if the new itinerary is not in the stored list, drawItineraries replaces the
		// list with it alone.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				drawItineraries(itinerary);
			}
		});
	}

	@Override
	public void onNavigationRecalculationFail() {
		// Also called directly by recalculateNavigation when no usable position exists.
		navigationViewModel.onNavigationRecalculationFail();

		mListener.onNavigationRecalculationFail();
		navigationSpeecher.onNavigationRecalculationFail();
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onNavigationOffTrack() {
		// Registers locationCallback for continuous updates, then hands the last known position
		// (null when the permission check fails) and this fragment to the view model.
		getLocationComponent().getLocationEngine().requestLocationUpdates(MapUtils.basicRequest, locationCallback, Looper.getMainLooper());

		Location lastLocation = null;

		if (MapUtils.checkLocationPermissions(this, MapFragment.PERMISSIONS_REQUEST_LOCATION)) {
			lastLocation = mapboxMap2.getLocationComponent().getLastKnownLocation();
		}

		navigationViewModel.onNavigationOffTrack(lastLocation, cameraView, this);

		mListener.onNavigationOffTrack();
		navigationSpeecher.onNavigationOffTrack();
	}

	@Override
	public void onNavigationContinueOnNextSection(ItinerarySection nextSection) {
		navigationViewModel.onNavigationContinueOnNextSection(nextSection);

		mListener.onNavigationContinueOnNextSection(nextSection);
		navigationSpeecher.onNavigationContinueOnNextSection(nextSection);
	}

	@Override
	public void onNavigationContinueOnNextItinerary(Itinerary nextItinerary) {
		navigationViewModel.onNavigationContinueOnNextItinerary(nextItinerary);

		mListener.onNavigationContinueOnNextItinerary(nextItinerary);
		navigationSpeecher.onNavigationContinueOnNextItinerary(nextItinerary);
	}

	@Override
	public void onNavigationReachedEndOfIntermediateSection(ItinerarySection endedSection, ItinerarySection nextSection) {
		navigationViewModel.onNavigationReachedEndOfIntermediateSection(endedSection, nextSection);

		mListener.onNavigationReachedEndOfIntermediateSection(endedSection, nextSection);
		navigationSpeecher.onNavigationReachedEndOfIntermediateSection(endedSection, nextSection);
	}

	@Override
	public void onNavigationReachedEndOfIntermediateItinerary(Itinerary endedItinerary, Itinerary nextItinerary) {
		navigationViewModel.onNavigationReachedEndOfIntermediateItinerary(endedItinerary, nextItinerary);

		mListener.onNavigationReachedEndOfIntermediateItinerary(endedItinerary, nextItinerary);
		navigationSpeecher.onNavigationReachedEndOfIntermediateItinerary(endedItinerary, nextItinerary);
	}

	@Override
	public void onNavigationReachedArrival(Itinerary itinerary, ItinerarySection lastSection) {
		navigationViewModel.onNavigationReachedArrival(cameraView);

		mListener.onNavigationReachedArrival(itinerary, lastSection);
		navigationSpeecher.onNavigationReachedArrival(itinerary, lastSection);
	}

	@Override
	public void onNavigationReachedIntermediateWaypoint(Waypoint reachedWaypoint) {
		navigationViewModel.onNavigationReachedIntermediateWaypoint(reachedWaypoint);

		mListener.onNavigationReachedIntermediateWaypoint(reachedWaypoint);
		navigationSpeecher.onNavigationReachedIntermediateWaypoint(reachedWaypoint);
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onNavigationStopped() {
		// The location component is turned on again only if the manager no longer reports a
		// running navigation; the navigation tools are hidden either way.
		if (mapboxMap2 != null && mapboxMap2.getStyle() != null) {
			notifyNavigationStopped();
		}

		if (mListener != null) {
			mListener.onNavigationStopped();
		}

		navigationSpeecher.onNavigationStopped();

		if (mapboxMap2 != null && !NornetorSdk.getNavigationManager().isStarted()) {
			getLocationComponent().setLocationComponentEnabled(true);
		}

		mapViewModel.showToolsNavigation(false);
	}

	@Override
	public void onNavigationProgressChanged(NavigationProgress progress) {
		// Each progress update reaches the view model first, with the current style and the
		// default interval, then the activity and navigationSpeecher.
		navigationViewModel.onNavigationProgressChanged(mapboxMap2.getStyle(), progress, cameraView, (int) MapUtils.DEFAULT_INTERVAL_IN_MILLISECONDS);

		mListener.onNavigationProgressChanged(progress);
		navigationSpeecher.onNavigationProgressChanged(progress);
	}

	@Override
	public void onResume() {
		super.onResume();

		mapView.onResume();

		// Reloads the developer and auto-recalculation preferences each time, with
		// auto-recalculation defaulting to true, then resumes a navigation that onPause paused.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		Boolean developer = preferences.getBoolean("PREFS_DEV_FAKE_GPS", false);
		mapViewModel.toolsNavigationCanBeShow(developer);
		mapViewModel.setDeveloper(developer);
		mapViewModel.setAutoRecalculation(preferences.getBoolean("PREFS_AUTO_RECALCULATION", true));


		if (NornetorSdk.getNavigationManager().isStarted()) {
			NornetorSdk.getNavigationManager().resumeNavigation();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		mapView.onStart();

		// Before the map is ready, the first refresh is left to the style-loaded listener.
		if (mapboxMap2 != null) {
			refreshHandler.postDelayed(refreshRunnable, 1000 * 30);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();

		// A running navigation is paused whenever the fragment is, and onResume resumes it.
		if (NornetorSdk.getNavigationManager().isStarted()) {
			NornetorSdk.getNavigationManager().pauseNavigation();
		}

		navigationViewModel.clearCurrentUpdate();
	}

	@Override
	public void onStop() {
		super.onStop();
		mapView.onStop();
		// Stops the refresh cycle; onStart restarts it.
		refreshHandler.removeCallbacks(refreshRunnable);
	}

	@Override
	@SuppressLint("MissingPermission")
	public void onLocationLayerChange(Layer layer, boolean enabled) {

		// Turns the shared locationCallback on or off with the layer; nothing happens when there
		// is no engine.
		LocationEngine locationEngine = getLocationComponent().getLocationEngine();

		if (locationEngine == null) {
			return;
		}

		if (enabled) {
			locationEngine.requestLocationUpdates(MapUtils.basicRequest, locationCallback, Looper.getMainLooper());
		} else {
			locationEngine.removeLocationUpdates(locationCallback);
		}

	}

	// Forward the fragment's lifecycle to the mapView
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mapView.onLowMemory();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// mapView can be null if the view was never created.
		if (mapView != null) {
			mapView.onSaveInstanceState(outState);
		}
	}

	@Override
	@SuppressLint("MissingPermission")
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// An empty result array is ignored, and only the first result is read. The cases fall
		// through: a start-up grant requests the initial location, then centres on the user with a
		// one-shot fix, then registers continuous updates; a location-click grant does the last
		// two, and a plain location grant only the last.
		if (grantResults.length > 0) {
			switch (requestCode) {

				case PERMISSIONS_REQUEST_LOCATION_ON_START:
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						requestInitialLocation();
					}
					// fall through
				case PERMISSIONS_REQUEST_LOCATION_ON_LOCATION_CLICK:
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						LocationComponent component = initLocationComponent();

						if (component == null) {
							return;
						}

						// Centres at once on any cached fix, then again when the one-shot request
						// delivers a fresh one.
						centerMapOnUser(false);

						LocationEngine locationEngine = component.getLocationEngine();

						LocationEngineCallback<LocationEngineResult> callback = new LocationEngineCallback<LocationEngineResult>() {

							@Override
							public void onSuccess(LocationEngineResult result) {
								centerMapOnUser(false);
								locationEngine.removeLocationUpdates(this);
							}

							@Override
							public void onFailure(@NonNull Exception e) {
								locationEngine.removeLocationUpdates(this);
							}
						};

						locationEngine.requestLocationUpdates(MapUtils.basicRequest, callback, Looper.getMainLooper());
					}
					// fall through
 				case PERMISSIONS_REQUEST_LOCATION:
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						LocationComponent component = initLocationComponent();

						// A null component means the map is not ready, and the rest of the
						// handling stops.
						if (component == null) {
							return;
						}

						component.getLocationEngine().requestLocationUpdates(MapUtils.basicRequest, locationCallback, Looper.getMainLooper());
					}
			}
		}
	}

	@SuppressLint("MissingPermission")
	public void centerMapOnUser(boolean animate) {

		// During navigation this only switches cameraView to tracking. Otherwise it needs the map
		// and a passing permission check, and it does nothing without a last known fix; animate
		// true flies to the fix at zoom 17, false hands it to setInitialLocation.
		if (NornetorSdk.getNavigationManager().isStarted()) {
			cameraView.setMode(CameraView.Mode.TRACKING);
			return;
		}

		if (mapboxMap2 == null || !MapUtils.checkLocationPermissions(this, MapFragment.PERMISSIONS_REQUEST_LOCATION_ON_LOCATION_CLICK)) {
			return;
		}

		Location location = mapboxMap2.getLocationComponent().getLastKnownLocation();

		if (location != null) {
			if (animate) {
				mapboxMap2.animateCamera(CameraUpdateFactory
						.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), ZOOM_LEVEL_LOCATION));
			} else {
				mapViewModel.setInitialLocation(mapboxMap2, location);
			}
		}
	}

	@SuppressLint("MissingPermission")
	public LocationComponent initLocationComponent() {

		// Returns null before the map is ready. It activates the component with the current style
		// and a new engine from MapUtils in compass render mode. When the permission check passes,
		// it enables the component and registers locationCallback, removing it first so repeated
		// calls leave a single registration.
		if (mapboxMap2 == null) {
			return null;
		}

		LocationEngine locationEngine = MapUtils.getLocationEngine(getContext());
		LocationComponent locationComponent = mapboxMap2.getLocationComponent();

		locationComponent.activateLocationComponent(getContext(), mapboxMap2.getStyle(), locationEngine);
		locationComponent.setRenderMode(RenderMode.COMPASS);

		if (MapUtils.checkLocationPermissions(this, MapFragment.PERMISSIONS_REQUEST_LOCATION_ON_START)) {
			locationComponent.setLocationComponentEnabled(true);
			locationEngine.removeLocationUpdates(locationCallback);
			locationEngine.requestLocationUpdates(MapUtils.basicRequest, locationCallback, Looper.getMainLooper());
		}

		return locationComponent;
	}

	/**
	 * One shared instance, so removeLocationUpdates elsewhere finds the same object that was
	 * registered; each fix is pushed into the location component and to navigationViewModel, and
	 * failures are ignored.
	 */
	LocationEngineCallback<LocationEngineResult> locationCallback = new LocationEngineCallback<LocationEngineResult>() {

		@Override
		public void onSuccess(LocationEngineResult result) {
			Location location = result.getLastLocation();

			mapboxMap2.getLocationComponent().forceLocationUpdate(location);
			navigationViewModel.onLocationChanged(mapboxMap2.getStyle(), cameraView, location);
		}

		@Override
		public void onFailure(@NonNull Exception exception) {

		}
	};

	@Override
	public void onCameraIdle() {

		Log.v("OBBEZA_DEBUG", "onCameraIdle");

		// Saves the camera target and zoom in mapViewModel, which onViewCreated uses to restore
		// the view, then reports the end of the move with no gesture detector.
		mapViewModel.setLatLng(mapboxMap2.getCameraPosition().target);
		mapViewModel.setZoomLevel(mapboxMap2.getCameraPosition().zoom);

		mListener.onMapMoveEnd(null, mapboxMap2.getCameraPosition().target);
	}

	@Override
	public void onCameraMoveStarted(int reason) {

		Log.v("OBBEZA_DEBUG", "onCameraMoveStarted");

		// Only gestures (REASON_API_GESTURE) drop the camera mode to NO_MODE, so a user drag ends
		// tracking while moves made in code keep it; before the style loads cameraView is null and
		// this is skipped.
		if (reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
			if (cameraView != null) {
				cameraView.setMode(CameraView.Mode.NO_MODE);
			}
		}
	}

	@Override
	public boolean onMapClick(@NonNull LatLng point) {

		Log.v("OBBEZA_DEBUG", "onMapClick");

		// Returns false only before the style exists; after that every click is reported to
		// mListener and consumed.
		if (mapboxMap2.getStyle() == null) {
			return false;
		}

        notifyMapClicked(point);

		// Only the layers owned by stationsViewModel and itineraryViewModel are queried.
		List<String> layers = new ArrayList<String>();
		layers.addAll(stationsViewModel.getLayers(mapboxMap2.getStyle()));
		layers.addAll(itineraryViewModel.getLayers(mapboxMap2.getStyle()));

		String[] layerIds = new String[layers.size()];
		layers.toArray(layerIds);

		PointF reference = mapboxMap2.getProjection().toScreenLocation(point);
		List<Feature> data = mapboxMap2.queryRenderedFeatures(reference, layerIds);

		// Only the first feature under the exact point is handled, then the click ends.
		for (Feature feature: data) {
			handleFeatureClick(feature);
			return true;
		}

		Location clickedLocation = new Location("");

		clickedLocation.setLatitude(point.getLatitude());
		clickedLocation.setLongitude(point.getLongitude());

		// Nothing under the exact point: search a 100px box around it
		RectF rectF = new RectF();
		// The box spans 50 px on each side of the screen point: a tap at (200, 300) searches from
		// (150, 250) to (250, 350), and again only the first hit is handled.
		rectF.set(reference.x - 50, reference.y - 50, reference.x + 50, reference.y + 50);

		data = mapboxMap2.queryRenderedFeatures(rectF, layerIds);

		if (data.size() > 0) {
			handleFeatureClick(data.get(0));
		}

		return true;
	}

	@Override
	public void onMoveBegin(@NonNull MoveGestureDetector detector) {
	}

	@Override
	public void onMove(@NonNull MoveGestureDetector detector) {
		// Reports the camera target on each step of a drag.
		LatLng point = mapboxMap2.getCameraPosition().target;
		mListener.onMapMove(detector, point);
	}

	@Override
	public void onMoveEnd(@NonNull MoveGestureDetector detector) {
		LatLng point = mapboxMap2.getCameraPosition().target;
		mListener.onMapMoveEnd(detector, point);
	}

}
