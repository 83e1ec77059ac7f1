/*
 * Draws the station-anomaly choice from SellaRelStep2State and sends each pick, and the Next
 * click, as a SellaRelStep2Action. Until anomalyZalsaRioCategory is set, a spinner takes the
 * list's place.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.feature.report.common.component.SubCategorySelection

/**
 * Step 2: the station, then the station-anomaly sub-categories once loaded. Next sends a plain
 * anomaly at once and leads an "other" or docking one to step 3.
 */
@Composable
fun Step2Content(
    state: SellaRelStep2State,
    action: (SellaRelStep2Action) -> Unit,
) {
    Column(Modifier.padding(horizontal = marginPage)) {
        Text(text = state.stationName, style = titleTiny)
        // The label and the id are joined as they are, with no separator added here.
        Text(text = stringResource(R.string.common_number) + state.stationId, style = lightBodyTiny)
        SpacerLarge()
        // SubCategorySelection returns Unit, so the elvis spinner shows only while the category is
        // null.
        state.anomalyZalsaRioCategory?.let { category ->
            SubCategorySelection(
                title = category.label,
                list = category.subCategories,
                onSelected = { action(SellaRelStep2Action.OnSubCategoryClicked(it)) },
                category = state.selectedSubCategory,
            )
        } ?: CircularProgress()
        // The filler pushes the Next button down to the bottom of the column.
        Filler()
        // Whether the button is enabled and whether it shows progress are separate flags, so a
        // disabled button can still show progress.
        ButtonWithProgress(
            text = stringResource(R.string.next),
            enabled = state.isCtaEnabled,
            inProgress = state.inFlightSending,
            onClick = { action(SellaRelStep2Action.OnNextClicked) },
        )
        SpacerLarge()
    }
}
