/*
 * Registers the four destinations of the damaged-bike report flow: three steps and a success
 * screen, each wired to navigation callbacks. The chosen subcategory, and at step 3 also the
 * specific case, travel forward as route arguments. Those arguments are decoded through the type
 * map registered with each destination.
 */
package com.welvetor.obbeza.feature.report.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildDamagedBikeGraph(navController: NavHostController) {
    composable<Screen.DamagedBikeStep1> {
        DamagedStep1Route(
            onGoBack = navController::popBackStack,
            onNavigateToStep2 = { subCategory ->
                navController.navigate(Screen.DamagedBikeStep2(subCategory))
            }
        )
    }
    composable<Screen.DamagedBikeStep2>(typeMap = reportSubCategoryNavMap) {
        DamagedStep2Route(
            onGoBack = navController::popBackStack,
            onNavigateToStep3 = { subCategory, specificCase ->
                navController.navigate(Screen.DamagedBikeStep3(subCategory, specificCase))
            }
        )
    }
    composable<Screen.DamagedBikeStep3>(typeMap = damagedBikeStep3NavTypeMap) {
        DamagedStep3Route(
            onGoBack = navController::popBackStack,
            onNavigateToSuccess = { subCategory ->
                navController.navigate(Screen.DamagedBikeSuccess(subCategory)) {
                    // Without inclusive, this pops everything above ReportCategoryList but keeps
                    // that entry. Back from the success screen therefore returns to the category
                    // list, not to step 3.
                    popUpTo<Screen.ReportCategoryList>()
                }
            }
        )
    }
    composable<Screen.DamagedBikeSuccess>(typeMap = reportSubCategoryNavMap) {
        DamagedSuccessRoute(
            onGoToMap = {
                navController.navigate(Screen.Map) {
                    // Inclusive also removes the existing Map entry, so the new Map replaces it
                    // instead of stacking a second copy.
                    popUpTo<Screen.Map> { inclusive = true }
                }
            },
            onGoToReportList = {
                navController.navigate(Screen.ReportCategoryList) {
                    // The report flow and the old category list are cleared, leaving a single
                    // fresh ReportCategoryList on top.
                    popUpTo<Screen.ReportCategoryList> { inclusive = true }
                }
            }
        )
    }
}
