/*
 * Draws a drawable icon followed by a text label in a vertically centred, start-aligned row whose
 * whole area forwards taps to onClick. Alpha fades only the icon. The text is centred and keeps
 * its natural width.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginTiny

@Suppress("LongParameterList")
@Composable
fun IconAndTextHorizontal(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconSize: Dp? = null,
    text: String,
    textStyle: TextStyle = defaultTextStyle,
    contentDescription: String? = "",
    spacing: Dp = marginTiny,
    onClick: () -> Unit = {},
    alpha: Float = 1f,
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    modifier =
        modifier.clickable {
            // clickable is applied even with the default empty onClick, so the row always accepts
            // click input.
            onClick()
        },
) {
    // A given iconSize fixes only the width. Without it the image uses the painter's own size.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = if (iconSize != null) Modifier.width(iconSize) else Modifier,
        alpha = alpha,
    )
    // Horizontal padding goes on both sides of the empty Spacer, so the gap is twice spacing, e.g.
    // 8.dp for a spacing of 4.dp.
    Spacer(modifier = Modifier.padding(horizontal = spacing))
    Text(
        text = text,
        style = textStyle,
        textAlign = TextAlign.Center,
    )
}
