/*
 * Builds a linear interpolation over heatmap density that colors points from transparent blue at
 * density 0, through light blue, pale blue, yellow and orange, to red at density 1.
 */
package heatmap

import com.mapbox.maps.extension.style.expressions.generated.Expression.InterpolatorBuilder

object HeatmapDensityRamp: (InterpolatorBuilder) -> Unit {
    override fun invoke(builder: InterpolatorBuilder) {
        builder.linear()
        builder.heatmapDensity()
        // The stops must stay in ascending input order: 0, 0.2, 0.4, 0.6, 0.8, 1.
        builder.stop(TransparentBlueStop)
        builder.stop(LightBlueStop)
        builder.stop(PaleBlueStop)
        builder.stop(YellowStop)
        builder.stop(OrangeStop)
        builder.stop(RedStop)
    }
}
