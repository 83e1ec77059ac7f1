/*
 * Adds a Modifier that draws a full-width horizontal line behind a composable's bottom edge,
 * converting Dp sizes to pixels with the current density.
 */
package com.welvetor.obbeza.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.bottomBorder(strokeWidth: Dp, color: Color, bottomMargin: Dp = 0.dp): Modifier = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val bottomMarginPx = density.run { bottomMargin.toPx() }
        Modifier.drawBehind {
            // Line centered on the bottom edge, shifted by the margin
            val y = size.height + bottomMarginPx - strokeWidthPx / 2
            drawLine(
                color = color,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidthPx,
            )
        }
    }
)
