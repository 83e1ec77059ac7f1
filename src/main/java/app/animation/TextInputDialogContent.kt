/*
 * Draws the body of a dialog that asks for free text: a full-width rounded surface with an
 * optional centered title and message, a multi-line text field, and a right-aligned row of two
 * clickable text actions. The length cap is checked before onTextValueChange is called, so the
 * caller only ever receives values within maxLength. Confirm and dismiss only invoke the given
 * lambdas, which leaves reading the text and closing the dialog to the caller.
 */
package app.animation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.textfield.RoundedTextField
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.marginDialog
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * The caller owns the text: each accepted edit goes to onTextValueChange, and the field shows
 * textValue.
 */
@Composable
fun TextInputDialogContent(
    hint: String?,
    title: String?,
    message: String?,
    maxLength: Int,
    textValue: String,
    onTextValueChange: (String) -> Unit,
    onConfirmation: () -> Unit,
    confirmationText: String,
    onDismissed: () -> Unit,
    dismissText: String,
) {
    Surface(
        shape = RoundedCornerShape(dialogCornerRadius),
        color = dialogBackgroundColor,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(marginDialog),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A null or empty title leaves out both the text and its spacer, so the next item
            // moves up.
            if (!title.isNullOrEmpty()) {

                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    style = typography.titleSmall,
                    textAlign = TextAlign.Center,
                )

                SpacerRegular()

            }

            if (!message.isNullOrEmpty()) {

                // Title and message are centered one by one because the column itself aligns its
                // children to the start.
                Text(
                    text = message,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    style = typography.bodySmall,
                    textAlign = TextAlign.Center,
                )

                SpacerRegular()

            }

            RoundedTextField(
                value = textValue,
                placeholder = hint.orEmpty(),
                // Input longer than maxLength is ignored
                onTextChanged = { if (it.length <= maxLength) onTextValueChange(it) },
                singleLine = false,
            )

            SpacerRegular()

            // The row is pushed to the end edge, while its two actions keep their order with
            // confirm first.
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                Text(
                    text = confirmationText,
                    modifier = Modifier.clickable { onConfirmation() },
                    style = defaultTextStyleBold,
                    color = blue500,
                )

                // Because padding comes after clickable, the start gap between the two actions is
                // part of the dismiss touch area.
                Text(
                    text = dismissText,
                    modifier = Modifier
                        .clickable { onDismissed() }
                        .padding(start = marginRegular),
                    style = defaultTextStyle,
                    color = blue500,
                )
            }
        }
    }
}
