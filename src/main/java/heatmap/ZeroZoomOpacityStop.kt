/*
 * Adds one interpolation stop, input before output, so that at zoom 0 the value is 0.1 (used by
 * ZoomOpacityRamp).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object ZeroZoomOpacityStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(0L)
        builder.literal(0.1)
    }
}
