/*
 * Shows one step that asks the user to type a code sent to a destination, in either an SMS or an
 * email layout. Content picks the layout from variant. Variants 0 and 2 wrap a rebuilt copy of
 * this class, set to variant 1 or 3, in a rounded dialog surface. The class keeps no state of its
 * own. The entered code, error and loading flags, and every user action pass through constructor
 * values and callbacks that the caller owns and updates.
 */
package app.dialog.validation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerMediumPlus
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.textfield.BubbleTextField
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.lightBodySmall
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.theme.marginDialog
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.textErrorSmall
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import com.welvetor.obbeza.feature.modifyuser.presentation.component.BUBBLE_SIZE
import com.welvetor.obbeza.feature.modifyuser.presentation.component.DIGIT_SHAPE

/**
 * Holds only read-only inputs, so a new code or flag shows up only when the caller builds the
 * class again with new values and recomposes it.
 */
class CodeValidationContent(
    val onClose: () -> Unit,
    val destination: String,
    val code: String,
    val onCodeChange: (String) -> Unit,
    val isError: Boolean,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val onConfirm: () -> Unit,
    val showResend: Boolean,
    val onResend: () -> Unit,
    val variant: Int, // 0 and 2 = dialog surface around the sms (1) and email (3) bodies
) {
    /**
     * Works as a dispatcher. For example, variant 0 emits a Surface whose content is a copy with
     * variant 1, and that copy then renders SmsBody. Variant 2 goes the same way to variant 3 and
     * EmailBody. Any value outside 0, 1 and 2, such as 3, 5 or -1, falls to the else branch and
     * renders EmailBody with no surface.
     */
    @Composable
    fun Content() {
        when (variant) {
            // The inner copy gets every field unchanged except variant. Its close, confirm, resend
            // and code-change actions therefore reach the same callbacks as this instance.
            0 -> Surface(
                shape = RoundedCornerShape(dialogCornerRadius),
                color = dialogBackgroundColor
            ) { CodeValidationContent(onClose, destination, code, onCodeChange, isError, isLoading, isEnabled, onConfirm, showResend, onResend, variant = 1).Content() } // sms step
            1 -> SmsBody()
            // Same wrapping as variant 0, but the copy is set to variant 3, which reaches the else
            // branch and renders the email body.
            2 -> Surface(
                shape = RoundedCornerShape(dialogCornerRadius),
                color = dialogBackgroundColor
            ) { CodeValidationContent(onClose, destination, code, onCodeChange, isError, isLoading, isEnabled, onConfirm, showResend, onResend, variant = 3).Content() } // email step
            else -> EmailBody()
        }
    }

    /**
     * Emits a header row with the close control and then the form column, both directly into
     * whatever content scope calls it.
     */
    @Composable
    private fun SmsBody() {
        // Header row: a filler followed by the close icon.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Filler()
            // Tapping the close icon only calls onClose. Dismissing the dialog is left to the
            // caller.
            Image(
                modifier = Modifier.padding(
                    top = marginRegular,
                    end = marginRegular
                ),
                imageRes = R.drawable.close,
                onClick = onClose
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(marginDialog),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.validate_modification),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = typography.titleSmall
            )
            SpacerRegular()
            // The destination is placed into the resource string first. formatWithSpan then
            // receives the finished text.
            Text(
                text = formatWithSpan(stringResource(
                    R.string.validation_code_sms,
                    destination
                )),
                textAlign = TextAlign.Center,
                style = defaultTextStyleLight
            )
            SpacerRegularPlus()
            // Six-digit code input.
            BubbleTextField(
                modifier = Modifier.fillMaxWidth(),
                text = code,
                maxLines = 6,
                bubbleSize = BUBBLE_SIZE,
                shape = DIGIT_SHAPE,
                onValueChange = onCodeChange,
            )
            // The spacer sits inside the condition, so no gap is left under the code field when
            // there is no error.
            if (isError) {
                SpacerSmall()
                Text(
                    text = stringResource(R.string.invalid_optin_code),
                    textAlign = TextAlign.Center,
                    style = textErrorSmall
                )
            }
            SpacerMediumPlus()
            // Progress and enabled state come from two separate flags. This code does not combine
            // them, so the caller decides whether the button can be pressed while loading.
            ButtonWithProgress(
                modifier = Modifier.padding(
                    horizontal = marginRegular
                ),
                text = stringResource(R.string.common_confirm),
                inProgress = isLoading,
                enabled = isEnabled,
                onClick = onConfirm
            )
            // The link is built only when showResend is true. The wrapper lambda is remembered
            // with onResend as its key, so it is reused across recompositions until a different
            // onResend instance arrives.
            if (showResend) {
                SpacerRegularPlus()
                Text(
                    text = formatWithSpan(
                        stringResource(R.string.phone_validation_send_code_android),
                        linkIndexToClickable = remember(onResend) { { onResend() } },
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = lightBodyTiny
                )
            }
        }
    }

    /**
     * Has the same structure and callbacks as SmsBody. The only difference is the instruction
     * area, which uses two texts instead of one.
     */
    @Composable
    private fun EmailBody() {
        // Header row: a filler followed by the close icon.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Filler()
            Image(
                modifier = Modifier.padding(
                    top = marginRegular,
                    end = marginRegular
                ),
                imageRes = R.drawable.close,
                onClick = onClose
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(marginDialog),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.validate_modification),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = typography.titleSmall
            )
            SpacerRegular()
            // The first email instruction goes through formatWithSpan after the destination is
            // inserted, which matches the SMS wording step.
            Text(
                text = formatWithSpan(stringResource(
                    R.string.validation_code_email_1_android,
                    destination
                )),
                textAlign = TextAlign.Center,
                style = defaultTextStyleLight
            )
            SpacerRegular()
            // The second instruction also inserts the destination, but it is passed as plain text
            // without formatWithSpan and uses a smaller light style.
            Text(
                text = stringResource(
                    R.string.validation_code_email_2_android,
                    destination
                ),
                textAlign = TextAlign.Center,
                style = lightBodySmall
            )
            SpacerRegularPlus()
            // Six-digit code input.
            BubbleTextField(
                modifier = Modifier.fillMaxWidth(),
                text = code,
                maxLines = 6,
                bubbleSize = BUBBLE_SIZE,
                shape = DIGIT_SHAPE,
                onValueChange = onCodeChange,
            )
            // This error message is shown whenever isError is true, with the same wording as in
            // the SMS layout.
            if (isError) {
                SpacerSmall()
                Text(
                    text = stringResource(R.string.invalid_optin_code),
                    textAlign = TextAlign.Center,
                    style = textErrorSmall
                )
            }
            SpacerMediumPlus()
            // Pressing confirm calls onConfirm with no arguments. The code to check must already
            // reach the caller through onCodeChange.
            ButtonWithProgress(
                modifier = Modifier.padding(
                    horizontal = marginRegular
                ),
                text = stringResource(R.string.common_confirm),
                inProgress = isLoading,
                enabled = isEnabled,
                onClick = onConfirm
            )
            // The resend link uses the same string resource and remember keying as the SMS layout,
            // so both layouts trigger the same onResend callback.
            if (showResend) {
                SpacerRegularPlus()
                Text(
                    text = formatWithSpan(
                        stringResource(R.string.phone_validation_send_code_android),
                        linkIndexToClickable = remember(onResend) { { onResend() } },
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = lightBodyTiny
                )
            }
        }
    }
}
