/*
 * Adds one interpolation stop, input before output, so that at zoom 10 the value is 1.0 (used by
 * ZoomScaleRamp).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object TenZoomScaleStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(10L)
        builder.literal(1.0)
    }
}
