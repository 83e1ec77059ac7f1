// Stand-in for the Mapbox Maps SDK v11 style expressions (not served here): an expression is kept
// as its operator and arguments, and the stand-in map evaluates the operators the app uses
// (get, literal, case, ==, interpolate linear over zoom or heatmap-density, rgb, rgba) against a
// feature's properties to draw it.
package com.mapbox.maps.extension.style.expressions.generated

import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Feature

class Expression internal constructor(internal val operator: String, internal val arguments: List<Any?>) {

    open class ExpressionBuilder internal constructor(private val operator: String) {
        internal val arguments = mutableListOf<Any?>()

        fun literal(value: Double): ExpressionBuilder = apply { arguments += Expression("literal", listOf(value)) }
        fun literal(value: Long): ExpressionBuilder = apply { arguments += Expression("literal", listOf(value)) }

        fun rgb(red: Double, green: Double, blue: Double): ExpressionBuilder =
            apply { arguments += Expression("rgb", listOf(red, green, blue)) }

        fun rgba(red: Double, green: Double, blue: Double, alpha: Double): ExpressionBuilder =
            apply { arguments += Expression("rgba", listOf(red, green, blue, alpha)) }

        internal fun build() = Expression(operator, arguments.toList())
    }

    class InterpolatorBuilder internal constructor(operator: String) : ExpressionBuilder(operator) {
        fun linear() = apply { arguments += Expression("linear", emptyList()) }
        fun zoom() = apply { arguments += Expression("zoom", emptyList()) }
        fun heatmapDensity() = apply { arguments += Expression("heatmap-density", emptyList()) }

        fun stop(block: ExpressionBuilder.() -> Unit) = apply {
            arguments.addAll(ExpressionBuilder("stop").apply(block).arguments)
        }
    }

    /** What the map needs to evaluate an expression: the feature, the camera zoom, the density. */
    internal class Context(val feature: Feature?, val zoom: Double, val heatmapDensity: Double = 0.0)

    /** A colour as the rgb/rgba operators give it: channels 0-255, alpha 0-1. */
    internal data class Rgba(val red: Double, val green: Double, val blue: Double, val alpha: Double)

    /**
     * Operators other than those listed evaluate to null here, so a property built from them gets
     * no value, whereas the SDK's renderer supports the full style-spec operator set.
     */
    internal fun evaluate(context: Context): Any? = when (operator) {
        "literal" -> arguments.single()
        "get" -> context.feature?.getProperty(arguments.single() as String)?.let { value ->
            (value as? JsonPrimitive)?.let { if (it.isBoolean) it.asBoolean else if (it.isNumber) it.asNumber else it.asString }
        }
        "==" -> {
            val (left, right) = arguments.map { (it as Expression).evaluate(context) }
            if (left is Number && right is Number) left.toDouble() == right.toDouble() else left == right
        }
        "case" -> {
            val cases = arguments.map { it as Expression }
            cases.dropLast(1).chunked(2).firstOrNull { it[0].evaluate(context) == true }?.get(1)?.evaluate(context)
                ?: cases.last().evaluate(context)
        }
        "zoom" -> context.zoom
        "heatmap-density" -> context.heatmapDensity
        "rgb" -> arguments.map { it as Double }.let { Rgba(it[0], it[1], it[2], 1.0) }
        "rgba" -> arguments.map { it as Double }.let { Rgba(it[0], it[1], it[2], it[3]) }
        "interpolate" -> interpolate(context)
        else -> null
    }

    /** Linear interpolation: arguments are the type, the input, then input/output stop pairs. */
    private fun interpolate(context: Context): Any? {
        // The interpolation type in the first argument is never read, so every interpolation here
        // is linear, while the SDK also applies exponential and cubic-bezier types.
        val input = ((arguments[1] as Expression).evaluate(context) as Number).toDouble()
        val stops = arguments.drop(2).map { it as Expression }.chunked(2)
            .map { (stopInput, output) -> (stopInput.evaluate(context) as Number).toDouble() to output.evaluate(context) }
        val upper = stops.indexOfFirst { it.first >= input }
        if (upper <= 0) return (if (upper == 0) stops.first() else stops.last()).second
        val (x0, y0) = stops[upper - 1]
        val (x1, y1) = stops[upper]
        val t = (input - x0) / (x1 - x0)
        fun mix(a: Double, b: Double) = a + (b - a) * t
        return when {
            y0 is Number && y1 is Number -> mix(y0.toDouble(), y1.toDouble())
            y0 is Rgba && y1 is Rgba -> Rgba(mix(y0.red, y1.red), mix(y0.green, y1.green), mix(y0.blue, y1.blue), mix(y0.alpha, y1.alpha))
            else -> y0
        }
    }

    override fun toString(): String = "[\"$operator\"${arguments.joinToString("") { ", $it" }}]"

    companion object {
        @JvmStatic
        fun get(key: String) = Expression("get", listOf(key))

        @JvmStatic
        fun literal(value: Boolean) = Expression("literal", listOf(value))

        @JvmStatic
        fun eq(left: Expression, right: Expression) = Expression("==", listOf(left, right))

        @JvmStatic
        fun switchCase(vararg expressions: Expression) = Expression("case", expressions.toList())
    }
}
