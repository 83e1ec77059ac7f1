/*
 * Adds one interpolation stop, input before output, so that at zoom 14 the value is 3.0 (used by
 * ZoomScaleRamp).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object FourteenZoomScaleStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(14L)
        builder.literal(3.0)
    }
}
