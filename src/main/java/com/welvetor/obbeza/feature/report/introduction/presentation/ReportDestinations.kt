package com.welvetor.obbeza.feature.report.introduction.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.report.getBikeId
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.navigation.setBoolean

/**
 * Where the report screens lead: the bike identification of a report type, then the first step of
 * its form for the identified bike.
 */
internal object ReportDestinations {

    fun goToDamagedReport(navController: NavController) =
        navController.navigate(Screen.BikeNumber(ReportType.DamagedBike))

    fun goToAbandonedReport(navController: NavController) =
        navController.navigate(Screen.BikeNumber(ReportType.RenraRo))

    fun goToSellaRelReport(navController: NavController) =
        navController.navigate(Screen.SellaRelStep1)

    /**
     * A scanned code names its bike after "FP_". A code without one goes back to the bike number
     * screen, which then shows the QR code error.
     */
    fun goToReportForm(navController: NavController, reportType: ReportType, bikeCode: String) {
        val bikeId = bikeCode.getBikeId()
        if (bikeId.isEmpty()) {
            navController.setBoolean(SHOULD_SHOW_QR_CODE_ERROR_KEY, true)
            navController.safePopBackStack()
        } else {
            goToReport(navController, reportType, bikeId)
        }
    }

    fun goToReport(navController: NavController, reportType: ReportType, bikeId: String) =
        when (reportType) {
            ReportType.DamagedBike -> navController.navigate(Screen.DamagedBikeStep1(bikeId))
            ReportType.RenraRo -> navController.navigate(Screen.RenraRoStep1(bikeId))
            ReportType.SellaRel -> navController.navigate(Screen.SellaRelStep1)
        }
}
