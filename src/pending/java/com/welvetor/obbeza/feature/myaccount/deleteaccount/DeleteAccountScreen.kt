package com.welvetor.obbeza.feature.myaccount.deleteaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
internal fun DeleteAccountScreen(
    state: DeleteAccountState,
    action: (DeleteAccountAction) -> Unit,
    onBackPressed: () -> Unit,
) = Scaffold(
    title = stringResource(id = ResourceIds.string.delete_account),
    onBackPressed = onBackPressed,
    scrollable = true,
    content = { padding -> },
)

/**
 * Renders the screen with a default DeleteAccountState and no-op callbacks, so actions and back
 * presses do nothing here.
 */
@Composable
@Preview(showBackground = true)
fun Preview() {
    AppTheme {
        DeleteAccountScreen(DeleteAccountState(), {}, {})
    }
}
