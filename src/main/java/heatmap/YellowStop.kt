/*
 * Adds one density color stop: at heatmap density 0.6 the color is rgb(253, 219, 127).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object YellowStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(0.6)
        builder.rgb(253.0, 219.0, 127.0)
    }
}
