// Stand-in for the Mapbox Maps Compose extension (not served here): how the stand-in map draws one
// thing at a coordinate: a plain rounded square of a colour taken from its image name (so kinds
// tell apart), with its text if any, a test tag and a content description, clickable when it has
// a handler. Its box (in map pixels) is returned so the map can answer rendered-feature queries.
package com.mapbox.maps.extension.compose

import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mapbox.geojson.Point
import kotlin.math.roundToInt

@Composable
internal fun MapMarker(
    context: MapContext,
    point: Point,
    tag: String,
    description: String,
    color: Color,
    sizeDp: Float = MARKER_SIZE_DP,
    anchorBottom: Boolean = false,
    label: String? = null,
    labelColor: Color = Color.White,
    onClick: ((Point) -> Unit)?,
): RectF {
    val size = sizeDp * LocalDensity.current.density
    val anchor = context.map.pixelForCoordinate(point)
    val left = anchor.x.toFloat() - size / 2
    val top = if (anchorBottom) anchor.y.toFloat() - size else anchor.y.toFloat() - size / 2
    val box = RectF(left, top, left + size, top + size)
    Box(
        Modifier
            .offset { IntOffset(left.roundToInt(), top.roundToInt()) }
            .size(sizeDp.dp)
            .background(color, RoundedCornerShape(percent = 30))
            .testTag(tag)
            .semantics { contentDescription = description }
            .then(
                if (onClick == null) Modifier else Modifier.clickable {
                    onClick(context.map.coordinateForPixel(com.mapbox.maps.ScreenCoordinate(box.centerX().toDouble(), box.centerY().toDouble())))
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (label != null) Text(label, color = labelColor, fontSize = 10.sp, maxLines = 1)
    }
    return box
}

/** A plain colour per image name, so that different kinds of marker look different. */
internal fun colorFor(name: String?): Color =
    Color.hsv(((name ?: "").hashCode() and 0x7FFFFFFF) % 360f, 0.6f, 0.7f)

private const val MARKER_SIZE_DP = 24f
