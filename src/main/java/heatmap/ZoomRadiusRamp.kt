/*
 * Interpolates linearly with zoom, from 2 at zoom 0 to 50 at zoom 14. For example, zoom 7 gives
 * 26, and above zoom 14 the value stays 50.
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.InterpolatorBuilder

object ZoomRadiusRamp: (InterpolatorBuilder) -> Unit {
    override fun invoke(builder: InterpolatorBuilder) {
        builder.linear()
        builder.zoom()
        builder.stop(ZeroZoomRadiusStop)
        builder.stop(FourteenZoomRadiusStop)
    }
}
