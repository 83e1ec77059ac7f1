/*
 * Adds the first density color stop: at density 0 the color is rgba(33, 102, 172) with alpha 0, so
 * areas with zero density draw nothing.
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object TransparentBlueStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(0L)
        builder.rgba(33.0, 102.0, 172.0, 0.0)
    }
}
