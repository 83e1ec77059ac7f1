/*
 * Draws station density as a heatmap. Each Station becomes a GeoJSON point Feature that carries a
 * heatmapWeight property, and the heatmap layer reads that property for each point. Zoom-driven
 * ramps set the color, intensity, radius and opacity. The source passed in must hold features
 * built by buildFeatureForHeatmap, or no weights resolve.
 */
package com.welvetor.obbeza.feature.map.ui.component.layer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.LongValue
import com.mapbox.maps.extension.compose.style.layers.generated.HeatmapLayer
import com.mapbox.maps.extension.compose.style.layers.generated.HeatmapLayerState
import com.mapbox.maps.extension.compose.style.layers.generated.VisibilityValue
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.map.usecase.determineHeatmapWeight
import com.welvetor.obbeza.feature.map.util.HEATMAP_THRESHOLD_ZOOM
import com.welvetor.obbeza.feature.map.util.ZOOM_CLUSTERING_THRESHOLD
import heatmap.HeatmapDensityRamp
import heatmap.ZoomOpacityRamp
import heatmap.ZoomRadiusRamp
import heatmap.ZoomScaleRamp

@MapboxMapComposable
@Composable
fun HeatmapLayer(
    displayedStations: GeoJsonSourceState,
    visible: Boolean
) {
    // Remembered so one layer state lasts across recompositions; its properties are reassigned on
    // every pass, so a new visible value takes effect.
    val heatmapState = remember { HeatmapLayerState() }

    with(heatmapState) {
        minZoom = LongValue(HEATMAP_THRESHOLD_ZOOM)

        // Mapbox treats maxZoom as exclusive, so the heatmap is hidden once zoom reaches
        // ZOOM_CLUSTERING_THRESHOLD.
        maxZoom = LongValue(ZOOM_CLUSTERING_THRESHOLD)

        heatmapColor = ColorValue(
            interpolate(HeatmapDensityRamp)
        )
        // Reads the weight stored by buildFeatureForHeatmap, so the key string must match in both
        // places.
        heatmapWeight = DoubleValue(
            Expression.get("heatmapWeight")
        )
        heatmapIntensity = DoubleValue(
            interpolate(ZoomScaleRamp)
        )
        heatmapRadius = DoubleValue(
            interpolate(ZoomRadiusRamp)
        )
        heatmapOpacity = DoubleValue(
            interpolate(ZoomOpacityRamp)
        )

        visibility = if (visible) VisibilityValue.VISIBLE else VisibilityValue.NONE
    }

    // "heatmap" is this layer's id within the map style.
    HeatmapLayer(
        displayedStations,
        "heatmap",
        heatmapState
    )
}

fun Station.buildFeatureForHeatmap(): Feature {
    // Point.fromLngLat takes longitude first, and the station id becomes the feature id.
    val stationFeature = Feature.fromGeometry(
        Point.fromLngLat(
            location.longitude,
            location.latitude
        ),
        null,
        id
    )
    val heatmapWeight = determineHeatmapWeight(this)
    // Stored as a JSON property so the layer expression can read it for each feature.
    stationFeature.addProperty("heatmapWeight", JsonPrimitive(heatmapWeight))
    return stationFeature
}
