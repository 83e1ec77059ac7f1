/*
 * Nests the tutorial screens under their own graph route, which is entered at TutorialHome.
 */
package com.welvetor.obbeza.feature.tutorial.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

/**
 * The tutorial graph; its destinations (TutorialHome, Tip, Tutorial) are branch 3 of
 * [AppNavGraphRoute].
 */
fun NavGraphBuilder.buildTutorialGraph(navController: NavHostController) {
    navigation<Graph.TutorialGraph>(
        typeMap = emptyMap(),
        startDestination = Screen.TutorialHome,
    ) {
        // Invoking the route on this nested builder adds the destinations inside the tutorial
        // graph, not the outer one.
        AppNavGraphRoute(navController, 3)(this)
    }
}
