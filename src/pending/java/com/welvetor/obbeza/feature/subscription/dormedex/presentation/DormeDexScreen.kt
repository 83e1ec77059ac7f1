package com.welvetor.obbeza.feature.subscription.dormedex.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun DormeDexScreen(
    state: DormeDexState,
    action: (DormeDexAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // The title reads offerTitle while the top bar and content receive the whole state.
    Scaffold(
        title = state.offerTitle,
        onBackPressed = onBackPressed,
        topBar = { DormeDexScaffoldContent(state = state) },
        content = { padding -> DormeDexContent(state = state, action = action, padding = padding) }
    )
}

@Preview(
    device = Devices.PIXEL_5,
    locale = "fr",
    showBackground = true
)
@Composable
fun Preview() {
    AppTheme {
        // Only passName is set; every other state field takes its constructor default, so the
        // title shows offerTitle's default here.
        DormeDexScreen(
            state = DormeDexState(
                passName = "Pass Navigo Annuel"
            ),
            action = {},
            onBackPressed = {}
        )
    }
}
