/*
 * Adds one interpolation stop, input before output, so that at zoom 0 the value is 2.0 (used by
 * ZoomRadiusRamp).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object ZeroZoomRadiusStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(0L)
        builder.literal(2.0)
    }
}
