/*
 * Adds one interpolation stop, input before output, so that at zoom 14 the value is 1.0 (used by
 * ZoomOpacityRamp).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object FourteenZoomOpacityStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(14L)
        builder.literal(1.0)
    }
}
