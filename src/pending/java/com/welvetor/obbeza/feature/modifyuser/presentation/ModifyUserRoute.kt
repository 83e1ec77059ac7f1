package com.welvetor.obbeza.feature.modifyuser.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.lifecycle.LifecycleEffect

@Composable
fun ModifyUserRoute(
    navController: NavController,
    address: Address?
) {
    val viewModel: ModifyUserViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED.
    val flowState by viewModel.flowState.collectAsStateWithLifecycle()

    ModifyUserScreen(
        flowState = flowState,
        onAction = viewModel::onAction,
        onBack = { navController.popBackStack() }
    )

    InitializeEffect { viewModel.initialize() }
    // Only a non-null address is forwarded; null sends no UpdateAddress action.
    address?.let { adr -> LifecycleEffect { viewModel.onAction(ModifyUserAction.UpdateAddress(address = adr)) } }

    // One-shot collection of view model events that drive navigation
    LaunchedEffect(Unit) {
        // Keyed on Unit, this starts once on entering composition and is cancelled on leaving.
        viewModel.handleEvents(navController)
    }
}
