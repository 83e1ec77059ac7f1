/*
 * Connects the reset-password screen to its Hilt view model. The route collects state in a
 * lifecycle-aware way, passes user actions to the view model, and listens for one-off events to
 * navigate to the confirmation screen with the submitted login. ResetPasswordScreen takes only
 * state and callbacks, so the preview can render it with a default state and no-op lambdas.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.navigation.Screen

import kotlinx.coroutines.flow.collectLatest

@Composable
fun ResetPasswordRoute(navController: NavController) {
    val viewModel: ResetPasswordViewModel = hiltViewModel()
    val state = viewModel.flowState.collectAsStateWithLifecycle().value
    // Remembered per view model, so each recomposition passes the same lambda instance.
    val onAction: (ResetPasswordAction) -> Unit = remember(viewModel) { viewModel::onAction }
    // The trailing Unit makes the lambda's return type Unit, because popBackStack returns a
    // Boolean.
    val onBackPressed = remember(navController) { { navController.popBackStack(); Unit } }
    ResetPasswordScreen(
        state = state,
        action = onAction,
        onBackPressed = onBackPressed
    )
    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves. collectLatest cancels the handling of an older event if a newer one arrives.
    LaunchedEffect(Unit) {
        // Navigate on the events emitted by the view model
        viewModel.flowEvent.collectLatest { event ->
            when (event) {
                is ResetPasswordViewModel.Event.GoToNextScreen -> {
                    // Use the event's value to navigate properly
                    val resetPasswordDone = Screen.ResetPasswordDone(event.login)
                    navController.navigate(resetPasswordDone)
                }
            }
        }
    }
}

@Composable
fun ResetPasswordScreen(
    state: ResetPasswordState,
    action: (ResetPasswordAction) -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        title = stringResource(R.string.forget_password_label),
        onBackPressed = onBackPressed
    ) {
        ResetPasswordScreenLambda(state, action)
    }
}


@Preview(locale = "fr", showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        ResetPasswordScreen(
            state = ResetPasswordState(),
            action = {},
            onBackPressed = {}
        )
    }
}
