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

@Composable
@Preview(showBackground = true, locale = "fr")
fun Preview() = AppTheme {
    TypeOptScreen(
        state = TypeOptState(),
        action = {},
        onBackPressed = {},
    )
}

@Composable
fun TypeOptScreen(
    state: TypeOptState,
    action: (TypeOptAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Held in remember, not TypeOptState, so it resets when the screen leaves composition or the
    // activity is recreated.
    val showDialog = remember { mutableStateOf(false) }
    // Closing the dialog only clears this flag; nothing else reacts to it.
    if (showDialog.value) {
        val successDialogTitle = stringResource(R.string.phone_new_code_sent)
        CustomDialog(
            title = successDialogTitle,
            onCloseClicked = { showDialog.value = false },
        )
    }
    Scaffold(
        title = state.pageTitle,
        onBackPressed = onBackPressed,
        scrollable = true,
        content = {
            ScreenContent(
                state = state,
                action = action,
                showDialog = showDialog,
            )
        },
    )
}

val defaultSize: Dp = 40.dp
