/*
 * Registers the three RenraRo destinations, step 1, step 2 and success. Each is drawn by
 * GraphScreenContent with the nav controller and its own number, and none passes a typeMap.
 */
package com.welvetor.obbeza.feature.report.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation2.GraphScreenContent
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildRenraRoGraph(navController: NavHostController) {
    composable<Screen.RenraRoStep1>(content = GraphScreenContent(navController, 2))
    composable<Screen.RenraRoStep2>(content = GraphScreenContent(navController, 3))
    composable<Screen.RenraRoSuccess>(content = GraphScreenContent(navController, 4))
}
