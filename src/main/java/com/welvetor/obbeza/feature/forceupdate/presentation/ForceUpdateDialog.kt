/*
 * Shows the force-update prompt as a dialog. Its title, message and button text come from a Hilt
 * view model's state flow, which is collected only while the lifecycle is at least started.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun ForceUpdateDialog(onDismissed: () -> Unit){
    val viewModel: ForceUpdateViewModel = hiltViewModel()
    val state = viewModel.flowState.collectAsStateWithLifecycle().value
    val uriHandler = LocalUriHandler.current

    CustomDialog(
        title = state.title,
        message = state.message,
        onDismiss = onDismissed,
        confirmText = state.ctaText,
        dismissText = "",
        onConfirm = {
            viewModel.onAction(ForceUpdateAction.OnGoToStoreClicked(uriHandler))
            onDismissed()
        })

    InitializeEffect {
        viewModel.onAction(ForceUpdateAction.Init)
    }
}
