/*
 * Adds the last density color stop: at heatmap density 1 the color is rgb(178, 24, 43).
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

object RedStop: (ExpressionBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder) {
        builder.literal(1L)
        builder.rgb(178.0, 24.0, 43.0)
    }
}
