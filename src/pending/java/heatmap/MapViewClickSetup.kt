package heatmap

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.addOnMapClickListener

class MapViewClickSetup(private val clickHandler: (GeoJson) -> Unit) {
    lateinit var mapView: MapView
    /**
     * mapView must be assigned before setUp, or lateinit access throws.
     */
    fun setUp() {
        val mapboxMap = mapView.getMapboxMap()
        mapboxMap.addOnMapClickListener(MapClickListener(mapboxMap, clickHandler))
    }
}
