// Stand-in for the Mapbox Maps SDK v11 (not served here): the map a MapView shows. It keeps the
// camera, the style, the click listeners and what the stand-in renderer has drawn; positions
// come from a simple linear projection around the camera centre (the local scale of Web
// Mercator at the centre's latitude; 512-pixel tiles at the pixel ratio; the centre sits in the
// middle of the camera's padded area).
package com.mapbox.maps

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.cos
import kotlin.math.pow

class MapboxMap internal constructor(
    private val camera: MutableState<CameraState?>,
    internal val followPuck: MutableState<FollowPuckViewportStateOptions?>,
) {
    /** The map's size in pixels and its pixel ratio, set when it is laid out. */
    internal var width by mutableStateOf(0)
    internal var height by mutableStateOf(0)
    internal var pixelRatio by mutableStateOf(1f)

    var style: Style? by mutableStateOf(null)
        internal set

    internal val clickListeners = CopyOnWriteArrayList<OnMapClickListener>()

    /** What the renderer drew last, per layer id: each feature with its source id and box. */
    internal val renderedFeatures = mutableMapOf<String, List<RenderedFeature>>()

    internal class RenderedFeature(val feature: Feature, val source: String, val box: RectF)

    val cameraState: CameraState
        get() = camera.value ?: CameraState.DEFAULT

    fun setCamera(cameraOptions: CameraOptions) {
        followPuck.value = null
        camera.value = cameraState.with(cameraOptions)
    }

    internal fun moveCamera(state: CameraState) {
        camera.value = state
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val (anchorX, anchorY) = anchor()
        val scale = worldSize() / 360.0
        val state = cameraState
        return ScreenCoordinate(
            anchorX + (coordinate.longitude() - state.center.longitude()) * scale,
            anchorY - (coordinate.latitude() - state.center.latitude()) * scale / latitudeScale(),
        )
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val (anchorX, anchorY) = anchor()
        val scale = worldSize() / 360.0
        val state = cameraState
        return Point.fromLngLat(
            state.center.longitude() + (pixel.x - anchorX) / scale,
            state.center.latitude() - (pixel.y - anchorY) / scale * latitudeScale(),
        )
    }

    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback,
    ): Cancelable {
        val point = geometry.screenCoordinate
        val found = renderedFeatures
            .filterKeys { options.layerIds == null || it in options.layerIds }
            .flatMap { (layerId, features) ->
                features.filter { it.box.contains(point.x.toFloat(), point.y.toFloat()) }
                    .map { QueriedRenderedFeature(QueriedFeature(it.feature, it.source), listOf(layerId)) }
            }
        callback.run(Expected.value(found))
        return Cancelable { }
    }

    internal fun dispatchClick(point: Point, first: OnMapClickListener?): Boolean =
        (listOfNotNull(first) + clickListeners).any { it.onMapClick(point) }

    internal fun worldSize() = 512.0 * 2.0.pow(cameraState.zoom) * pixelRatio

    private fun latitudeScale() = cos(Math.toRadians(cameraState.center.latitude())).coerceAtLeast(0.01)

    private fun anchor(): Pair<Double, Double> {
        val padding = cameraState.padding
        return Pair(
            padding.left + (width - padding.left - padding.right) / 2,
            padding.top + (height - padding.top - padding.bottom) / 2,
        )
    }
}

class RenderedQueryGeometry(val screenCoordinate: ScreenCoordinate)

class RenderedQueryOptions(val layerIds: List<String>?, val filter: Any?)

fun interface QueryRenderedFeaturesCallback {
    fun run(features: Expected<String, List<QueriedRenderedFeature>>)
}

class QueriedFeature(val feature: Feature, val source: String)

class QueriedRenderedFeature(val queriedFeature: QueriedFeature, val layers: List<String>)
