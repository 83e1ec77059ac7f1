// Stand-in for the Mapbox Maps SDK v11 camera animation options (not served here): kept as values;
// the stand-in camera moves at once.
package com.mapbox.maps.plugin.animation

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null

        fun duration(duration: Long): Builder = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}
