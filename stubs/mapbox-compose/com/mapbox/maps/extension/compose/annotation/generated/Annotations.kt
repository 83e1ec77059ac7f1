// Stand-in for the Mapbox Maps Compose extension (not served here): a point annotation is drawn as
// a marker (see MapMarker) tagged and described with its icon's name; tapping it calls its
// onClicked handler, and the map's click listeners unless the handler returns true. Polyline
// annotations are drawn as plain lines of their width and colour, tagged "PolylineAnnotationGroup".
package com.mapbox.maps.extension.compose.annotation.generated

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
import com.mapbox.maps.extension.compose.MapMarker
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.compose.annotation.IconImage
import com.mapbox.maps.extension.compose.colorFor
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation as ClickedPointAnnotation

class PointAnnotationInteractionsState {
    internal var onClick: ((ClickedPointAnnotation) -> Boolean)? = null

    fun onClicked(onClick: (ClickedPointAnnotation) -> Boolean): PointAnnotationInteractionsState =
        apply { this.onClick = onClick }
}

class PointAnnotationState {
    var iconImage: IconImage? by mutableStateOf(null)
    val interactionsState = PointAnnotationInteractionsState()
}

@Composable
@MapboxMapComposable
fun PointAnnotation(point: Point, init: PointAnnotationState.() -> Unit = {}) {
    val context = LocalMapContext.current ?: return
    val state = remember { PointAnnotationState() }.apply(init)
    val icon = state.iconImage?.imageId
    // A rounded square of a colour derived from the icon's name stands where Mapbox would draw the
    // named style image, bottom-anchored; the handler's true result only stops the map's click
    // listeners.
    MapMarker(
        context = context,
        point = point,
        tag = icon ?: "PointAnnotation",
        description = icon ?: "Point annotation",
        color = colorFor(icon),
        anchorBottom = true,
        onClick = { tapped ->
            val handled = state.interactionsState.onClick?.invoke(ClickedPointAnnotation(point, icon)) ?: false
            if (!handled) context.click(tapped)
        },
    )
}

@Composable
@MapboxMapComposable
fun PolylineAnnotationGroup(annotations: List<PolylineAnnotationOptions>) {
    val map = LocalMapContext.current?.map ?: return
    val lines = annotations.map { options ->
        val color = options.lineColorInt?.let(::Color) ?: Color.DarkGray
        Triple(options.points.map { map.pixelForCoordinate(it) }.map { Offset(it.x.toFloat(), it.y.toFloat()) }, color, options.lineWidth ?: 1.0)
    }
    // Points are joined by straight pixel segments of colour, width and points alone, with dark
    // grey for a missing colour; any other line options are not drawn.
    Canvas(Modifier.fillMaxSize().testTag("PolylineAnnotationGroup")) {
        lines.forEach { (points, color, width) ->
            points.zipWithNext { from, to -> drawLine(color, from, to, strokeWidth = width.toFloat() * density) }
        }
    }
}
