/*
 * Wires the modify-user screen to its Hilt view model: state flows down to the screen, actions
 * flow back up, and view model events become navigation through the NavController.
 */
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
    // Collection pauses while the lifecycle is below STARTED, so the screen only receives state
    // updates while visible.
    val flowState by viewModel.flowState.collectAsStateWithLifecycle()

    ModifyUserScreen(
        state = flowState,
        action = viewModel::onAction,
        goBack = { navController.popBackStack() }
    )

    InitializeEffect { viewModel.onAction(ModifyUserAction.Init) }
    // Only a non-null address is forwarded; null sends no OnAddressSelected action.
    address?.let { adr -> LifecycleEffect { viewModel.onAction(ModifyUserAction.OnAddressSelected(foundAddress = adr)) } }

    // One-shot collection of view model events that drive navigation
    LaunchedEffect(Unit) {
        // Keying on Unit keeps one collector for the composable's lifetime; a single
        // OpenSearchPageCollector is built, and each event goes to its emit.
        viewModel.flowEvent.collect(OpenSearchPageCollector(navController)::emit)
    }
}
