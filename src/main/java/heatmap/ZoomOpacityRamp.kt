/*
 * Interpolates linearly with zoom, from 0.1 at zoom 0 to 1.0 at zoom 14. For example, zoom 7 gives
 * 0.55, and above zoom 14 the value stays 1.0.
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.InterpolatorBuilder

object ZoomOpacityRamp: (InterpolatorBuilder) -> Unit {
    override fun invoke(builder: InterpolatorBuilder) {
        builder.linear()
        builder.zoom()
        builder.stop(ZeroZoomOpacityStop)
        builder.stop(FourteenZoomOpacityStop)
    }
}
