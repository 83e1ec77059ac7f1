/*
 * Writes an ARGB colour into a Mapbox expression builder as four literals: red, green and blue
 * bytes, then the formatted alpha.
 */
package app.map.style

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.utils.ColorUtils

class RgbaLiteralBuilder(private val alpha: Double, private val argb: Int) : (Expression.ExpressionBuilder) -> Unit {
  override operator fun invoke(builder: Expression.ExpressionBuilder) {
    // The colour's own alpha byte is ignored: 0xFF336699 gives 51, 102, 153, and alpha comes from
    // the parameter.
    builder.literal((argb shr 16) and 0xFF)
    builder.literal((argb shr 8) and 0xFF)
    builder.literal(argb and 0xFF)
    builder.literal(ColorUtils.formatAlpha(alpha).toDouble())
  }
}
