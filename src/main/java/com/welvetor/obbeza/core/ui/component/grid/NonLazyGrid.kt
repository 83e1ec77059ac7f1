package com.welvetor.obbeza.core.ui.component.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus

/**
 * This Composable implementation allows the creation of a Grid which places its items in a rectilinear grid.
 * Warning:
 *  - The scrollability is not embedded in this implementation for the moment
 *  - All items are placed at once without regarding visibility (have impact on performance)
 */
@Composable
fun VerticalNoLazyGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    itemCount: Int,
    rowSpacing: Dp = marginRegularPlus,
    columnSpacing: Dp = marginRegularPlus,
    content: @Composable (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rounds itemCount / columns up. For example, 7 items in 3 columns gives 2 + 1 = 3 rows,
        // and 0 items gives no rows. columns must be positive, because 0 divides by zero.
        val rowCount = (itemCount / columns) + if (itemCount.mod(columns) > 0) 1 else 0
        for (row in 0 until rowCount) {
            // Only rows before the last get bottom padding, so spacing appears between rows only.
            Row(
                modifier = if (row < rowCount - 1) Modifier.padding(bottom = rowSpacing) else Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                repeat(columns) { col ->
                    val index = row * columns + col
                    // Every cell gets equal weight, even an empty one, so a partial last row keeps
                    // the same column widths as the rows above.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        if (index < itemCount) {
                            content(index)
                        }
                    }
                    // Spacers go between columns only, never after the last one.
                    if (col < columns - 1) {
                        Spacer(modifier = Modifier.width(columnSpacing))
                    }
                }
            }
        }
    }
}
