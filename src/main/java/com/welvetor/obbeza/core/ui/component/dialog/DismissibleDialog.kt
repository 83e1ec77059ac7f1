/*
 * Shows caller content in a platform dialog, passing one onDismissed callback both to the window's
 * dismiss request and to DismissibleDialogContent.
 */
package com.welvetor.obbeza.core.ui.component.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.animation.DismissibleDialogContent

@Composable
fun DismissibleDialog(
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Dialog(onDismissRequest = onDismissed) {
        DismissibleDialogContent(onDismissed, modifier, content)
    }
}
