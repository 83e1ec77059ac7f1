/*
 * Shows step 2 inside the shared Scaffold, with the bike number as its title, and passes the form
 * to DamagedBikeStep2Content. It keeps no state of its own and only forwards the state and
 * callbacks it gets. A preview shows it with an empty state.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun DamagedBikeStep2Screen(
    state: DamagedBikeStep2State,
    onBackPressed: () -> Unit,
    selectedSubCategory: ReportSubCategory,
    onDescriptionChanged: (String) -> Unit,
    onSelectedSpecificCase: (ReportSpecificCase) -> Unit,
    onCtaClicked: () -> Unit,
    bikeId: String
) {
    // bikeId fills the title string resource's format argument; the preview passes "1234".
    Scaffold(
        title = stringResource(R.string.bike_number_android, bikeId),
        onBackPressed = onBackPressed
    ) {
        // bikeId and onBackPressed stop at this level; the content gets only the sub-category, the
        // state and the form callbacks.
        DamagedBikeStep2Content(
            selectedSubCategory = selectedSubCategory,
            state = state,
            onDescriptionChanged = onDescriptionChanged,
            onSelectedSpecificCase = onSelectedSpecificCase,
            onCtaClicked = onCtaClicked
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        // The default state has no case and no description, so isCtaEnabled is false here.
        DamagedBikeStep2Screen(
            state = DamagedBikeStep2State(),
            onBackPressed = {},
            selectedSubCategory = ReportSubCategory(label = "Eclairage", id = "sc_eclairage"),
            onDescriptionChanged = {},
            onSelectedSpecificCase = {},
            onCtaClicked = {},
            bikeId = "1234"
        )
    }
}
