/*
 * Turns bike stations into Mapbox GeoJSON point features and draws them through a set of symbol
 * layers. Station.buildFeature computes each station's display data and stores it as feature
 * properties; every layer then reads those properties by name through Expression.get, so the keys
 * written there must match the keys the layers read. Each layer composable takes a
 * GeoJsonSourceState and shows or hides itself against ZOOM_CLUSTERING_THRESHOLD: the plain point
 * layer shows below it, while the station, altitude, euro, favorite and overflow layers show at or
 * above it. StationLayerClick installs a map click handler separately, through a MapEffect.
 */
package com.welvetor.obbeza.feature.map.ui.component.layer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.compose.style.BooleanValue
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleListValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.StringListValue
import com.mapbox.maps.extension.compose.style.layers.FormattedValue
import com.mapbox.maps.extension.compose.style.layers.ImageValue
import com.mapbox.maps.extension.compose.style.layers.generated.IconAnchorValue
import com.mapbox.maps.extension.compose.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.compose.style.layers.generated.SymbolLayerState
import com.mapbox.maps.extension.compose.style.layers.generated.TextAnchorValue
import com.mapbox.maps.extension.compose.style.layers.generated.VisibilityValue
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import com.welvetor.obbeza.feature.map.usecase.determineCounter
import com.welvetor.obbeza.feature.map.usecase.getImageName
import com.welvetor.obbeza.feature.map.util.BigFeatureTextOffsetX
import com.welvetor.obbeza.feature.map.util.BigFeatureTextOffsetY
import com.welvetor.obbeza.feature.map.util.FeatureFonts
import com.welvetor.obbeza.feature.map.util.FeatureTextColorDark
import com.welvetor.obbeza.feature.map.util.FeatureTextColorLight
import com.welvetor.obbeza.feature.map.util.FeatureTextLineHeight
import com.welvetor.obbeza.feature.map.util.FeatureTextOffsetX
import com.welvetor.obbeza.feature.map.util.FeatureTextOffsetY
import com.welvetor.obbeza.feature.map.util.FeatureTextSize
import com.welvetor.obbeza.feature.map.util.ZOOM_CLUSTERING_THRESHOLD
import heatmap.MapViewClickSetup

const val KEY_HEATMAP_WEIGHT: String = "heatmapWeight"
/**
 * Public id of the layer that StationLayer adds, so other code can refer to that layer by this
 * name.
 */
const val LAYER_ID_DISPLAYED_STATIONS = "stationSymbolLayer"

@Composable
@MapboxMapComposable
fun ClusterStationLayer(
    displayedStations: GeoJsonSourceState,
    zoom: Double
) {
    // remember keeps one SymbolLayerState across recompositions, but apply runs on every
    // recomposition, so visibility follows the current zoom. The strict < here is the exact
    // complement of the >= used by the detail layers, so at the threshold itself this layer is
    // hidden and those layers are shown.
    val pointLayerState = remember { SymbolLayerState() }.apply {
        iconImage = ImageValue("mb_marker_point")
        visibility = if (zoom < ZOOM_CLUSTERING_THRESHOLD) VisibilityValue.VISIBLE else VisibilityValue.NONE
    }

    val layerId = "stationPointsLayer"

    SymbolLayer(displayedStations, layerId, pointLayerState)
}

@Composable
@MapboxMapComposable
fun AltitudeLayer(
    displayedStations: GeoJsonSourceState,
    zoom: Double
) {
    val altitudeState = remember { SymbolLayerState() }.apply {
        iconAnchor = IconAnchorValue.BOTTOM
        iconImage = ImageValue("mb_marker_altitude")
        // Opacity is read per feature, and buildFeature writes 1.0 or 0.0. Every station stays in
        // the layer, but the altitude marker is only visible where isAltitude is true.
        iconOpacity = DoubleValue(Expression.get("altitudeOpacity"))
        visibility = if (zoom >= ZOOM_CLUSTERING_THRESHOLD) VisibilityValue.VISIBLE else VisibilityValue.NONE
        // With overlap allowed, this marker is not dropped when it collides with the station icon
        // drawn at the same point and bottom anchor.
        iconAllowOverlap = BooleanValue(true)
        textAllowOverlap = BooleanValue(true)

    }

    val layerId = "altitudeSymbolLayer"
    SymbolLayer(
        sourceState = displayedStations,
        layerId = layerId,
        altitudeState
    )
}

@Composable
@MapboxMapComposable
fun EuroLayer(
    displayedStations: GeoJsonSourceState,
    zoom: Double
) {
    val euroState = remember { SymbolLayerState() }.apply {
        iconAnchor = IconAnchorValue.BOTTOM
        iconImage = ImageValue("mb_marker_euro")
        // buildFeature sets euroOpacity to 1.0 only for stations that have a payment terminal and
        // are not humanized.
        iconOpacity = DoubleValue(Expression.get("euroOpacity"))
        visibility = if (zoom >= ZOOM_CLUSTERING_THRESHOLD) VisibilityValue.VISIBLE else VisibilityValue.NONE
        iconAllowOverlap = BooleanValue(true)
        textAllowOverlap = BooleanValue(true)
    }

    val layerId = "euroSymbolLayer"
    SymbolLayer(
        sourceState = displayedStations,
        layerId = layerId,
        euroState
    )
}

@Composable
@MapboxMapComposable
fun FavoriteLayer(
    displayedStations: GeoJsonSourceState,
    zoom: Double
) {
    val favoritesState = remember { SymbolLayerState() }.apply {
        iconAnchor = IconAnchorValue.BOTTOM
        iconImage = ImageValue("mb_marker_fav")
        // Set to 1.0 by buildFeature for favorite stations and 0.0 otherwise.
        iconOpacity = DoubleValue(Expression.get("favoriteOpacity"))
        visibility = if (zoom >= ZOOM_CLUSTERING_THRESHOLD) VisibilityValue.VISIBLE else VisibilityValue.NONE
        iconAllowOverlap = BooleanValue(true)
        textAllowOverlap = BooleanValue(true)
    }

    val layerId = "favoriteSymbolLayer"
    SymbolLayer(
        sourceState = displayedStations,
        layerId = layerId,
        favoritesState
    )
}

@Composable
@MapboxMapComposable
fun OverflowLayer(
    displayedStations: GeoJsonSourceState,
    zoom: Double
) {
    val overflowState = remember { SymbolLayerState() }.apply {
        iconAnchor = IconAnchorValue.BOTTOM
        iconImage = ImageValue("mb_marker_station_plus")
        // Set to 1.0 by buildFeature when isOverflow is true and 0.0 otherwise.
        iconOpacity = DoubleValue(Expression.get("overflowOpacity"))
        visibility = if (zoom >= ZOOM_CLUSTERING_THRESHOLD) VisibilityValue.VISIBLE else VisibilityValue.NONE
        iconAllowOverlap = BooleanValue(true)
        textAllowOverlap = BooleanValue(true)
    }

    val layerId = "overflowSymbolLayer"
    SymbolLayer(
        sourceState = displayedStations,
        layerId = layerId,
        overflowState
    )
}

@Composable
@MapboxMapComposable
fun StationLayer(
    displayedStations: GeoJsonSourceState,
    zoom: Double,
    mapFilter: MapFilter
) {
    val state = remember { SymbolLayerState() }.apply {
        // The image name differs per feature; it is the value that getImageName produced in
        // buildFeature for that station.
        iconImage = ImageValue(Expression.get("stationImageName"))
        iconAnchor = IconAnchorValue.BOTTOM

        // Shows the count that determineCounter computed for the station under the current filter.
        textField = FormattedValue(Expression.get("bikeCount"))
        textAnchor = TextAnchorValue.CENTER
        textFont = StringListValue(FeatureFonts)
        // The colour is chosen once for the whole layer from the filter, not per feature. AllBikes
        // and Offline use the dark colour, and every other filter uses the light one.
        textColor = ColorValue(
            when (mapFilter) {
                MapFilter.AllBikes, MapFilter.Offline -> {
                    FeatureTextColorDark
                }

                else -> {
                    FeatureTextColorLight
                }
            }
        )
        textSize = DoubleValue(FeatureTextSize)
        textLineHeight = DoubleValue(FeatureTextLineHeight)

        // Evaluated per feature. buildFeature stores isHumanized as a boolean JsonPrimitive, so
        // the comparison with literal(true) matches it. A humanized station gets the Big offset
        // pair, and any other station gets the normal pair.
        val textOffsetExpr = Expression.switchCase(
            Expression.eq(Expression.get(KEY_IS_HUMANIZED), Expression.literal(true)),
            literal(listOf(BigFeatureTextOffsetX, BigFeatureTextOffsetY)),
            literal(listOf(FeatureTextOffsetX, FeatureTextOffsetY))
        )

        textOffset = DoubleListValue(textOffsetExpr)

        // A zoom equal to ZOOM_CLUSTERING_THRESHOLD already shows this layer, while
        // ClusterStationLayer is hidden at that zoom.
        visibility = if (zoom >= ZOOM_CLUSTERING_THRESHOLD) VisibilityValue.VISIBLE else VisibilityValue.NONE

        iconAllowOverlap = BooleanValue(true)
        textAllowOverlap = BooleanValue(true)
    }

    val layerId = LAYER_ID_DISPLAYED_STATIONS
    SymbolLayer(displayedStations, layerId, state)
}

/**
 * This must stay equal to the "isHumanized" key that buildFeature writes, or the offset switch
 * will always fall to its default branch.
 */
private const val KEY_IS_HUMANIZED = "isHumanized"

@Composable
@MapboxMapComposable
fun StationLayerClick(onStationClicked: (String) -> Unit) {
    // Keyed on Unit, so the effect runs once while this composable stays in composition, and the
    // handler captured on that first run is the one that gets installed.
    MapEffect(key1 = Unit) { view ->
        MapViewClickSetup(onStationClicked)(view)
    }
}

fun Station.buildFeature(
    mapFilter: MapFilter,
    stationForecast: StationForecast
): Feature {
    // Point.fromLngLat takes longitude first. The station id becomes the feature id, and
    // properties start out null and are added below.
    val stationFeature: Feature = Feature.fromGeometry(
        Point.fromLngLat(location.longitude, location.latitude),
        null,
        id
    )

    // Both values depend on the filter and the forecast, so features must be rebuilt when either
    // of them changes.
    val stationImageName = getImageName(this, mapFilter, stationForecast)
    val bikeCount = determineCounter(this, mapFilter, stationForecast)
    val isHumanized = this.isHumanized
    val isAltitude = this.isAltitude
    val isFavorite = this.isFavorite
    val isOverflow = this.isOverflow
    // A payment terminal alone is not enough: with hasPaymentTerminal true and isHumanized true,
    // hasEuro is false and euroOpacity becomes 0.0.
    val hasEuro = this.hasPaymentTerminal && !this.isHumanized

    stationFeature.apply {
        addProperty("bikeCount", JsonPrimitive(bikeCount))
        addProperty("stationImageName", JsonPrimitive(stationImageName))
        addProperty("isHumanized", JsonPrimitive(isHumanized))
        // The four opacities are stored as doubles so each overlay layer can use them directly as
        // iconOpacity.
        addProperty("altitudeOpacity", JsonPrimitive(if (isAltitude) 1.0 else 0.0))
        addProperty("favoriteOpacity", JsonPrimitive(if (isFavorite) 1.0 else 0.0))
        addProperty("overflowOpacity", JsonPrimitive(if (isOverflow) 1.0 else 0.0))
        addProperty("euroOpacity", JsonPrimitive(if (hasEuro) 1.0 else 0.0))
    }

    return stationFeature
}
