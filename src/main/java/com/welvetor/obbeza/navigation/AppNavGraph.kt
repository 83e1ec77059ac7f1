package com.welvetor.obbeza.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation2.AppNavGraphRoute

/**
 * The app's root graph, built by AppEntry's NavHost: branch 5 of app.navigation2.AppNavGraphRoute,
 * the root destinations, then each feature's graph builder, whose `navigation<Graph.X>` block runs
 * that graph's own branch.
 */
fun NavGraphBuilder.appNavGraph(navController: NavHostController) {
    AppNavGraphRoute(navController, 5)(this)
    // The map the upgrade's thanks screen leads to is Home's, below it on the stack.
    composable<Screen.Map> { LaunchedEffect(Unit) { navController.popBackOrGoTo(Screen.Home) } }
}
