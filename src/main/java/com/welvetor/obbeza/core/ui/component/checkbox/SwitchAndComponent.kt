/*
 * Lays out a Material 3 switch followed by content from the caller in a left-aligned row. The
 * checked state and toggle events pass straight through to the caller.
 */
package com.welvetor.obbeza.core.ui.component.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

@Composable
fun SwitchAndComponent(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    centerVertically: Boolean = true,
    scale: Float = 1f,
    onCheckedChanged: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // When centerVertically is true, the switch and the content are centred against each other;
    // when it is false, both align to the top of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (centerVertically) Alignment.CenterVertically else Alignment.Top
    ) {
        // The scale modifier changes only the drawn size, so at 0.8f the switch looks smaller but
        // still takes its full size in the layout.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChanged,
            modifier = Modifier.scale(scale)
        )
        content()
    }
}
