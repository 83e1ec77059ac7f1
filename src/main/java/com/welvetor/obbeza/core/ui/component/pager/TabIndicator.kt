/*
 * Draws a row of dot page indicators, one for each of count pages, where the dot at selectedIndex
 * is stretched into a wider pill in the selected color. The caller owns count and selectedIndex,
 * so the row only redraws when those change.
 */
package com.welvetor.obbeza.core.ui.component.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.theme.tabIndicatorColor
import com.welvetor.obbeza.core.ui.theme.tabIndicatorColorSelected

private val defaultIndicatorSize = 8.dp
private val selectedIndicatorWidth = 24.dp
/**
 * This padding comes before clip and background, so it stays transparent, and neighbouring dots
 * sit 4 dp apart.
 */
private val indicatorPadding = 2.dp

@Composable
fun TabIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
    selectedColor: Color = tabIndicatorColorSelected,
    color: Color = tabIndicatorColor,
    size: Dp = defaultIndicatorSize,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // A count of zero or less draws nothing. A selectedIndex outside 0 until count leaves
        // every dot unselected.
        repeat(count) { index ->
            val isSelected = index == selectedIndex
            // The selected dot is drawn wider than the others.
            Box(
                modifier = Modifier
                    .padding(indicatorPadding)
                    .clip(CircleShape)
                    .background(if (isSelected) selectedColor else color)
                    .size(
                        width = if (isSelected) selectedIndicatorWidth else size,
                        height = size
                    ),
            )
        }
    }
}
