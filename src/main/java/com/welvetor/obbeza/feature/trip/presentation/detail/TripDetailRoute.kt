/*
 * Converts the navigation argument into the screen's trip model and connects the screen's back and
 * report callbacks to the NavController. Back pops the current entry. Report leaves the trip
 * graph, then opens the first damaged-bike step for the bike id the screen passes in.
 */
package com.welvetor.obbeza.feature.trip.presentation.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.exitGraph
import com.welvetor.obbeza.navigation.model.TripNav
import com.welvetor.obbeza.navigation.model.toModel

@Composable
internal fun TripDetailRoute(navController: NavController, trip: TripNav) {
    val tripUI = trip.toModel()
    val mapSnapshotCreator = MapSnapshotCreator()
    // Because remember is keyed on navController, each callback stays the same lambda across
    // recompositions until the controller changes, so the screen receives stable callbacks.
    val onBackPressed = remember<() -> Unit>(navController) { { navController.popBackStack() } }
    // The trip graph is left before the damaged-bike report of the trip's bike opens.
    val onGoToReport = remember<(String) -> Unit>(navController) {
        { bikeId ->
            navController.exitGraph(Graph.TripGraph)
            navController.navigate(Screen.DamagedBikeStep1(bikeId))
        }
    }

    TripDetailScreen(
        trip = tripUI,
        mapSnapshotCreator = mapSnapshotCreator,
        onBackPressed = onBackPressed,
        onGoToReport = onGoToReport,
    )
}
