package com.welvetor.obbeza.feature.favoritestation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun FavoriteStationsRoute(
    navController: NavController,
) {
    val vm: FavoriteStationViewModel = hiltViewModel()

    val state = vm.flowState.collectAsStateWithLifecycle().value

    FavoriteStationsScreen(
        screenState = state,
        onAction = remember(vm) { vm::onAction },
        onTabStateChanged = remember(navController) { { navController.popBackStack() } },
        onNavigateToAllStation = remember(navController) { { navController.navigate("stations") } },
        onNavigateToStationDetail = remember(navController) { { stationId -> navController.navigate("station_detail/$stationId") } },
    )

    // Sends OnInit, which sets isLoading and fetches the favorites again.
    InitializeEffect(onInit = { vm.onAction(FavoriteStationsAction.OnInit) })
}
