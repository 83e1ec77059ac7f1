/*
 * Draws a full-width, fixed-height rounded box that looks like a text field but only shows a line
 * of text and reacts to taps, so it can't be typed into. The caller owns all state: it passes the
 * text, an optional trailing icon and an error flag, and handles taps in `onClick`. The error flag
 * changes only the border color. The size, shadow and corner radius always stay the same.
 */
package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.theme.clickableRoundedTextBackgroundColor
import com.welvetor.obbeza.core.ui.theme.errorColor
import com.welvetor.obbeza.core.ui.theme.textEditIdleColor
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.roundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textFieldElevation
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle

/**
 * The border keeps this width in both states, so switching to error never shifts the content.
 */
private val borderWidth = 1.dp

@Composable
fun ClickableRoundedText(
    modifier: Modifier = Modifier,
    text: String = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    onClick: () -> Unit = {}
) {

    // Only the stroke reacts to the error state; the background color stays the same in both
    // states.
    val strokeColor = if (isError) errorColor else textEditIdleColor

    Box(
        modifier = modifier
            .clickable { onClick() }
            .shadow(
                 textFieldElevation, shape = RoundedCornerShape(roundedButtonCornerRadius)
            )
            .fillMaxWidth()
            .height(roundedButtonHeight)
            .background(color = clickableRoundedTextBackgroundColor)
            .border(
                border = BorderStroke(borderWidth, strokeColor),
                shape = RoundedCornerShape(roundedButtonCornerRadius)
            )
    ) {
        // SpaceBetween keeps the text at the start and the icon at the far end; with no icon the
        // text sits alone at the start.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = marginRegular),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box height is fixed, so long text is cut to one line ending in an ellipsis
            // instead of wrapping and being clipped.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = defaultTextStyle
            )

            trailingIcon?.invoke()
        }
    }
}
