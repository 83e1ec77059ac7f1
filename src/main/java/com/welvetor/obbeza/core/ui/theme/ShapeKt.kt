package com.welvetor.obbeza.core.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Both shapes use one radius, so changing it changes full and bottom-only rounding together.
 */
val roundedCornerShape = RoundedCornerShape(cardRoundedCornerRadius)

val bottomRoundedCornerShape = RoundedCornerShape(
    bottomStart = cardRoundedCornerRadius,
    bottomEnd = cardRoundedCornerRadius,
    topStart = 0.dp,
    topEnd = 0.dp,
)

/**
 * Card shapes by size; the medium one is the shared rounded corner shape.
 */
object AppCardShape {
    val Medium = roundedCornerShape
}
