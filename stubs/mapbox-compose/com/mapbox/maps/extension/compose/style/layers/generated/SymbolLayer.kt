// Stand-in for the Mapbox Maps Compose extension (not served here): a symbol layer draws each point
// feature of its source as a marker (see MapMarker) with the icon's name and the text its
// properties give, unless the layer is hidden or the feature's icon opacity is 0. The marker's
// test tag is "<layerId>:<feature id>", its content description the text or else the icon name;
// tapping it calls the map's click listeners.
package com.mapbox.maps.extension.compose.style.layers.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.compose.LocalMapContext
import com.mapbox.maps.extension.compose.MapMarker
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.compose.colorFor
import com.mapbox.maps.extension.compose.style.BooleanValue
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleListValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.StringListValue
import com.mapbox.maps.extension.compose.style.layers.FormattedValue
import com.mapbox.maps.extension.compose.style.layers.ImageValue
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.extension.style.expressions.generated.Expression
import java.util.UUID

enum class IconAnchorValue { CENTER, BOTTOM }

enum class TextAnchorValue { CENTER }

enum class VisibilityValue { VISIBLE, NONE }

class SymbolLayerState {
    var iconImage: ImageValue? by mutableStateOf(null)
    var iconAnchor: IconAnchorValue? by mutableStateOf(null)
    var iconOpacity: DoubleValue? by mutableStateOf(null)
    var iconAllowOverlap: BooleanValue? by mutableStateOf(null)
    var textAllowOverlap: BooleanValue? by mutableStateOf(null)
    var textField: FormattedValue? by mutableStateOf(null)
    var textAnchor: TextAnchorValue? by mutableStateOf(null)
    var textFont: StringListValue? by mutableStateOf(null)
    var textColor: ColorValue? by mutableStateOf(null)
    var textSize: DoubleValue? by mutableStateOf(null)
    var textLineHeight: DoubleValue? by mutableStateOf(null)
    var textOffset: DoubleListValue? by mutableStateOf(null)
    var visibility: VisibilityValue? by mutableStateOf(null)
}

@Composable
@MapboxMapComposable
fun SymbolLayer(
    sourceState: GeoJsonSourceState,
    layerId: String = remember { "symbol-layer-${UUID.randomUUID()}" },
    symbolLayerState: SymbolLayerState = remember { SymbolLayerState() },
) {
    val context = LocalMapContext.current ?: return
    val map = context.map
    val state = symbolLayerState
    val rendered = mutableListOf<MapboxMap.RenderedFeature>()
    // No collision placement is done: iconAllowOverlap and textAllowOverlap are never read, so
    // overlapping symbols all show, where Mapbox hides colliding ones unless overlap is allowed.
    if (state.visibility != VisibilityValue.NONE) {
        val zoom = map.cameraState.zoom
        sourceState.data.features.forEachIndexed { index, feature ->
            val point = feature.geometry() as? Point
            val evaluation = Expression.Context(feature, zoom)
            val opacity = (state.iconOpacity?.resolve(evaluation) as? Number)?.toDouble() ?: 1.0
            val icon = state.iconImage?.resolve(evaluation)?.toString()
            val text = state.textField?.resolve(evaluation)?.toString()
            // A feature with neither icon nor text is skipped, as is one whose icon opacity is 0
            // even if it has text.
            if (point != null && opacity > 0.0 && (icon != null || text != null)) {
                val id = feature.id() ?: index.toString()
                key(id) {
                    // textFont, textSize, textLineHeight, textOffset and textAnchor are ignored;
                    // the label is fixed 10 sp text inside the marker.
                    val box = MapMarker(
                        context = context,
                        point = point,
                        tag = "$layerId:$id",
                        description = text ?: icon.orEmpty(),
                        color = colorFor(icon),
                        anchorBottom = state.iconAnchor == IconAnchorValue.BOTTOM,
                        label = text,
                        labelColor = state.textColor?.resolve(evaluation).toColor() ?: Color.White,
                        onClick = context::click,
                    )
                    rendered += MapboxMap.RenderedFeature(feature, sourceState.sourceId, box)
                }
            }
        }
    }
    // The boxes recorded here are what the map's rendered-feature queries match against, so a
    // hidden layer answers with none.
    SideEffect { map.renderedFeatures[layerId] = rendered }
    DisposableEffect(map, layerId) { onDispose { map.renderedFeatures.remove(layerId) } }
}

/** A colour as a style value gives it: a Compose colour, or an rgb/rgba expression's result. */
internal fun Any?.toColor(): Color? = when (this) {
    is Color -> this
    is Expression.Rgba -> Color(red.toFloat() / 255, green.toFloat() / 255, blue.toFloat() / 255, alpha.toFloat())
    else -> null
}
