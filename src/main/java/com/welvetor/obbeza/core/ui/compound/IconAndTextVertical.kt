/*
 * Draws a drawable icon stacked above a centered text caption inside one clickable column, so a
 * tap anywhere on the icon or the caption calls onClick. The icon's tint and opacity come straight
 * from filter and alpha, and a tiny spacer separates the icon from the text.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle

@Composable
fun IconAndTextVertical(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    textStyle: TextStyle = defaultTextStyle,
    filter: ColorFilter? = null,
    alpha: Float = 1f,
    contentDescription: String = "",
    onClick: () -> Unit = {},
) {

    // Rebuilt only when onClick changes, so the clickable modifier below keeps one stable lambda
    // from one recomposition to the next.
    val itemClick = remember(onClick) { { onClick.invoke() } }
    Column(
        modifier = modifier
            .clickable(onClick = itemClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // A null filter draws the drawable in its own colours, and an alpha of 1 leaves it
            // fully opaque.
            Image(
                painter = painterResource(id = iconRes),
                alpha = alpha,
                colorFilter = filter,
                contentDescription = contentDescription,
            )
        SpacerTiny()

        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = textStyle,

        )

    }
}
