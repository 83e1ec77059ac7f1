/*
 * Renders the code-entry screen from a TypeOptState and reports typed codes and clicks as
 * TypeOptActions through the action callback, without changing state itself. TypeOptScreen owns
 * only a local flag for the new-code-sent dialog and passes it down to ScreenContent, whose resend
 * link sets it; dismissing the dialog clears it. The continue button's enabled and progress flags
 * come straight from the state, so the caller decides when continuing is possible.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.textfield.BubbleTextField
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.textErrorSmall
import com.welvetor.obbeza.core.ui.util.formatWithSpan

/**
 * French-locale preview with the default state: an empty code, no error and resend enabled, so the
 * continue button is disabled.
 */
@Composable
@Preview(showBackground = true, locale = "fr")
internal fun Preview() = AppTheme {
    TypeOptScreen(
        state = TypeOptState(),
        action = {},
        onBackPressed = {},
    )
}

@Composable
internal fun TypeOptScreen(
    state: TypeOptState,
    action: (TypeOptAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Remembered, so the flag survives recomposition. It is not part of TypeOptState, so the view
    // model never learns whether the dialog is open.
    val showDialog = remember { mutableStateOf(false) }
    if (showDialog.value) {
        val successDialogTitle = stringResource(R.string.phone_new_code_sent)
        CustomDialog(
            message = successDialogTitle,
            onDismiss = { showDialog.value = false },
        )
    }
    Scaffold(
        title = state.pageTitle,
        onBackPressed = onBackPressed,
        scrollable = true,
        content = { _ ->
            ScreenContent(
                state = state,
                action = action,
                showDialog = showDialog,
            )
        },
    )
}

/**
 * Size of each digit bubble, passed to BubbleTextField below.
 */
val defaultSize: Dp = 40.dp

/**
 * The six code bubbles, the error of a refused code, the resend link and the continue button.
 */
@Composable
private fun ColumnScope.ScreenContent(
    state: TypeOptState,
    action: (TypeOptAction) -> Unit,
    showDialog: MutableState<Boolean>,
) {
    Text(
        stringResource(R.string.enter_the_6_digits_code),
        Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = defaultTextStyle,
    )
    SpacerLarge()
    // The field shows state.typedOtp and forwards each raw change as OnCodeTyped, so what appears
    // depends on the view model writing the change back into typedOtp; OTP_SIZE (6) is given as
    // maxLines.
    BubbleTextField(
        modifier = Modifier.fillMaxWidth(),
        text = state.typedOtp,
        padding = marginSmaller,
        maxLines = OTP_SIZE,
        bubbleSize = defaultSize,
        onValueChange = { otp -> action(TypeOptAction.OnCodeTyped(otp)) },
    )
    SpacerMedium()
    // The error text only takes up space while isOptInError is true; the same flag also disables
    // the continue button through isCtaEnabled.
    if (state.isOptInError) {
        Text(
            stringResource(R.string.phone_validation_error_code_msg),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textErrorSmall,
        )
        SpacerRegular()
    }
    // The resend sentence is clickable only when resend is enabled; a click shows the "code sent"
    // dialog and asks for a new code.
    val resendText = if (state.resendEnabled) {
        // The dialog flag is set before the action is sent, so the dialog appears whatever happens
        // to the resend request.
        formatWithSpan(
            stringResource(R.string.phone_validation_send_code_android),
            linkIndexToClickable = {
                showDialog.value = true
                action(TypeOptAction.OnSendOtpAgainClicked)
            },
        )
    } else {
        // When resend is disabled, a different string resource is used and no click handler is
        // passed.
        formatWithSpan(stringResource(R.string.phone_validation_send_code))
    }
    Text(
        resendText,
        Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = lightSmallStyle,
    )
    SpacerLarge()
    Filler()
    // Enabled only when isCtaEnabled holds: typedOtp "12345" (5 characters) keeps it off, while
    // "123456" with nothing in flight and no error turns it on.
    ButtonWithProgress(
        text = stringResource(R.string.common_continue),
        enabled = state.isCtaEnabled,
        inProgress = state.inFlight,
        onClick = { action(TypeOptAction.OnCtaClicked) },
    )
    SpacerLarge()
}
