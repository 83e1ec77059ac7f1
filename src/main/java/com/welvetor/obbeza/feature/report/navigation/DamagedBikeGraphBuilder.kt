/*
 * Registers the damaged-bike report's three steps and its success screen in the graph being built.
 * Each is bound to GraphScreenContent with the shared controller and its own index, from 5 to 8.
 */
package com.welvetor.obbeza.feature.report.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation2.GraphScreenContent
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildDamagedBikeGraph(navController: NavHostController) {
    composable<Screen.DamagedBikeStep1>(content = GraphScreenContent(navController, 5))
    composable<Screen.DamagedBikeStep2>(typeMap = reportSubCategoryNavMap, content = GraphScreenContent(navController, 6))
    // Only step 3 uses its own argument type map.
    composable<Screen.DamagedBikeStep3>(typeMap = damagedBikeStep3NavTypeMap, content = GraphScreenContent(navController, 7))
    composable<Screen.DamagedBikeSuccess>(typeMap = reportSubCategoryNavMap, content = GraphScreenContent(navController, 8))
}
