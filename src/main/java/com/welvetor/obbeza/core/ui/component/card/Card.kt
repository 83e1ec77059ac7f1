/*
 * Adds inner padding and horizontal alignment on top of BaseCard. It passes the modifier, click
 * handler, elevation and corner radius through unchanged and places the content in an inner
 * Column.
 */
package com.welvetor.obbeza.core.ui.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.cardRoundedCornerRadius

@Composable
fun Card(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    hasPadding: Boolean = true,
    hasBottomPadding: Boolean = true,
    onClick: (() -> Unit)? = null,
    elevation: Dp = cardElevation,
    cornerRadius: Dp = cardRoundedCornerRadius,
    content: @Composable ColumnScope.() -> Unit
) {
    // hasPadding turns all four 16 dp sides on or off, and hasBottomPadding only matters while
    // hasPadding is true. For example, true and false give 16 dp at the start, top and end and 0
    // dp at the bottom. A false hasPadding gives 0 dp everywhere.
    BaseCard(
        modifier = modifier,
        onClick = onClick,
        elevation = elevation,
        cornerRadius = cornerRadius,
        content = {
            Column(
                modifier = Modifier.padding(
                    start = if (hasPadding) 16.dp else 0.dp,
                    top = if (hasPadding) 16.dp else 0.dp,
                    end = if (hasPadding) 16.dp else 0.dp,
                    bottom = if (hasPadding && hasBottomPadding) 16.dp else 0.dp
                ),
                horizontalAlignment = horizontalAlignment
            ) {
                // The content runs in the inner Column's scope, so its weight and align modifiers
                // refer to the padded Column.
                content()
            }
        }
    )
}
