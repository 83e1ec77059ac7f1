/*
 * Wraps caller-supplied content in a rounded dialog surface and overlays a close image in the
 * top-end corner that calls onDismiss. The caller's modifier and content go to an inner centered
 * column, and a Box stacks the close image over it.
 */
package app.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.marginDialog
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus

@Composable
fun DismissibleDialogContent(onDismiss: () -> Unit, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Surface(
        shape = RoundedCornerShape(dialogCornerRadius),
        color = dialogBackgroundColor
    ) {
        // The Box takes a fresh Modifier, so the caller's modifier reaches only the Column.
        Box(modifier = Modifier) {
            Column(
                modifier = modifier.fillMaxWidth().padding(marginDialog),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }

            // The image is declared after the Column, so it draws on top. Its padding is
            // independent of the column's marginDialog, so it can overlap the content.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(marginRegularPlus),
                imageRes = R.drawable.close,
                onClick = onDismiss
            )
        }
    }
}
