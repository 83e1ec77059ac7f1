/*
 * Uses SwitchAndComponent to show a switch with a styled text label, with optional content placed
 * after the label.
 */
package com.welvetor.obbeza.core.ui.component.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text

import com.welvetor.obbeza.core.ui.theme.switchTextStyle

@Composable
fun SwitchAndText(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    text: String,
    style: TextStyle = switchTextStyle,
    scale: Float = 1f,
    content: @Composable () -> Unit = {},
    onCheckedChanged: (Boolean) -> Unit,
) {
    // centerVertically is not passed, so this row always uses the default vertical centring.
    SwitchAndComponent(
        modifier = modifier,
        checked = checked,
        scale = scale,
        onCheckedChanged = onCheckedChanged
    ) {
        Text(
            text = text,
            style = style
        )
        // The extra content defaults to an empty lambda, so without it only the label follows the
        // switch.
        content()
    }
}
