/*
 * Draws a rounded, padded surface dialog that stacks an optional icon, an optional title and the
 * message, then the dismiss button and the optional confirm button, all full width. The dismiss
 * button and, when cancelable, back presses or outside taps all call onDismiss, and the confirm
 * button calls onConfirm. Neither button hides the dialog on its own, so the caller must stop
 * composing it. When cancelable is false, only a button can end it.
 */
package com.welvetor.obbeza.core.ui.component.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A title of null omits the title row, while the default empty string still lays out an empty
 * Text. A null dismissText hides the dismiss button, and a null onConfirm hides the confirm
 * button.
 */
@Composable
fun CustomDialog(
    title: String? = "",
    message: String,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null,
    confirmText: String? = null,
    dismissText: String? = stringResource(id = android.R.string.ok),
    @DrawableRes icon: Int? = null,
    cancelable: Boolean = true
) {
    // The dismiss-request lambda is remembered with cancelable and onDismiss as keys, so it is
    // reused across recompositions and rebuilt only when either changes.
    Dialog(
        // Back presses and outside taps only dismiss a cancelable dialog
        onDismissRequest = remember(cancelable, onDismiss) {
            {
                if (cancelable) {
                    onDismiss()
                }
            }
        },
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(size = 8.dp),
                    )
                    .padding(all = 24.dp)
            ) {
                // The title doubles as the icon's contentDescription, so a null title leaves the
                // icon without an accessibility label.
                icon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = title,
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .fillMaxWidth(),
                    )
                }
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
                // The 8dp horizontal padding insets the message further than the title inside the
                // column's 24dp padding.
                Text(
                    text = message,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The dismiss button calls onDismiss directly, so it still works when cancelable
                // is false.
                dismissText?.let {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 16.dp)
                    )
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onDismiss
                    ) {
                        Text(text = dismissText)
                    }
                }
                // When present, the confirm button sits below the dismiss button, separated by a
                // 24dp gap rather than the 16dp one above it.
                onConfirm?.let {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 24.dp)
                    )
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onConfirm
                    ) {
                        // A null confirmText falls back to the platform OK string, which is also
                        // dismissText's default. With onConfirm set and neither text given, both
                        // buttons show the same label.
                        Text(
                            text = confirmText ?: stringResource(
                                id = android.R.string.ok
                            )
                        )
                    }
                }
            }
        }
    )
}
