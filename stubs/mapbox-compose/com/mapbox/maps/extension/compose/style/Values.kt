// Stand-in for the Mapbox Maps Compose extension (not served here): style property values, each a
// constant or an expression that the stand-in map evaluates per feature.
package com.mapbox.maps.extension.compose.style

import androidx.compose.ui.graphics.Color
import com.mapbox.maps.extension.style.expressions.generated.Expression

/** A constant or an expression evaluated against what is drawn. */
abstract class StyleValue internal constructor(private val value: Any?) {
    internal fun resolve(context: Expression.Context): Any? =
        if (value is Expression) value.evaluate(context) else value

    override fun toString() = value.toString()
}

class BooleanValue private constructor(value: Any?) : StyleValue(value) {
    constructor(value: Boolean) : this(value as Any?)
}

class DoubleValue private constructor(value: Any?) : StyleValue(value) {
    constructor(value: Double) : this(value as Any?)
    constructor(expression: Expression) : this(expression as Any?)
}

class LongValue(value: Long) : StyleValue(value)

class DoubleListValue(expression: Expression) : StyleValue(expression)

class StringListValue(value: List<String>) : StyleValue(value)

class ColorValue private constructor(value: Any?) : StyleValue(value) {
    constructor(color: Color) : this(color as Any?)
    constructor(expression: Expression) : this(expression as Any?)
}
