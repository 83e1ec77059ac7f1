package com.welvetor.obbeza.feature.favoritestation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.navigation.setString

@Composable
fun FavoriteStationsRoute(
    navController: NavController,
) {
    val vm: FavoriteStationViewModel = hiltViewModel()

    val state = vm.flowState.collectAsStateWithLifecycle().value

    // The stations and a station's details are on Home's map: adding goes back to it, and a
    // picked station is handed to it (as a search pick is) before going back.
    FavoriteStationsScreen(
        state = state,
        action = remember(vm) { vm::onAction },
        onBackPressed = remember(navController) { { navController.popBackStack() } },
        onAddStationClicked = remember(navController) { { navController.safePopBackStack() } },
        onStationClicked = remember(navController) {
            { station ->
                setString(navController, "found_station_id_key", station.id)
                navController.safePopBackStack()
            }
        },
    )

    // Sends OnInit, which sets isLoading and fetches the favorites again.
    InitializeEffect(onInit = { vm.onAction(FavoriteStationsAction.OnInit) })
}
