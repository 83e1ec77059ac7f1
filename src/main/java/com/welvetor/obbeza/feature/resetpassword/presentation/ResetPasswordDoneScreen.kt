/*
 * Shows the confirmation after a reset-password request. The route turns the nav controller into
 * two callbacks, and the stateless screen renders a header, a subtitle naming the login, and a
 * finish button. Back removes one entry from the stack, while finish removes two.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Headline
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun ResetPasswordDoneRoute(navController: NavController, login: String) {
    ResetPasswordDoneScreen(
        login = login,
        onBackPressed = remember(navController) { { navController.popBackStack() } },
        onFinishClicked = remember(navController) { { navController.popBackStack(); navController.popBackStack() } },
    )
}

@Composable
fun ResetPasswordDoneScreen(login: String, onBackPressed: () -> Unit, onFinishClicked: () -> Unit) {
    Scaffold(
        title = stringResource(R.string.forget_password_label),
        onBackPressed = onBackPressed,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 20.dp),
        ) {
            Headline(
                title = stringResource(R.string.forget_password_header),
                subtitle = stringResource(R.string.forget_password_success_subtitle, login),
                withAsterisk = false,
            )
            Button(onClick = onFinishClicked) {
                Text(stringResource(R.string.forget_password_finish))
            }
        }
    }
}

/**
 * The preview renders the route with a fresh nav controller under the French locale, so the French
 * strings appear.
 */
@Preview(showBackground = true, locale = "fr")
@Composable
fun ResetPasswordDonePreview() {
    AppTheme {
        ResetPasswordDoneRoute(navController = rememberNavController(), login = "user@mail.example")
    }
}
