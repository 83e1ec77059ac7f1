// Stand-in for the Mapbox Maps Compose extension (not served here): a heatmap layer draws a plain
// disc per point feature, of the layer's radius and opacity at the camera's zoom and of its colour
// at the feature's weight (taken as the density), between its min and max zoom; the drawing
// carries the layer id as its test tag.
package com.mapbox.maps.extension.compose.style.layers.generated

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.LocalMapContext
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.LongValue
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.extension.style.expressions.generated.Expression
import java.util.UUID

class HeatmapLayerState {
    var minZoom: LongValue? by mutableStateOf(null)
    var maxZoom: LongValue? by mutableStateOf(null)
    var heatmapColor: ColorValue? by mutableStateOf(null)
    var heatmapWeight: DoubleValue? by mutableStateOf(null)
    var heatmapIntensity: DoubleValue? by mutableStateOf(null)
    var heatmapRadius: DoubleValue? by mutableStateOf(null)
    var heatmapOpacity: DoubleValue? by mutableStateOf(null)
    var visibility: VisibilityValue? by mutableStateOf(null)
}

@Composable
@MapboxMapComposable
fun HeatmapLayer(
    sourceState: GeoJsonSourceState,
    layerId: String = remember { "heatmap-layer-${UUID.randomUUID()}" },
    heatmapLayerState: HeatmapLayerState = remember { HeatmapLayerState() },
) {
    val map = LocalMapContext.current?.map ?: return
    val state = heatmapLayerState
    val zoom = map.cameraState.zoom
    val atZoom = Expression.Context(null, zoom)
    val minZoom = (state.minZoom?.resolve(atZoom) as? Number)?.toDouble() ?: 0.0
    val maxZoom = (state.maxZoom?.resolve(atZoom) as? Number)?.toDouble() ?: 24.0
    if (state.visibility == VisibilityValue.NONE || zoom < minZoom || zoom >= maxZoom) return
    val radius = (state.heatmapRadius?.resolve(atZoom) as? Number)?.toFloat() ?: 30f
    val opacity = (state.heatmapOpacity?.resolve(atZoom) as? Number)?.toFloat() ?: 1f
    // Each point gets one solid disc coloured at its own weight, clamped to 0..1, taken as the
    // density; Mapbox sums overlapping kernels into a density, and heatmapIntensity, which Mapbox
    // uses to scale it, is never read here.
    val discs = sourceState.data.features.mapNotNull { feature ->
        val point = feature.geometry() as? Point ?: return@mapNotNull null
        val weight = (state.heatmapWeight?.resolve(Expression.Context(feature, zoom)) as? Number)?.toDouble() ?: 1.0
        val color = state.heatmapColor?.resolve(Expression.Context(feature, zoom, weight.coerceIn(0.0, 1.0))).toColor()
            ?: Color.Red
        val pixel = map.pixelForCoordinate(point)
        Offset(pixel.x.toFloat(), pixel.y.toFloat()) to color
    }
    Canvas(Modifier.fillMaxSize().testTag(layerId)) {
        discs.forEach { (center, color) ->
            drawCircle(color.copy(alpha = color.alpha * opacity.coerceIn(0f, 1f)), radius * density, center)
        }
    }
}
