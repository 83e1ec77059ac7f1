/*
 * Interpolates linearly with zoom, from 1 at zoom 10 to 3 at zoom 14. For example, zoom 12 gives
 * 2, and below zoom 10 the value stays 1.
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.InterpolatorBuilder

object ZoomScaleRamp: (InterpolatorBuilder) -> Unit {
    override fun invoke(builder: InterpolatorBuilder) {
        builder.linear()
        builder.zoom()
        builder.stop(TenZoomScaleStop)
        builder.stop(FourteenZoomScaleStop)
    }
}
