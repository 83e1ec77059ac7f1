/*
 * Wraps content in a Material 3 Surface drawn as a rounded card with a shadow and the theme's card
 * background, and stacks the content in a Column. When onClick is given, the card can also be
 * clicked.
 */
package com.welvetor.obbeza.core.ui.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import com.welvetor.obbeza.core.ui.theme.cardBackgroundColor
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.cardRoundedCornerRadius

@Composable
fun BaseCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    elevation: Dp = cardElevation,
    cornerRadius: Dp = cardRoundedCornerRadius,
    content: @Composable ColumnScope.() -> Unit
) {
    // The shadow comes before clip so it can fall outside the rounded shape. Clip then bounds the
    // background and the click ripple to the same corners. A null onClick adds no click handling
    // at all, rather than a disabled click.
    Surface(
        color = cardBackgroundColor,
        modifier = modifier
            .shadow(
                elevation = elevation,
                shape = RoundedCornerShape(cornerRadius)
            )
            .clip(RoundedCornerShape(cornerRadius))
            .background(cardBackgroundColor)
            .then(
                if (onClick != null) Modifier.clickable { onClick() } else Modifier
            )
    ) {
        // With no modifier, the Column stacks the caller's content vertically at the start edge.
        Column(content = content)
    }
}
