/*
 * Shows the caller's column content in a Material 3 bottom sheet with the app's modal background
 * color, and passes the dismiss callback straight through.
 */
package com.welvetor.obbeza.core.ui.component.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.theme.modalBackgroundColor

/**
 * Modal UI component
 * @param onDismiss Dismiss modal event
 * @param content Modal content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Modal(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // onDismissRequest only reports the request; the caller has to stop composing Modal for the
    // sheet to leave the screen.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = modalBackgroundColor,
        content = { content() }
    )
}
