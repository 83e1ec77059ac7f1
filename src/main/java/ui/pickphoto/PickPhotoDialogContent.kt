/*
 * Renders a rounded card with three full-width tappable text rows: take a photo, choose one from
 * the gallery, and cancel. Each row only forwards its tap to the matching callback, so closing the
 * card or opening the camera or gallery is left to the caller. The composable holds no state of
 * its own.
 */
package ui.pickphoto

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.marginDialog
import com.welvetor.obbeza.core.ui.theme.marginRegular

@Composable
fun PickPhotoDialogContent(
    onTakePhoto: () -> Unit,
    onChoosePhoto: () -> Unit,
    onCancel: () -> Unit
) {
    // The Surface supplies the rounded shape and background colour, and the Column inside adds the
    // inner margin that keeps the rows off the edges.
    Surface(
        shape = RoundedCornerShape(dialogCornerRadius),
        color = dialogBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .padding(marginDialog),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth comes before clickable, so the whole row width responds to a tap, not
            // only the text itself.
            Text(
                text = stringResource(R.string.takePhotoChoice),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onTakePhoto() }
            )

            SpacerRegular()

            Text(
                text = stringResource(R.string.choosePhotoInGalery),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChoosePhoto() }
            )

            // Padding follows clickable, so the horizontal margin insets the text inside the
            // tappable area rather than shrinking that area. End alignment and the accent colour
            // set this row apart from the two choices above.
            Text(
                text = stringResource(R.string.cancel_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCancel() }
                    .padding(horizontal = marginRegular),
                color = blue500,
                textAlign = TextAlign.End
            )
        }
    }
}
