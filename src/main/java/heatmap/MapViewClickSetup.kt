/*
 * Registers a tap listener on a MapView's map, so that tapping a feature in the displayed-stations
 * layer passes that feature's id to the handler. Invoking with a view first stores it in mapView
 * and then calls setUp. Calling setUp before mapView is set throws, because mapView is lateinit.
 * MapClickListener converts the tapped coordinate to a screen pixel and queries only that layer at
 * that pixel.
 */
package heatmap

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.geojson.Point
import com.welvetor.obbeza.feature.map.ui.component.layer.LAYER_ID_DISPLAYED_STATIONS

class MapViewClickSetup(private val clickHandler: (String) -> Unit) {
    lateinit var mapView: MapView
    fun setUp() {
        val mapboxMap = mapView.getMapboxMap()
        mapboxMap.addOnMapClickListener(MapClickListener(mapboxMap, clickHandler))
    }

    /**
     * Each call adds another listener, so invoking twice makes each tap reach the handler twice.
     */
    operator fun invoke(view: MapView) {
        mapView = view
        setUp()
    }
}

/**
 * Hands the id of the station drawn under the tapped point, if any, to the handler.
 */
class MapClickListener(
    private val mapboxMap: MapboxMap,
    private val clickHandler: (String) -> Unit,
) : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        var handled = false
        // If the query fails, finds nothing, or the first feature has no id, the handler is not
        // called.
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf(LAYER_ID_DISPLAYED_STATIONS), null),
        ) { features ->
            features.value?.firstOrNull()?.queriedFeature?.feature?.id()?.let { stationId ->
                handled = true
                clickHandler(stationId)
            }
        }
        return handled
    }
}
