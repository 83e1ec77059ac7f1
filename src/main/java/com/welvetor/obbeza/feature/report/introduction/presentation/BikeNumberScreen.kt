/*
 * Shows the bike-number step of a report flow, titled by report type, which leads either to code
 * scanning or to the report once a bike id is validated. BikeNumberRoute turns navigation actions
 * into the screen's callbacks, while BikeNumberScreen keeps two remembered dialog flags seeded
 * from its arguments and shares one of them with BikeNumber.
 */
package com.welvetor.obbeza.feature.report.introduction.presentation

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.navigation.Screen

@Composable
fun BikeNumberRoute(
    navController: NavController,
    reportType: ReportType,
    isBike: Boolean = false,
    isQrcodeError: Boolean = false
) {
    // Back pops the stack, scanning opens the scan screen with the same reportType, and a
    // validated id goes to ReportDestinations.goToReport.
    BikeNumberScreen(
        isBike = isBike,
        isQrcodeError = isQrcodeError,
        onBackPressed = { navController.popBackStack() },
        onScanBikeClicked = { navController.navigate(Screen.ScanBikeCode(reportType)) },
        onBikeIdValidate = { bikeId -> ReportDestinations.goToReport(navController, reportType, bikeId) },
        reportType = reportType
    )
}

@Composable
fun BikeNumberScreen(
    isBike: Boolean = false,
    isQrcodeError: Boolean = false,
    onBackPressed: () -> Unit,
    onScanBikeClicked: () -> Unit,
    onBikeIdValidate: (bikeId: String) -> Unit,
    reportType: ReportType
) {
    // Both flags are seeded only on first composition, so later changes to isBike or isQrcodeError
    // do not reset them.
    val showDialog = remember { mutableStateOf(isBike) }
    val showErrorDialog = remember { mutableStateOf(isQrcodeError) }

    if (showErrorDialog.value) {
        // Dismissing flips both flags: with isQrcodeError true and isBike false, the error dialog
        // closes and showDialog becomes true.
        CustomDialog(
            title = stringResource(R.string.qrcode_error_title),
            message = stringResource(R.string.qrcode_error_content),
            onDismiss = {
                showErrorDialog.value = !showErrorDialog.value
                showDialog.value = !showDialog.value
            }
        )
    }

    Scaffold(
        content = {
            BikeNumber(
                modifier = Modifier.padding(it),
                showDialog = showDialog,
                onBikeIdValidate = onBikeIdValidate,
                onScanBikeClicked = onScanBikeClicked
            )
        },
        title = stringResource(reportType.getText()),
        onBackPressed = onBackPressed
    )
}

@VisibleForTesting
@StringRes
fun ReportType.getText() = when (this) {
    ReportType.DamagedBike -> R.string.damaged_bike
    ReportType.RenraRo -> R.string.abandoned_bike
    ReportType.SellaRel -> R.string.anomaly_station
}

@Preview(showBackground = true)
@Composable
fun BikeNumberScreenPreview() {
    AppTheme {
        // The preview leaves isBike and isQrcodeError at false, so neither flag starts set and no
        // error dialog shows.
        BikeNumberScreen(
            onBackPressed = {},
            onBikeIdValidate = {},
            onScanBikeClicked = {},
            reportType = ReportType.DamagedBike
        )
    }
}
