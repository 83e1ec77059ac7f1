// Stand-in for the Mapbox Maps Compose extension (not served here; the map is a renderer): the
// MapboxMap composable draws a plain box. What the code adds in its content (symbol and heatmap
// layers of GeoJSON sources, point annotations, polylines) and the location puck are drawn as
// small plain shapes where the map's linear projection puts their coordinates, with their text,
// a content description and a test tag (see MapMarker). Tapping a shape calls its click handlers
// and the map's OnMapClickListeners with the tapped point; tapping the plain box calls the map's
// listeners with the point under the finger; pinching zooms the camera.
package com.mapbox.maps.extension.compose

import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.plugin.gestures.GesturesSettings
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.locationcomponent.location
import kotlinx.coroutines.CoroutineScope
import kotlin.math.log2

@Retention(AnnotationRetention.BINARY)
annotation class MapboxMapComposable

class ComposeMapInitOptions(val pixelRatio: Float, val textureView: Boolean = false)

class MapState {
    var gesturesSettings: GesturesSettings by mutableStateOf(GesturesSettings())
}

@Composable
fun rememberMapState(init: MapState.() -> Unit = {}): MapState = remember { MapState().apply(init) }

class MapboxMapScope internal constructor()

/** What the content of a map draws with: the map, its view and the composable's click listener. */
internal class MapContext(val map: MapboxMap, val mapView: MapView, val clickListener: State<OnMapClickListener?>) {
    fun click(point: Point) = map.dispatchClick(point, clickListener.value)
}

internal val LocalMapContext = staticCompositionLocalOf<MapContext?> { null }

@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    composeMapInitOptions: ComposeMapInitOptions = ComposeMapInitOptions(LocalDensity.current.density),
    scaleBar: @Composable () -> Unit = {},
    mapViewportState: MapViewportState = rememberMapViewportState(),
    mapState: MapState = rememberMapState(),
    onMapClickListener: OnMapClickListener? = null,
    style: @Composable () -> Unit = { MapStyle(Style.STANDARD) },
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val map = remember(mapViewportState) { MapboxMap(mapViewportState.camera, mapViewportState.followPuck) }
    val mapView = remember(map) { MapView(map) }
    val clickListener = rememberUpdatedState(onMapClickListener)
    val context = remember(mapView) { MapContext(map, mapView, clickListener) }
    map.pixelRatio = composeMapInitOptions.pixelRatio
    SideEffect {
        mapViewportState.map = map
        if (mapViewportState.camera.value == null) map.moveCamera(map.cameraState)
    }
    CompositionLocalProvider(LocalMapContext provides context) {
        Box(
            modifier
                .clipToBounds()
                .background(MAP_COLOR)
                .onSizeChanged {
                    map.width = it.width
                    map.height = it.height
                }
                .pointerInput(context) {
                    detectTapGestures { offset ->
                        context.click(map.coordinateForPixel(ScreenCoordinate(offset.x.toDouble(), offset.y.toDouble())))
                    }
                }
                .pointerInput(map) {
                    // Two fingers spread or pinched zoom the camera about its centre.
                    detectTransformGestures { _, _, zoom, _ ->
                        if (zoom != 1f) map.moveCamera(map.cameraState.let { it.copy(zoom = it.zoom + log2(zoom.toDouble())) })
                    }
                }
                .semantics { contentDescription = "Map" },
        ) {
            style()
            content?.invoke(remember { MapboxMapScope() })
            LocationPuck(context)
        }
    }
}

@Composable
@MapboxMapComposable
fun MapEffect(key1: Any?, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = LocalMapContext.current?.mapView ?: return
    LaunchedEffect(key1) { block(mapView) }
}

/**
 * The puck, once the location component is enabled and the device has given a location; the
 * follow-puck viewport keeps the camera on it.
 */
@Composable
private fun LocationPuck(context: MapContext) {
    val plugin = context.mapView.location
    if (plugin.settings.enabled) {
        val androidContext = LocalContext.current
        DisposableEffect(androidContext) {
            val manager = androidContext.getSystemService(LocationManager::class.java)
            val listener = LocationListener { plugin.puckPosition = Point.fromLngLat(it.longitude, it.latitude) }
            manager?.allProviders.orEmpty().forEach { provider ->
                try {
                    manager.getLastKnownLocation(provider)?.let(listener::onLocationChanged)
                    manager.requestLocationUpdates(provider, LOCATION_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
                } catch (e: SecurityException) {
                    // No location permission: no puck.
                } catch (e: IllegalArgumentException) {
                    // Provider not available.
                }
            }
            onDispose { manager?.removeUpdates(listener) }
        }
        val position = plugin.puckPosition
        val follow = context.map.followPuck.value
        if (position != null) {
            if (follow != null) {
                LaunchedEffect(position, follow) {
                    val state = context.map.cameraState
                    context.map.moveCamera(state.copy(center = position, zoom = follow.zoom ?: state.zoom, pitch = follow.pitch ?: state.pitch))
                }
            }
            MapMarker(
                context = context,
                point = position,
                tag = "LocationPuck",
                description = "Location puck",
                color = PUCK_COLOR,
                sizeDp = PUCK_SIZE_DP,
                onClick = null,
            )
        }
    }
}

private val MAP_COLOR = Color(0xFFE8ECE4)
private val PUCK_COLOR = Color(0xFF1E63D6)
private const val PUCK_SIZE_DP = 16f
private const val LOCATION_INTERVAL_MS = 1000L
