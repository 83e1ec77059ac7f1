/*
 * Places the step 2 content inside the shared scaffold, with the anomaly station title and back
 * handling, and adds a design-time preview.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun SellaRelStep2Screen(
    state: SellaRelStep2State,
    onBackPressed: () -> Unit,
    action: (action: SellaRelStep2Action) -> Unit,
) {
    Scaffold(
        title = stringResource(id = R.string.anomaly_station),
        onBackPressed = onBackPressed,
    ) {
        Step2Content(
            state = state,
            action = action,
        )
    }
}

/**
 * Renders the screen with the fixed PREVIEW state and no-op callbacks, so the preview needs no
 * view model or navigation.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        SellaRelStep2Screen(
            state = SellaRelStep2State.PREVIEW,
            onBackPressed = {},
            action = {},
        )
    }
}
