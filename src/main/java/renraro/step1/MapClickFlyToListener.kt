package renraro.step1

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.plugin.gestures.OnMapClickListener

/**
 * OnMapClickListener that flies the camera to the clicked coordinate.
 *
 * Returns true to indicate the click was consumed.
 */
internal class MapClickFlyToListener(
    private val viewportState: MapViewportState,
) : OnMapClickListener {
    /**
     * Only the center is set, so flyTo keeps the current zoom, bearing and pitch.
     */
    override fun onMapClick(point: Point): Boolean {
        val cameraOptions = CameraOptions.Builder()
            .center(point)
            .build()
        viewportState.flyTo(cameraOptions)
        // Returning true consumes the click, so later click listeners do not receive it.
        return true
    }
}
