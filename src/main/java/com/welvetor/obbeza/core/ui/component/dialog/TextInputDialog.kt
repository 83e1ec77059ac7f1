/*
 * Shows a text-input dialog: the typed text is held in remembered state here, and
 * TextInputDialogContent displays it and reports each edit back through onTextValueChange.
 */
package com.welvetor.obbeza.core.ui.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.animation.TextInputDialogContent

@Composable
fun TextInputDialog(
    hint: String? = "", title: String? = "", description: String? = "", maxLength: Int = Int.MAX_VALUE,
    onDismissed: () -> Unit, onConfirmation: (String) -> Unit,
    confirmationText: String, dismissText: String = stringResource(android.R.string.ok),
    dismissEnabled: Boolean = true
) {
    // Starts empty, so confirming without typing passes an empty string to onConfirmation.
    var textValue by remember { mutableStateOf("") }
    // When dismissEnabled is false, only the window's own dismiss request is ignored; the content
    // still receives onDismissed directly.
    Dialog(onDismissRequest = { if (dismissEnabled) onDismissed() }) {
        TextInputDialogContent(
            hint, title, description, maxLength, textValue,
            onTextValueChange = { textValue = it }, onConfirmation = { onConfirmation(textValue) },
            confirmationText, onDismissed, dismissText
        )
    }
}
