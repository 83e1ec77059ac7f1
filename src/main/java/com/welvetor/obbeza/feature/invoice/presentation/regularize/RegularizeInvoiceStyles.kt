package com.welvetor.obbeza.feature.invoice.presentation.regularize

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.defaultTextColor
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.lightTextColor
import com.welvetor.obbeza.core.ui.theme.titleMedium

/**
 * The text styles, colours and button the regularization screen is written with, taken from the
 * app's theme: one text size in its three weights, and the primary and secondary text colours.
 */
internal class TextWeights(style: TextStyle) {
    val regular = style.copy(fontWeight = FontWeight.Normal)
    val medium = style.copy(fontWeight = FontWeight.Medium)
    val bold = style.copy(fontWeight = FontWeight.Bold)
}

internal val typographyBody1 = TextWeights(defaultTextStyle)

internal val typographyHeading1 = TextWeights(titleMedium)

internal class TextColors(val primary: Color, val secondary: Color)

internal val colors = TextColors(primary = defaultTextColor, secondary = lightTextColor)

@Composable
internal fun FilledPrimaryButton(onClick: () -> Unit, text: String) {
    Cta(text = text, fillMaxWidth = true, onClick = onClick)
}
