package com.welvetor.obbeza.core.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.welvetor.obbeza.core.ui.component.icon.Icon
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle

/**
 * A text with an icon beside it, clickable as a whole. rightComponent puts the icon after the text.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    iconContentDescription: String?,
    text: String,
    textStyle: TextStyle = defaultTextStyle,
    rightComponent: Boolean = false,
    onClick: () -> Unit,
) {
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        if (!rightComponent) {
            Icon(iconRes = icon, contentDescription = iconContentDescription)
            SpacerTiny()
        }
        Text(text = text, style = textStyle)
        if (rightComponent) {
            SpacerTiny()
            Icon(iconRes = icon, contentDescription = iconContentDescription)
        }
    }
}
