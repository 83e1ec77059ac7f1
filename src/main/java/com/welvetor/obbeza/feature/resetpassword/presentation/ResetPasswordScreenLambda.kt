package com.welvetor.obbeza.feature.resetpassword.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.textfield.RoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType
import com.welvetor.obbeza.core.ui.compound.Headline

/**
 * The form of the reset-password screen: the login to reset and the button that sends the
 * request, enabled once a login is typed and showing progress while the request runs.
 */
@Composable
fun ResetPasswordScreenLambda(state: ResetPasswordState, action: (ResetPasswordAction) -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        Headline(title = stringResource(R.string.forget_password_header))
        RoundedTextField(
            value = state.login,
            placeholder = stringResource(R.string.loginTextField),
            onTextChanged = { action(ResetPasswordAction.OnLoginChanged(it)) },
            type = TextFieldType.Email,
        )
        SpacerRegular()
        ButtonWithProgress(
            text = stringResource(R.string.next),
            enabled = state.isCtaEnabled,
            inProgress = state.inFlight,
            onClick = { action(ResetPasswordAction.OnNextClicked) },
        )
    }
}
