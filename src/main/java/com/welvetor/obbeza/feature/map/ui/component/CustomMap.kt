/*
 * Renders a full-screen Mapbox map in Compose with the standard style, rotation gestures switched
 * off and the user's location puck. All overlays (stations, heatmap, bike paths, itineraries,
 * waypoints, selected address) are delegated to CustomMapContent, with the caller's state passed
 * straight through. The same viewport state goes to both the map and the content.
 * initializeMapIfNeeded runs before the map is composed.
 */
package com.welvetor.obbeza.feature.map.ui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.ComposeMapInitOptions
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.rememberMapState
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.util.initializeMapIfNeeded
import map.content.CustomMapContent

/**
 * Shows the user location puck on the map.
 */
@Composable
internal fun MapLocation() = MapEffect(Unit) { mapView ->
    mapView.location.updateSettings {
        // MapEffect keyed on Unit runs this block once when it enters composition, not on each
        // recomposition. withBearing adds a heading indicator to the puck.
        locationPuck = createDefault2DPuck(withBearing = true)
        // Enabling the location component is what makes it show the puck and follow the device
        // location.
        enabled = true
    }
}

/**
 * All map state is hoisted to the caller: the viewport, both GeoJSON sources and the filter are
 * passed in. Each itinerary is paired with its selected flag. itineraries may be null as well as
 * empty, and either value goes unchanged to CustomMapContent.
 */
@Composable
fun CustomMap(
    mapViewportState: MapViewportState,
    stationsGeoJsonSourceState: GeoJsonSourceState,
    heatmapGeoJsonSourceState: GeoJsonSourceState,
    mapFilter: MapFilter,
    onStationClicked: (String) -> Unit,
    itineraries: List<Pair<Boolean, Itinerary>>? = listOf(),
    onMapClickListener: OnMapClickListener? = null,
    selectedAddress: Address? = null,
    departureWayPoint: WayPoint? = null,
    arrivalWayPoint: WayPoint? = null,
    bikePathsEnabled: Boolean = false,
    heatmapEnabled: Boolean = false,
    onAddressSelected: ((Address) -> Unit)? = null
) {
    // Runs before MapboxMap is composed, and again on every recomposition of CustomMap.
    initializeMapIfNeeded()
    // The screen density is handed to ComposeMapInitOptions so the map's pixel scale matches the
    // display.
    val density = LocalDensity.current.density
    val mapState = rememberMapState {
        // toBuilder copies the current gesture settings, so only rotation is changed.
        // rememberMapState keeps this across recompositions.
        gesturesSettings = gesturesSettings.toBuilder().setRotateEnabled(false).build()
    }

    // textureView = true makes the map render into a TextureView instead of a SurfaceView.
    MapboxMap(
        modifier = Modifier.Companion.fillMaxSize(),
        composeMapInitOptions = ComposeMapInitOptions(density, textureView = true),
        mapViewportState = mapViewportState,
        mapState = mapState,
        onMapClickListener = onMapClickListener,
        style = { MapStyle(style = Style.STANDARD) },
        content = {
            CustomMapContent(
                bikePathsEnabled = bikePathsEnabled,
                itineraries = itineraries,
                departureWayPoint = departureWayPoint,
                arrivalWayPoint = arrivalWayPoint,
                selectedAddress = selectedAddress,
                mapViewportState = mapViewportState,
                stationsGeoJsonSourceState = stationsGeoJsonSourceState,
                mapFilter = mapFilter,
                heatmapGeoJsonSourceState = heatmapGeoJsonSourceState,
                heatmapEnabled = heatmapEnabled,
                onStationClicked = onStationClicked,
                onAddressSelected = onAddressSelected
            )
            MapLocation()
        }
    )
}
