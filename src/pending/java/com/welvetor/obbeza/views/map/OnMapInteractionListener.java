/*
 * Single contract for the map host. It merges the navigation lifecycle, progress and recalculation
 * listeners and the stations delegate with map callbacks. Those callbacks cover readiness, move
 * gestures and their end, flings, taps, feature clicks and itinerary selection.
 */
package com.welvetor.obbeza.views.map;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welvetor.obbeza.views.map.poi.StationsViewModel;

import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.navigation.NavigationManager;

public interface OnMapInteractionListener extends NavigationManager.NavigationLifecycleListener,
        NavigationManager.NavigationProgressListener,
        NavigationManager.NavigationRecalculateListener,
        StationsViewModel.StationsDelegate {
    void onMapReady();

    void onMapMove(MoveGestureDetector detector, LatLng latLng);

    void onItinerarySelected(Itinerary itinerary);

    void onFeatureClicked(Object feature);

    void onMapClicked(LatLng point);

    void onFling(LatLng location);

    void onMapMoveEnd(MoveGestureDetector detector, LatLng latLng);
}
