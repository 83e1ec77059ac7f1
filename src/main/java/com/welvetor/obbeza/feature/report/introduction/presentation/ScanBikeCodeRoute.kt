/*
 * Connects the bike code scanner to navigation. A detected code opens the report form for the
 * given report type with that code, and the problem action returns to the previous screen.
 */
package com.welvetor.obbeza.feature.report.introduction.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.navigation.setBoolean

@Composable
fun ScanBikeCodeRoute(
    navController: NavController,
    reportType: ReportType
) {
    // Keyed on both the controller and reportType, so a different report type yields a new lambda
    // that carries it to the form.
    val goToReport: (String) -> Unit = remember(navController, reportType) {
        { bikeCode: String -> ReportDestinations.goToReportForm(navController, reportType, bikeCode) }
    }
    // A problem with the code goes back to the bike number screen, which then shows its field.
    val onNavigateUp: () -> Unit = remember(navController) {
        {
            navController.setBoolean(SHOULD_SHOW_BIKE_NUMBER_FIELD_KEY, true)
            navController.safePopBackStack()
        }
    }

    ScanBikeCodeScreen(
        onQrDetected = goToReport,
        onQrCodeProblemClicked = onNavigateUp
    )
}
