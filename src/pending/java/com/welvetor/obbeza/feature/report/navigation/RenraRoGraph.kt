/*
 * Registers the three destinations of the RenraRo report flow, two steps and a success screen,
 * drawn by the Abandoned route composables. No arguments pass between the steps, so no type maps
 * are given.
 */
package com.welvetor.obbeza.feature.report.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildRenraRoGraph(navController: NavHostController) {
    composable<Screen.RenraRoStep1> {
        AbandonedStep1Route(
            onGoBack = navController::popBackStack,
            onNavigateToStep2 = { navController.navigate(Screen.RenraRoStep2) }
        )
    }
    composable<Screen.RenraRoStep2> {
        AbandonedStep2Route(
            onGoBack = navController::popBackStack,
            onNavigateToSuccess = {
                navController.navigate(Screen.RenraRoSuccess) {
                    // Both steps are removed from the back stack, so back from the success screen
                    // lands on ReportCategoryList.
                    popUpTo<Screen.ReportCategoryList>()
                }
            }
        )
    }
    composable<Screen.RenraRoSuccess> {
        AbandonedSuccessRoute(
            onGoToMap = { navController.navigate(Screen.Map) { popUpTo<Screen.Map> { inclusive = true } } },
            onGoToReportList = {
                navController.navigate(Screen.ReportCategoryList) {
                    // Inclusive pop followed by navigate replaces the old list entry with a new
                    // one, with the flow's screens gone.
                    popUpTo<Screen.ReportCategoryList> { inclusive = true }
                }
            }
        )
    }
}
