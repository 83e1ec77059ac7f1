package com.welvetor.obbeza.feature.report.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

/**
 * The report graph; its destinations, with the damaged-bike, station-anomaly and abandoned-bike
 * flows, are branch 1 of [AppNavGraphRoute].
 */
fun NavGraphBuilder.buildReportGraph(navController: NavHostController) {
    navigation<Graph.ReportGraph>(
        startDestination = Screen.Report,
    ) {
        AppNavGraphRoute(navController, 1)(this)
    }
}
