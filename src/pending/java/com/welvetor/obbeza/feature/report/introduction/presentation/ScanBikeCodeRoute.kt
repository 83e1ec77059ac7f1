package com.welvetor.obbeza.feature.report.introduction.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportType

@Composable
fun ScanBikeCodeRoute(
    navController: NavController,
    reportType: ReportType
) {
    // Also keyed on reportType, so a new type builds a new callback rather than reusing one that
    // navigates with the old type.
    val goToReport: (String) -> Unit = remember(navController, reportType) {
        { bikeCode: String -> ReportDestinations.goToReportForm(navController, reportType, bikeCode) }
    }
    val onNavigateUp: () -> Unit = remember(navController) {
        { navController.navigateUp() }
    }

    ScanBikeCodeScreen(
        goToReport = goToReport,
        onNavigateUp = onNavigateUp
    )
}
