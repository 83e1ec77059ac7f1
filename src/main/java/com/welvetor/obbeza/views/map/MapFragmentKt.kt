/*
 * Base fragment that keeps the station source and layer filters on a Mapbox map in step with
 * StationsViewModel. A subclass must pass the map through setMapBoxMap and call
 * initViewModelObservations once the view exists. Feature lists then flow into the GeoJSON station
 * source, and filter changes flow into each station layer's filter. The first usable feature list
 * creates the source and five layers; later lists only replace the source data.
 */
package com.welvetor.obbeza.views.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.welvetor.obbeza.views.home.HomeActivityViewModel
import com.welvetor.obbeza.views.map.layers.EuroLayer
import com.welvetor.obbeza.views.map.layers.FavoriteLayer
import com.welvetor.obbeza.views.map.layers.OverflowLayer
import com.welvetor.obbeza.views.map.layers.StationLayer
import com.welvetor.obbeza.views.map.layers.StationPlusLayer
import com.welvetor.obbeza.views.map.poi.StationsViewModel

abstract class MapFragmentKt : Fragment() {

    // Map reference
    private var mapboxMap: MapboxMap? = null

    // ViewModels
    private val homeViewModel: HomeActivityViewModel by activityViewModels()
    private val stationsViewModel: StationsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, while the two models above are shared with the host activity.
     */
    private val mapFragmentViewModel: MapFragmentViewModel by viewModels()

    // Helper methods





    private fun onLayerFilterChanged(filter: StationLayer.LayerFilter) {
        applyLayerFilter(filter)
    }

    private fun onFeaturesChanged(features: List<Feature>?) {
        updateStationSource(features)
    }



    /**
     * Creates or refreshes the station source. A call made before the map or its style is ready
     * returns early and has no lasting effect, and nothing happens until the next emission.
     */
    private fun updateStationSource(features: List<Feature>?) {
        val mapboxMap = mapboxMap ?: return
        val style = mapboxMap.style ?: return

        // Null or empty lists are ignored, so an empty emission leaves the previous stations on
        // the map.
        if(!style.isFullyLoaded || (features==null) || features.isEmpty()) return

        val source = style.getSourceAs<GeoJsonSource>(SOURCE_STATIONS)

        // A missing source marks the first run, so the layers below are created only once.
        if (source == null) {
            // Add the station layers
            style.addLayer(StationPlusLayer(LAYER_STATIONS_PLUS, SOURCE_STATIONS))
            // Add source
            val featureCollection = FeatureCollection.fromFeatures(features)
            style.addSource(GeoJsonSource(SOURCE_STATIONS, featureCollection))

            // Add / refresh layers
            EuroLayer(LAYER_STATIONS_EURO, SOURCE_STATIONS).apply {
                setTextProperties()
                style.addLayer(this)
            }

            FavoriteLayer(LAYER_STATIONS_FAVORITE, SOURCE_STATIONS).apply {
                setTextProperties()
                style.addLayer(this)
            }

            OverflowLayer(LAYER_STATIONS_OVERFLOW, SOURCE_STATIONS).apply {
                setTextProperties()
                style.addLayer(this)
            }

            // Layers stack in the order they are added, so this one draws above the plus, euro,
            // favorite and overflow layers.
            StationLayer(LAYER_STATIONS, SOURCE_STATIONS).apply {
                setTextProperties()
                style.addLayer(this)
            }

            // Refresh filter
            applyLayerFilter(stationsViewModel.currentLayerFilter.value)
        } else {
            // Later emissions only swap the data. The layers read it through the shared source id
            // and keep their filters.
            source.setGeoJson(FeatureCollection.fromFeatures(features))
        }
    }

    /**
     * Applies the same filter to each station layer that exists and skips missing ones. A call
     * made before the layers exist changes nothing, and the first-run branch of
     * updateStationSource applies the current filter again once they are added.
     */
    private fun applyLayerFilter(layerFilter: StationLayer.LayerFilter?) {
        val mapboxMap = mapboxMap ?: return
        val style = mapboxMap.style ?: return

        // 1. Les stations normales
        style.getLayer(LAYER_STATIONS)?.let {
            StationLayer.setFilterMode(it, layerFilter)
        }

        // 2. Les stations Euro
        style.getLayer(LAYER_STATIONS_EURO)?.let {
            EuroLayer.setFilterMode(it, layerFilter)
        }

        // 3. Les favoris
        style.getLayer(LAYER_STATIONS_FAVORITE)?.let {
            FavoriteLayer.setFilterMode(it, layerFilter)
        }

        // 4. Les overflow
        style.getLayer(LAYER_STATIONS_OVERFLOW)?.let {
            OverflowLayer.setFilterMode(it, layerFilter)
        }

        // 5. Les "plus"
        style.getLayer(LAYER_STATIONS_PLUS)?.let {
            StationPlusLayer.setFilterMode(it, layerFilter)
        }
    }

    // Observations init
    fun initViewModelObservations() {
        // Observers are bound to viewLifecycleOwner, so this may only be called after the view is
        // created.
        stationsViewModel.currentLayerFilter.observe(viewLifecycleOwner) { layerFilter ->
            onLayerFilterChanged(layerFilter)
        }

        stationsViewModel.observeMapFeatures().observe(viewLifecycleOwner) { mapFeatures ->
            onFeaturesChanged(mapFeatures)
        }

    }

    /**
     * Must be set before emissions arrive, or they are dropped by the null checks in the update
     * methods.
     */
    protected fun setMapBoxMap(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
    }

    companion object {
        // Constants
        const val SOURCE_STATIONS = "stations"

        const val LAYER_POI = "layer_poi"
        const val LAYER_BIKE_PATH = "facilities"
        /**
         * These ids both create and look up layers, so creation and lookup must use the same
         * constant.
         */
        const val LAYER_STATIONS = "layer_stations"
        const val LAYER_STATIONS_EURO = "layer_stations_euro"
        const val LAYER_STATIONS_OVERFLOW = "layer_stations_overflow"
        const val LAYER_STATIONS_FAVORITE = "layer_stations_favorite"
        const val LAYER_STATIONS_PLUS = "layer_station_plus"

        const val SOURCE_POI = "poi"

    }
}
