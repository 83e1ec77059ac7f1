/*
 * Connects the report introduction screen to navigation. Each callback is remembered with
 * navController as its key, so the screen gets the same lambda across recompositions until the
 * controller changes. One callback pops the back stack, and the others ask ReportDestinations to
 * open a report flow.
 */
package com.welvetor.obbeza.feature.report.introduction.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Composable
fun ReportRoute(navController: NavController) {
    val onBackPressed: () -> Unit = remember(navController) {
        { navController.popBackStack() }
    }
    val onDamagedClicked: () -> Unit = remember(navController) {
        { ReportDestinations.goToDamagedReport(navController) }
    }
    val onAbandonedClicked: () -> Unit = remember(navController) {
        { ReportDestinations.goToAbandonedReport(navController) }
    }
    val onAnomalyStationClicked: () -> Unit = remember(navController) {
        { ReportDestinations.goToSellaRelReport(navController) }
    }

    // The abandoned-report callback goes to the onRenraRoClicked parameter.
    ReportScreen(
        onBackPressed = onBackPressed,
        onDamagedBackClicked = onDamagedClicked,
        onRenraRoClicked = onAbandonedClicked,
        onAnomalyStationClicked = onAnomalyStationClicked
    )
}
