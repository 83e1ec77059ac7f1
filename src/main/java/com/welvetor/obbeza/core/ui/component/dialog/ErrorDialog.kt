package com.welvetor.obbeza.core.ui.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import app.animation.ErrorDialogContent
import com.welvetor.obbeza.core.ui.R

@Composable
fun ErrorDialog(
    title: String, message: String, buttonText: String,
    painter: Painter? = painterResource(R.drawable.robot_head), onDismiss: () -> Unit
) {
    // Window dismissal and the content's button share onDismiss; painter may be null, and its
    // default is resolved during composition.
    Dialog(onDismissRequest = onDismiss) {
        ErrorDialogContent(painter, title, message, buttonText, onDismiss)
    }
}
