/*
 * Adds one density color stop: at heatmap density 0.8 the color is rgb(239, 138, 98).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object OrangeStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(0.8)
        builder.rgb(239.0, 138.0, 98.0)
    }
}
