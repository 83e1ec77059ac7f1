/*
 * Lays out step three inside the shared Scaffold, titled with the bike number through a formatted
 * string resource. It passes the report choices, description, state and both callbacks on to
 * ScreenContent.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun DamagedBikeStep3Screen(
    state: DamagedBikeStep3State,
    onBackPressed: () -> Unit,
    selectedSubCategory: ReportSubCategory,
    selectedSpecificCase: ReportSpecificCase?,
    description: String,
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
    bikeId: String
) {
    Scaffold(
        title = stringResource(R.string.bike_number_android, bikeId),
        onBackPressed = onBackPressed
    ) {
        // ScreenContent receives these arguments by position, so their order must match its
        // parameter list.
        ScreenContent(
            selectedSubCategory,
            description,
            selectedSpecificCase,
            state,
            onYesClicked,
            onNoClicked
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
    }
}
