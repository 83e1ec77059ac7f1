// Stand-in for the Mapbox Maps Compose extension (not served here): symbol layer values.
package com.mapbox.maps.extension.compose.style.layers

import com.mapbox.maps.extension.compose.style.StyleValue
import com.mapbox.maps.extension.style.expressions.generated.Expression

class ImageValue private constructor(value: Any?) : StyleValue(value) {
    constructor(imageId: String) : this(imageId as Any?)
    constructor(expression: Expression) : this(expression as Any?)
}

class FormattedValue(expression: Expression) : StyleValue(expression)
