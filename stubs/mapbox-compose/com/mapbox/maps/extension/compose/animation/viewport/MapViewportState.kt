// Stand-in for the Mapbox Maps Compose extension (not served here): the viewport state holds the
// camera. Every camera call takes effect at once (no animation), so cameraState reads back the
// requested centre and zoom immediately; the follow-puck state keeps the camera on the location
// puck while the map shows it; the overview state fits the geometry into the padded map.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.min

@Composable
fun rememberMapViewportState(init: MapViewportState.() -> Unit = {}): MapViewportState =
    remember { MapViewportState().apply(init) }

class MapViewportState(initialCameraState: CameraState? = null) {

    internal val camera = mutableStateOf(initialCameraState)
    internal val followPuck = mutableStateOf<FollowPuckViewportStateOptions?>(null)

    /** The map this state drives, once a MapboxMap shows it; its size frames the overview. */
    internal var map: MapboxMap? = null

    val cameraState: CameraState?
        get() = camera.value

    fun setCameraOptions(cameraOptions: CameraOptions) {
        followPuck.value = null
        camera.value = current().with(cameraOptions)
    }

    fun setCameraOptions(block: CameraOptions.Builder.() -> Unit) =
        setCameraOptions(CameraOptions.Builder().apply(block).build())

    fun easeTo(
        cameraOptions: CameraOptions,
        animationOptions: MapAnimationOptions? = null,
        completionListener: ((Boolean) -> Unit)? = null,
    ) {
        // The camera jumps at once, animationOptions is ignored and the listener hears true
        // straight away, where Mapbox animates the move and reports only when it ends; flyTo below
        // does the same.
        setCameraOptions(cameraOptions)
        completionListener?.invoke(true)
    }

    fun flyTo(
        cameraOptions: CameraOptions,
        animationOptions: MapAnimationOptions? = null,
        completionListener: ((Boolean) -> Unit)? = null,
    ) {
        setCameraOptions(cameraOptions)
        completionListener?.invoke(true)
    }

    /**
     * defaultTransitionOptions is ignored and the zoom and pitch apply at once, unlike Mapbox's
     * animated transition; the centre reaches the puck only when the map's puck drawing moves the
     * camera.
     */
    fun transitionToFollowPuckState(
        followPuckViewportStateOptions: FollowPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder().build(),
        defaultTransitionOptions: DefaultViewportTransitionOptions = DefaultViewportTransitionOptions.Builder().build(),
        completionListener: ((Boolean) -> Unit)? = null,
    ) {
        val state = current()
        camera.value = state.copy(
            zoom = followPuckViewportStateOptions.zoom ?: state.zoom,
            pitch = followPuckViewportStateOptions.pitch ?: state.pitch,
        )
        followPuck.value = followPuckViewportStateOptions
        completionListener?.invoke(true)
    }

    fun transitionToOverviewState(
        overviewViewportStateOptions: OverviewViewportStateOptions,
        defaultTransitionOptions: DefaultViewportTransitionOptions = DefaultViewportTransitionOptions.Builder().build(),
        completionListener: ((Boolean) -> Unit)? = null,
    ) {
        val points = coordinates(overviewViewportStateOptions.geometry)
        if (points.isNotEmpty()) {
            val padding = overviewViewportStateOptions.padding
            val west = points.minOf { it.longitude() }
            val east = points.maxOf { it.longitude() }
            val south = points.minOf { it.latitude() }
            val north = points.maxOf { it.latitude() }
            val center = Point.fromLngLat((west + east) / 2, (south + north) / 2)
            val attached = map?.takeIf { it.width > 0 && it.height > 0 }
            val width = (attached?.width?.toDouble() ?: DEFAULT_WIDTH) - padding.left - padding.right
            val height = (attached?.height?.toDouble() ?: DEFAULT_HEIGHT) - padding.top - padding.bottom
            val pixelRatio = attached?.pixelRatio ?: DEFAULT_PIXEL_RATIO
            // The world size (512 * 2^zoom * pixel ratio) at which the box just fits, as the map's
            // projection draws it.
            val world = min(
                if (east > west) width * 360 / (east - west) else Double.MAX_VALUE,
                if (north > south) height * 360 * cos(Math.toRadians(center.latitude())) / (north - south) else Double.MAX_VALUE,
            )
            val state = current()
            val zoom = if (world == Double.MAX_VALUE) state.zoom else (ln(world / (512 * pixelRatio)) / ln(2.0)).coerceIn(0.0, MAX_ZOOM)
            followPuck.value = null
            camera.value = state.copy(center = center, zoom = zoom, padding = padding)
        }
        completionListener?.invoke(true)
    }

    private fun current() = camera.value ?: CameraState.DEFAULT

    /**
     * Only points, multipoints and line strings give coordinates here; any other geometry, such as
     * a polygon, leaves the camera as it was while the listener still hears true, where Mapbox
     * frames any geometry.
     */
    private fun coordinates(geometry: Geometry): List<Point> = when (geometry) {
        is Point -> listOf(geometry)
        is MultiPoint -> geometry.coordinates()
        is LineString -> geometry.coordinates()
        else -> emptyList()
    }

    private companion object {
        const val DEFAULT_WIDTH = 1080.0
        const val DEFAULT_HEIGHT = 1920.0
        const val DEFAULT_PIXEL_RATIO = 2.625f
        const val MAX_ZOOM = 22.0
    }
}
