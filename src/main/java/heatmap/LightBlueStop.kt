/*
 * Adds one density color stop: at heatmap density 0.2 the color is rgb(102, 169, 207).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object LightBlueStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(0.2)
        builder.rgb(102.0, 169.0, 207.0)
    }
}
