package com.welvetor.obbeza.core.ui.component.line

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.theme.grey80

/**
 * Dashed line UI component
 * @param height The height of the dash
 * @param color The color of the dash
 * @param dashOn The size of the dash
 * @param dashOff The size of the inter-dash space
 */
@Composable
fun DashedLine(
    modifier: Modifier = Modifier,
    height: Dp = 1.dp,
    color: Color = grey80,
    dashOn: Float = 15f,
    dashOff: Float = 15f
) {
    // Pattern for the dash effect
    val dashPathEffect = PathEffect.dashPathEffect(
        floatArrayOf(
            dashOn,
            dashOff
        ), 0f
    )

    // Dash lengths are raw pixels, not dp, so they look shorter on denser screens. The defaults
    // give a 30px repeat, starting with a dash. The stroke is as thick as the line's height.
    Canvas(
        modifier = modifier.height(height),
        onDraw = {
            drawLine(
                pathEffect = dashPathEffect,
                start = Offset(0f, size.height / 2f),
                end = Offset(size.width, size.height / 2f),
                color = color,
                strokeWidth = height.toPx()
            )
        })
}
