/*
 * Draws the body of an error dialog: a rounded surface holding a centered column with an optional
 * icon, an uppercased title, a message and one confirm button. The caller supplies all text and
 * the painter. onConfirm is passed straight to the button's click, so closing the dialog or acting
 * on the error is left to the caller.
 */
package app.animation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.marginErrorDialog
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun ErrorDialogContent(
    icon: Painter?,
    title: String,
    message: String,
    buttonText: String,
    onConfirm: () -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(dialogCornerRadius),
        color = dialogBackgroundColor,
    ) {
        // The Box centers the column inside the surface, and the column's own padding sets the
        // inner margin around all content.
        Box(contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(marginErrorDialog),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // A null icon leaves out both the image and the spacer under it, so the title then
                // starts at the top margin.
                if (icon != null) {
                    Image(
                        painter = icon,
                        contentDescription = "",
                    )

                    SpacerRegular()
                }

                // The title is shown in upper case whatever its case as passed; for example, "Sync
                // failed" becomes "SYNC FAILED".
                Text(
                    text = title.uppercase(),
                    style = typography.titleSmall,
                    textAlign = TextAlign.Center,
                )
                SpacerSmall()
                Text(
                    text = message,
                    style = typography.bodySmall,
                    textAlign = TextAlign.Center,
                )

                SpacerRegular()

                // The button is always enabled, so every tap reaches onConfirm.
                Cta(
                    text = buttonText,
                    enabled = true,
                    onClick = onConfirm,
                )
            }
        }
    }
}
