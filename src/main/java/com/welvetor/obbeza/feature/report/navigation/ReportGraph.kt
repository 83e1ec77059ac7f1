/*
 * Registers the report navigation: the two type maps give typed routes a NavType for ReportType
 * and ReportSubCategoryNav arguments, and buildReportGraph nests destinations under
 * Graph.ReportGraph, starting at Screen.Report. SellaRelGraph passes reportSubCategoryNavMap when
 * it declares its step 3 and success destinations.
 */
package com.welvetor.obbeza.feature.report.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Each map uses the default Json instance and passes false, so a null argument of that type is not
 * accepted.
 */
val reportTypeNavMap: Map<KType, NavType<ReportType>> = mapOf(
    typeOf<ReportType>() to ReportTypeNavType(false, Json),
)

val reportSubCategoryNavMap: Map<KType, NavType<ReportSubCategoryNav>> = mapOf(
    typeOf<ReportSubCategoryNav>() to ReportSubCategoryNavType(false, Json),
)

/**
 * The report graph; its destinations, with the damaged-bike, station-anomaly and abandoned-bike
 * flows, are branch 1 of [AppNavGraphRoute].
 */
fun NavGraphBuilder.buildReportGraph(navController: NavHostController) {
    navigation<Graph.ReportGraph>(
        startDestination = Screen.Report,
    ) {
        // AppNavGraphRoute returns something that is applied to this builder, and that is what
        // adds the nested destinations.
        AppNavGraphRoute(navController, 1)(this)
    }
}
