/*
 * Draws a Material 3 checkbox and a text label side by side in a left-aligned row, centred
 * vertically. The caller holds the checked state and gets each toggle through onCheckedChanged.
 */
package com.welvetor.obbeza.core.ui.component.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.welvetor.obbeza.core.ui.theme.checkboxTextStyle

@Composable
fun CheckboxAndText(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    text: String,
    style: TextStyle = checkboxTextStyle,
    onCheckedChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChanged
        )
        // Only the checkbox takes clicks, because the Row has no click handler, so tapping the
        // label does not toggle it.
        Text(
            text = text,
            style = style
        )
    }
}
