/*
 * Fills the middle slot of the three-part card with a single Text and passes the other settings
 * through unchanged. The Text applies the weighted modifier, so it takes the width between the
 * side slots and is capped at maxLines, which defaults to one line.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginRegular

@Suppress("LongParameterList")
@Composable
internal fun HorizontalCardWithText(
    modifier: Modifier = Modifier,
    spacing: Dp = Dp.Unspecified,
    padding: Dp = marginRegular,
    text: String,
    textStyle: TextStyle = defaultTextStyle,
    maxLines: Int = 1,
    onClick: () -> Unit = {},
    leftContent: @Composable (() -> Unit)? = null,
    rightContent: @Composable (() -> Unit)? = null,
) = HorizontalCardThreeParts(
    modifier = modifier,
    spacing = spacing,
    onClick = onClick,
    leftContent = leftContent,
    rightContent = rightContent,
    middleContent = { contentModifier ->
        Text(
            text = text,
            modifier = contentModifier,
            maxLines = maxLines,
            style = textStyle,
        )
    },
    padding = padding,
)
