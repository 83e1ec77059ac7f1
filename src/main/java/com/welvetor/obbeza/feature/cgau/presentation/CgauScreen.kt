/*
 * Renders the CGAU page inside the shared Scaffold and passes the body to CgauContent. The title
 * comes from the string resource id held in state.cgauData. A preview shows the screen with the
 * default CgauState.
 */
package com.welvetor.obbeza.feature.cgau.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun CgauScreen(
    state: CgauState,
    action: (CgauAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    Scaffold(
        title = stringResource(state.cgauData.title),
        onBackPressed = onBackPressed,
        content = {
            CgauContent(
                state = state,
                action = action
            )
        }
    )
}

/**
 * Renders with the default CgauState and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme(
        content = {
            CgauScreen(
                state = CgauState(),
                action = {},
                onBackPressed = {}
            )
        }
    )
}
