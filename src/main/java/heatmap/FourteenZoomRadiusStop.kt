/*
 * Adds one interpolation stop, input before output, so that at zoom 14 the value is 50.0 (used by
 * ZoomRadiusRamp).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object FourteenZoomRadiusStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(14L)
        builder.literal(50.0)
    }
}
