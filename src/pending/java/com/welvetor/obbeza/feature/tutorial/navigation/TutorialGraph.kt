/*
 * Registers the tutorial nested graph, which starts at the home screen and also holds the detail
 * screen; each screen gets a navigation helper built from the shared controller.
 */
package com.welvetor.obbeza.feature.tutorial.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildTutorialGraph(navController: NavHostController) {
    navigation<Graph.TutorialGraph>(
        typeMap = emptyMap(),
        startDestination = Screen.TutorialHome,
    ) {
        // Without this typeMap, a TipType field on this route could not be read from its
        // arguments.
        composable<Screen.TutorialHome>(
            typeMap = tipTypeNavTypes,
        ) {


            TutorialHomeScreen(
                modifier = it.screenModifier(),
                nav = this.navigation(navController),
            )
        }

            // Detail likewise needs tutorialTypeNavTypes for any TutorialType field on its route.
            composable<Screen.TutorialDetail>(typeMap = tutorialTypeNavTypes) {
                TutorialDetailScreen(
                    modifier = it.screenModifier(),
                    nav = this.navigation(navController)
                )
            }

    }
}
