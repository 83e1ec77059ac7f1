/*
 * Compose dialog that lets the user choose between taking a photo with the camera and picking one
 * from the gallery, or cancel. It only reports the choice through the three callbacks. It holds no
 * state and never closes itself, so the caller must stop composing it, typically from inside those
 * callbacks, to hide it. A preview renders the dialog inside the app theme with no-op callbacks.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun PickPhotoDialog(
    onDismissed: () -> Unit,
    onGalleryClicked: () -> Unit,
    onCameraClicked: () -> Unit,
) {
    // A back press or a tap outside the dialog calls onDismissed, the same callback as the Cancel
    // button.
    Dialog(
        onDismissRequest = onDismissed,
        content = {
            Surface {
                Column {
                    // The buttons are stacked vertically in this order: Camera, Gallery, Cancel.
                    TextButton(
                        onClick = {
                            onCameraClicked()
                        },
                    ) {
                        Text(text = "Camera")
                    }
                    TextButton(
                        onClick = {
                            onGalleryClicked()
                        },
                    ) {
                        Text(text = "Gallery")
                    }
                    TextButton(
                        onClick = {
                            onDismissed()
                        },
                    ) {
                        Text(text = "Cancel")
                    }
                }
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        PickPhotoDialog(
            onDismissed = {},
            onGalleryClicked = {},
            onCameraClicked = {},
        )
    }
}
