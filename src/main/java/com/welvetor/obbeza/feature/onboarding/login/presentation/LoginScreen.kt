/*
 * Builds the login screen in Compose. LoginRoute gets a Hilt-provided LoginViewModel and collects
 * its state flow with lifecycle awareness. It passes that state down to the stateless LoginScreen,
 * which draws the fields, the error text, the connect button and the links. Most user gestures
 * become a LoginAction sent back to the view model; the subscribe link instead calls a plain
 * callback that LoginRoute wires to navigation. One-shot events from the view model's event flow
 * go to LoginEventHandler together with the NavController. Two previews render the screen with a
 * default LoginState.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.RoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.hyperlinkTextStyle
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.textFieldErrorTextStyle
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.underlineSmallBoldTextStyle
import com.welvetor.obbeza.navigation.Screen

/**
 * Test tag set on the login field, which is declared with TextFieldType.Email, so UI tests can
 * find it.
 */
@VisibleForTesting
internal const val TAG_FIRST_NAME = "TagFirstName"

@VisibleForTesting
internal const val TAG_PASSWORD = "TagPassword"

@Composable
internal fun LoginRoute(
    navController: NavController,
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse the same view model and state.
    val loginViewModel: LoginViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and the delegated read recomposes
    // the route whenever a new LoginState is emitted.
    val state by loginViewModel.flowState.collectAsStateWithLifecycle()

    // The subscribe lambda is remembered on navController, so LoginScreen gets a stable callback
    // that is rebuilt only when the controller changes.
    LoginScreen(
        state = state,
        action = loginViewModel::onAction,
        onSubscribeClicked = remember(navController) { { navController.signUp() } },
    )

    // Handles one-shot effects emitted by the view model (navigation)
    LaunchedEffect(Unit) { loginViewModel.flowEvent.collect { LoginEventHandler(navController)(it) } }
}

/**
 * The login screen's "subscribe" link: the account creation form.
 */
internal fun NavController.signUp() = navigate(Screen.Subscribe)

@Composable
internal fun LoginScreen(
    state: LoginState,
    action: (LoginAction) -> Unit,
    onSubscribeClicked: () -> Unit
) {
    // Captured here so the password field's trailing action can hide the keyboard before it
    // submits.
    val focusManager = LocalFocusManager.current
    // SpaceBetween spreads the five children (logo, title, form, subscribe block, bottom spacer)
    // over the full height, with the first at the top and the last at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = marginPage),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The logo is decorative, so a null description keeps it out of accessibility. The offset
        // only moves where it is drawn, so the layout still reserves its unshifted slot.
        Image(
            painter = painterResource(id = R.drawable.obbeza),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f)
                .offset(y = (-70).dp),
            contentScale = ContentScale.FillWidth
        )

        // Uppercasing happens after the resource is resolved, so it applies to every locale's
        // translation.
        Text(
            text = stringResource(R.string.login_welcome).uppercase(),
            modifier = Modifier.offset(y = (-30).dp),
            style = typography.titleLarge
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isError comes from the same flag that shows the error text below, so both fields
                // and the message change together.
                RoundedTextField(
                    value = state.login,
                    placeholder = stringResource(R.string.loginTextField),
                    onTextChanged = remember(action) {
                        { text -> action(LoginAction.OnLoginChanged(text)) }
                    },
                    isError = state.isError,
                    testTag = TAG_FIRST_NAME,
                    type = TextFieldType.Email,
                )
                Spacer(modifier = Modifier.height(marginRegularPlus))
                // enabled is fixed to true, so the password stays editable even while a request is
                // in flight.
                PasswordRoundedTextField(
                    value = state.password,
                    isPasswordVisible = state.showPassword,
                    enabled = true,
                    onTextChanged = remember(action) {
                        { text -> action(LoginAction.OnPasswordChanged(text)) }
                    },
                    toggleViewPassword = {
                        action(LoginAction.OnToggleViewPassword)
                    },
                    onTrailingClick = remember(focusManager, action) {
                        {
                            // Focus is cleared before submitting so the keyboard closes first; the
                            // action sent is the same one the button sends.
                            focusManager.clearFocus()
                            action(LoginAction.OnCtaClicked)
                        }
                    }
                )
                // The spacer sits inside the condition, so no extra gap appears when there is no
                // error.
                if (state.isError) {
                    Spacer(modifier = Modifier.height(marginSmall))
                    Text(
                        text = stringResource(id = R.string.login_incorrect_login),
                        style = textFieldErrorTextStyle
                    )
                }

                Spacer(modifier = Modifier.height(marginRegularPlus))

                // Both the enabled and in-progress flags are read straight from LoginState, so any
                // rule about when login may be pressed lives in the view model.
                ButtonWithProgress(
                    text = stringResource(id = R.string.connexion_button),
                    enabled = state.isCtaEnabled,
                    inProgress = state.inFlight,
                    onClick = remember(action) { { action(LoginAction.OnCtaClicked) } }
                )
                SpacerRegular()
                // Only the forgotten-password action is sent from here; what happens next is
                // decided by the view model and its events.
                Text(
                    text = stringResource(id = R.string.forget_password_label),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = remember(action) {
                            { action(LoginAction.OnForgottenPasswordClicked) }
                        }),
                    textAlign = TextAlign.Center,
                    style = underlineSmallBoldTextStyle
                )
            }
        }

        // The bottom block is the second-to-last child, so SpaceBetween places it just above the
        // trailing spacer.
        Box(contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.login_no_account),
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = lightSmallStyle
                )
                SpacerTiny()
                // This calls onSubscribeClicked rather than action, so in LoginRoute the tap
                // navigates to Screen.Subscribe without going through the view model.
                Text(
                    text = stringResource(R.string.login_subscribe),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = remember(onSubscribeClicked) {
                            { onSubscribeClicked() }
                        }),
                    textAlign = TextAlign.Center,
                    style = hyperlinkTextStyle
                )
            }
        }

        // As the last child, this spacer sits on the bottom edge, leaving a marginTiny gap under
        // the subscribe link.
        Spacer(modifier = Modifier.height(marginTiny))
    }
}

/**
 * Renders the default LoginState in French on a Pixel 5 with no-op callbacks.
 */
@Preview(
    locale = "fr",
    device = "id:pixel_5",
    showBackground = true
)
@Composable
fun Preview() {
    AppTheme {
        LoginScreen(
            state = LoginState(),
            action = {},
            onSubscribeClicked = {}
        )
    }
}

/**
 * Renders the same default state in English on a small phone, where the negative offsets and
 * SpaceBetween spacing have the least room.
 */
@Preview(
    locale = "en",
    device = "id:small_phone",
    showBackground = true
)
@Composable
fun Preview2() {
    AppTheme {
        LoginScreen(
            state = LoginState(),
            action = {},
            onSubscribeClicked = {}
        )
    }
}
