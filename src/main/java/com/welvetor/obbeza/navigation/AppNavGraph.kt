package com.welvetor.obbeza.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.contact.presentation.ContactRoute
import com.welvetor.obbeza.feature.cgau.navigation.cgauTypeNav
import com.welvetor.obbeza.feature.cgau.presentation.CgauRoute
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsRoute
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginRoute
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionRoute
import com.welvetor.obbeza.feature.report.damagedbike.presentation.DamagedBikeSuccessRoute
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1Route
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2Route
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3Route
import com.welvetor.obbeza.feature.report.introduction.presentation.BikeNumberRoute
import com.welvetor.obbeza.feature.report.introduction.presentation.ReportRoute
import com.welvetor.obbeza.feature.report.introduction.presentation.SHOULD_SHOW_BIKE_NUMBER_FIELD_KEY
import com.welvetor.obbeza.feature.report.introduction.presentation.SHOULD_SHOW_QR_CODE_ERROR_KEY
import com.welvetor.obbeza.feature.report.introduction.presentation.ScanBikeCodeRoute
import com.welvetor.obbeza.feature.report.navigation.damagedBikeStep3NavTypeMap
import com.welvetor.obbeza.feature.report.navigation.reportSubCategoryNavMap
import com.welvetor.obbeza.feature.report.navigation.reportTypeNavMap
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Route
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Route
import com.welvetor.obbeza.feature.report.renraro.presentation.success.RenraRoSuccessRoute
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordRoute
import com.welvetor.obbeza.feature.search.presentation.SearchRoute
import com.welvetor.obbeza.presentation.appEntryLambda

/**
 * The app's root graph, built by AppEntry's NavHost.
 *
 * Its whole body is branch 5 of app.navigation2.AppNavGraphRoute, `AppNavGraphRoute(navController, 5)(this)`:
 * the root destinations, then each feature's graph builder, whose `navigation<Graph.X>` block runs
 * that graph's own branch. Their content comes from the index tables GraphScreenContent
 * (app/navigation2/NavDestinationBuilder.kt) and AppScreenContent (app/navigation3/AppNavGraphRoute.kt),
 * which compile only once every screen they call does. Until then the destinations whose screens
 * are in the build are registered here, each as its branch registers it (a nested graph as a
 * `navigation<Graph.X>` block around its own), and the body becomes that one call when the tables
 * come in.
 */
fun NavGraphBuilder.appNavGraph(navController: NavHostController) {
    // Report graph: branch 1, the contents of GraphScreenContent 9-11, 5-8, 13-15 and 2-4.
    navigation<Graph.ReportGraph>(startDestination = Screen.Report) {
        composable<Screen.Report> { ReportRoute(navController) }
        composable<Screen.BikeNumber>(typeMap = reportTypeNavMap) { entry ->
            BikeNumberRoute(
                navController = navController,
                reportType = entry.toRoute<Screen.BikeNumber>().reportType,
                isBike = entry.getBoolean(SHOULD_SHOW_BIKE_NUMBER_FIELD_KEY),
                isQrcodeError = entry.getBoolean(SHOULD_SHOW_QR_CODE_ERROR_KEY),
            )
        }
        composable<Screen.ScanBikeCode>(typeMap = reportTypeNavMap) { entry ->
            ScanBikeCodeRoute(navController = navController, reportType = entry.toRoute<Screen.ScanBikeCode>().reportType)
        }
        composable<Screen.DamagedBikeStep1> { entry ->
            val route = entry.toRoute<Screen.DamagedBikeStep1>()
            DamagedBikeStep1Route(navController = navController, bikeId = route.bikeId, bikeIds = route.savedReport)
        }
        composable<Screen.DamagedBikeStep2>(typeMap = reportSubCategoryNavMap) { entry ->
            val route = entry.toRoute<Screen.DamagedBikeStep2>()
            DamagedBikeStep2Route(navController, route.bikeId, route.selectedSubCategory, route.savedReport)
        }
        composable<Screen.DamagedBikeStep3>(typeMap = damagedBikeStep3NavTypeMap) { entry ->
            val route = entry.toRoute<Screen.DamagedBikeStep3>()
            DamagedBikeStep3Route(
                navController, route.bikeId, route.selectedSubCategory, route.selectedSpecificCase, route.description, route.savedReport
            )
        }
        composable<Screen.DamagedBikeSuccess>(typeMap = reportSubCategoryNavMap) { entry ->
            val route = entry.toRoute<Screen.DamagedBikeSuccess>()
            DamagedBikeSuccessRoute(navController, route.bikeId, route.savedReport, route.subCategory)
        }
        composable<Screen.SellaRelStep2> { SellaRelStep2Route(navController) }
        composable<Screen.SellaRelStep3>(typeMap = reportSubCategoryNavMap) { SellaRelStep3Route(navController) }
        composable<Screen.SellaRelSuccess>(typeMap = reportSubCategoryNavMap) { SellaRelSuccessRoute(navController) }
        composable<Screen.RenraRoStep1> { entry ->
            RenraRoStep1Route(navController = navController, address = entry.savedStateHandle.get<Address>("found_address_key"))
        }
        composable<Screen.RenraRoStep2> { RenraRoStep2Route(navController) }
        composable<Screen.RenraRoSuccess> { entry ->
            val route = entry.toRoute<Screen.RenraRoSuccess>()
            RenraRoSuccessRoute(navController = navController, bikeId = route.bikeId, description = route.message, address = route.address)
        }
    }
    composable<Screen.Search> { SearchRoute(navController) }

    composable<Screen.FavoriteStation> { FavoriteStationsRoute(navController) }

    composable<Screen.ForceUpdate>(content = appEntryLambda)

    composable<Screen.Login> { LoginRoute(navController) }

    composable<Screen.Subscribe> { SubscriptionRoute(navController) }

    navigation<Graph.ResetPasswordGraph>(startDestination = Screen.ResetPassword) {
        composable<Screen.ResetPassword> { ResetPasswordRoute(navController) }
        composable<Screen.ResetPasswordDone> {
            ResetPasswordDoneRoute(navController = navController, login = it.toRoute<Screen.ResetPasswordDone>().login)
        }
    }

    composable<Screen.Cgau>(typeMap = cgauTypeNav) { CgauRoute(navController) }

    composable<Screen.Contact> { ContactRoute(navController) }
}
