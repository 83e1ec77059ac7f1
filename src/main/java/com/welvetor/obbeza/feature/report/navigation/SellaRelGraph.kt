/*
 * Adds the four SellaRel screens as flat destinations on the caller's builder, and each screen
 * composes its route with the shared navController. Only step 3 and success get
 * reportSubCategoryNavMap, so only those route classes can carry ReportSubCategoryNav arguments.
 */
package com.welvetor.obbeza.feature.report.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessRoute
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildSellaRelGraph(navController: NavHostController) {
    composable<Screen.SellaRelStep1> {
        SellaRelStep1Route(navController)
    }
    composable<Screen.SellaRelStep2> {
        SellaRelStep2Route(navController)
    }
    // If the route declares a ReportSubCategoryNav property, that property has no NavType unless
    // this map is supplied.
    composable<Screen.SellaRelStep3>(
        typeMap = reportSubCategoryNavMap,
    ) {
        SellaRelStep3Route(navController)
    }
    composable<Screen.SellaRelSuccess>(
        typeMap = reportSubCategoryNavMap,
    ) {
        SellaRelSuccessRoute(navController)
    }
}
