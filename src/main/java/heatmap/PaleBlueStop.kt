/*
 * Adds one density color stop: at heatmap density 0.4 the color is rgb(209, 229, 240).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object PaleBlueStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(0.4)
        builder.rgb(209.0, 229.0, 240.0)
    }
}
