/*
 * Material 3 snackbar with small outer padding, showing the message and an action button only when
 * the visuals carry an action label.
 */
package com.welvetor.obbeza.core.ui.component.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.theme.marginSmall

@Composable
fun CustomSnackbar(
    data: SnackbarData
) {
    // With a null actionLabel the action slot emits nothing, so only the message text is shown.
    Snackbar(
        modifier = Modifier
            .padding(marginSmall),
        action = { data.visuals.actionLabel?.let { SnackbarAction(it, data) } },
        content = { Text(data.visuals.message) }
    )
}

/**
 * The snackbar's action button: a tap reports the action through [data].
 */
@Composable
private fun SnackbarAction(label: String, data: SnackbarData) {
    TextButton(onClick = { data.performAction() }) { Text(label) }
}
