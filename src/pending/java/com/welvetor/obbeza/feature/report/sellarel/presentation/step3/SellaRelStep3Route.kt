package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun SellaRelStep3Route(
    navController: NavController
) {
    val viewModel: SellaRelStep3ViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    SellaRelStep3Screen(
        state = state,
        onBackPressed = { navController.popBackStack() },
        action = viewModel::onAction
    )

    InitializeEffect(onInit = { viewModel.onAction(SellaRelStep3Action.OnInit) })

    // Keyed on Unit so effects are collected once while this route is composed, not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is SellaRelStep3Effect.NavigateToPhotoStep -> {
                    // Station id and name are read from the current state, not from the effect, so
                    // they are empty strings if the state has not set them yet.
                    navController.navigate("${AppRoute.STATION_ANOMALY_PHOTO}?desc=${effect.description}&type=${effect.anomalyType}&id=${effect.id}&stationId=${state.stationId}&stationName=${state.stationName}")
                }

                is SellaRelStep3Effect.NavigateBackToStep1 -> {
                    navController.navigate(AppRoute.STATION_ANOMALY) {
                        // Popping STATION_ANOMALY inclusively before navigating to it leaves one
                        // fresh step 1 on the back stack instead of a duplicate.
                        popUpTo(AppRoute.STATION_ANOMALY) { inclusive = true }
                    }
                }
            }
        }
    }
}
