package com.welvetor.obbeza.feature.trip.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildTripGraph(navController: NavHostController) {
    // typeMap is empty here, so tripNavTypes is not applied at this graph level.
    navigation<Graph.TripGraph>(
        startDestination = Screen.Trips,
        typeMap = emptyMap(),
        builder = appNavGraphBuilder(
            navController = navController
        )
    )
}

/**
 * The destinations of the trip graph: branch 0 of [AppNavGraphRoute].
 */
fun appNavGraphBuilder(navController: NavHostController): NavGraphBuilder.() -> Unit =
    AppNavGraphRoute(navController, 0)
