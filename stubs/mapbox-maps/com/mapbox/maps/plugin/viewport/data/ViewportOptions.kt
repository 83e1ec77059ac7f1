// Stand-in for the Mapbox Maps SDK v11 viewport options (not served here): kept as values.
package com.mapbox.maps.plugin.viewport.data

import com.mapbox.geojson.Geometry
import com.mapbox.maps.EdgeInsets

/**
 * Only SyncWithLocationPuck exists here; the SDK also has a Constant bearing.
 */
sealed class FollowPuckViewportStateBearing {
    object SyncWithLocationPuck : FollowPuckViewportStateBearing()
}

/**
 * The SDK's follow-puck options also carry padding, which this class does not.
 */
class FollowPuckViewportStateOptions private constructor(
    val zoom: Double?,
    val pitch: Double?,
    val bearing: FollowPuckViewportStateBearing?,
) {
    class Builder {
        private var zoom: Double? = DEFAULT_ZOOM
        private var pitch: Double? = DEFAULT_PITCH
        private var bearing: FollowPuckViewportStateBearing? = FollowPuckViewportStateBearing.SyncWithLocationPuck

        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun bearing(bearing: FollowPuckViewportStateBearing?): Builder = apply { this.bearing = bearing }
        fun build() = FollowPuckViewportStateOptions(zoom, pitch, bearing)
    }

    private companion object {
        const val DEFAULT_ZOOM = 16.35
        const val DEFAULT_PITCH = 45.0
    }
}

class OverviewViewportStateOptions private constructor(val geometry: Geometry, val padding: EdgeInsets) {
    class Builder {
        private var geometry: Geometry? = null
        private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)

        fun geometry(geometry: Geometry): Builder = apply { this.geometry = geometry }
        fun padding(padding: EdgeInsets): Builder = apply { this.padding = padding }
        fun build() = OverviewViewportStateOptions(checkNotNull(geometry) { "geometry is required" }, padding)
    }
}

class DefaultViewportTransitionOptions private constructor(val maxDurationMs: Long) {
    class Builder {
        private var maxDurationMs = 3500L

        fun maxDurationMs(maxDurationMs: Long): Builder = apply { this.maxDurationMs = maxDurationMs }
        fun build() = DefaultViewportTransitionOptions(maxDurationMs)
    }
}
