/*
 * Draws everything shown inside the Mapbox map scope from the caller's state: the bike path
 * layers, itinerary polylines, departure and arrival pins, a clickable pin for the selected
 * address, the station layers and the heatmap. The bike paths go through a MapEffect that works on
 * the MapView. Every other element is a declarative annotation or layer that recomposes when its
 * inputs change. The station layers all read the same stations source and the current camera zoom.
 * Station taps are sent to onStationClicked, and taps on the address pin go to onAddressSelected.
 */
package map.content

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.annotation.IconImage
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationGroup
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.ui.buildItineraryPolylineOptions
import com.welvetor.obbeza.feature.map.ui.component.MapLocation
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.welvetor.obbeza.feature.map.ui.component.layer.AltitudeLayer
import com.welvetor.obbeza.feature.map.ui.component.layer.ClusterStationLayer
import com.welvetor.obbeza.feature.map.ui.component.layer.EuroLayer
import com.welvetor.obbeza.feature.map.ui.component.layer.FavoriteLayer
import com.welvetor.obbeza.feature.map.ui.component.layer.HeatmapLayer
import com.welvetor.obbeza.feature.map.ui.component.layer.OverflowLayer
import com.welvetor.obbeza.feature.map.ui.component.layer.StationLayer
import com.welvetor.obbeza.feature.map.ui.component.layer.StationLayerClick
import com.welvetor.obbeza.feature.map.util.toPoint

/**
 * Map content drawn in the map's scope: bike paths, itineraries, way points, the station layers
 * and the heatmap.
 */
@Composable
@MapboxMapComposable
fun MapboxMapScope.CustomMapContent(
    bikePathsEnabled: Boolean,
    itineraries: List<Pair<Boolean, Itinerary>>?,
    departureWayPoint: WayPoint?,
    arrivalWayPoint: WayPoint?,
    selectedAddress: Address?,
    mapViewportState: MapViewportState,
    stationsGeoJsonSourceState: GeoJsonSourceState,
    mapFilter: MapFilter,
    heatmapGeoJsonSourceState: GeoJsonSourceState,
    heatmapEnabled: Boolean,
    onStationClicked: (String) -> Unit,
    onAddressSelected: ((Address) -> Unit)?
) {
    // Wraps the nullable callback so the pin's click handler can always call it; when
    // onAddressSelected is null, a click does nothing.
    val onAddressClick: (Address) -> Unit = { onAddressSelected?.invoke(it) }
    // Keyed on bikePathsEnabled, so the effect runs again, and the layers are re-applied, each
    // time the flag changes.
    MapEffect(bikePathsEnabled) { mapView ->
        mapView.BikePathsLayerCoroutine(bikePathsEnabled)
    }

    // A null list draws nothing. Each pair is a selected flag and an itinerary, and each itinerary
    // gets its own polyline group styled by that flag.
    itineraries.orEmpty().forEach { (selected, itinerary) ->
        PolylineAnnotationGroup(
            buildItineraryPolylineOptions(isSelected = selected, itinerary = itinerary)
        )
    }

    // A pin appears only when a way point is set.
    departureWayPoint?.let {
        PointAnnotation(
            point = it.coordinates.toPoint()
        ) {
            iconImage = IconImage("mb_pin_departure")
        }
    }
    arrivalWayPoint?.let {
        PointAnnotation(
            point = it.coordinates.toPoint()
        ) {
            iconImage = IconImage("mb_pin_arrival")
        }
    }
    // Unlike the way point pins, this pin reacts to taps, and it uses the same arrival icon.
    selectedAddress?.let { address ->
        PointAnnotation(
            point = address.coordinates.toPoint()
        ) {
            interactionsState.onClicked {
                onAddressClick(address)
                // Returning true marks the click as handled by this annotation.
                true
            }
            iconImage = IconImage("mb_pin_arrival")
        }
    }

    // Before the camera state is known, the zoom falls back to 0.0, so the layers are built as if
    // fully zoomed out.
    val zoomLevel = mapViewportState.cameraState?.zoom ?: 0.0

    EuroLayer(
        displayedStations = stationsGeoJsonSourceState,
        zoom = zoomLevel
    )
    OverflowLayer(
        displayedStations = stationsGeoJsonSourceState,
        zoom = zoomLevel
    )
    AltitudeLayer(
        displayedStations = stationsGeoJsonSourceState,
        zoom = zoomLevel
    )
    FavoriteLayer(
        displayedStations = stationsGeoJsonSourceState,
        zoom = zoomLevel
    )
    // This is the only station layer that also receives the map filter.
    StationLayer(
        displayedStations = stationsGeoJsonSourceState,
        zoom = zoomLevel,
        mapFilter = mapFilter
    )
    // The heatmap uses its own source, and its visibility follows heatmapEnabled.
    HeatmapLayer(displayedStations = heatmapGeoJsonSourceState, visible = heatmapEnabled)
    StationLayerClick(onStationClicked)
    // The clustered stations share the same source and zoom as the layers above.
    ClusterStationLayer(displayedStations = stationsGeoJsonSourceState, zoom = zoomLevel)

    MapLocation()
}
