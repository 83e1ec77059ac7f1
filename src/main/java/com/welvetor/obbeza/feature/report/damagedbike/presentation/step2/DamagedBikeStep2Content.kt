/*
 * Draws the second page of the damaged-bike report for the sub-category chosen in step 1. It
 * repeats the step-1 header with the counter 2/N and shows the sub-category's label under it. The
 * body depends on selectedSubCategory.isOther: either a free-text field bound to
 * state.description, or that sub-category's specific cases bound to state.selectedSpecificCase.
 * Edits and picks go up through their callbacks and come back in a new state. The Next button only
 * reports the click, and whether it is enabled comes entirely from state.isCtaEnabled.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.textfield.CommentField
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.report.common.component.SpecificCaseSelection
import com.welvetor.obbeza.feature.report.damagedbike.presentation.component.BikeElementImage
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DAMAGED_BIKE_PAGE_LENGTH

/**
 * Step 2: a description for the "other" sub-category, the choice of a specific case otherwise.
 */
@Composable
fun DamagedBikeStep2Content(
    selectedSubCategory: ReportSubCategory,
    state: DamagedBikeStep2State,
    onDescriptionChanged: (String) -> Unit,
    onSelectedSpecificCase: (ReportSpecificCase) -> Unit,
    onCtaClicked: () -> Unit,
) {
    Column {
        SpacerLarge()
        Row(Modifier.padding(horizontal = marginPage), verticalAlignment = Alignment.Bottom) {
            Filler()
            // The picture is chosen from the sub-category passed in, not from the step-2 state, so
            // the same element image carries over from step 1.
            BikeElementImage(selectedSubCategory, Modifier.weight(1f))
            Spacer(Modifier.weight(0.5f))
            Box(Modifier.size(marginLarge).background(blue500, CircleShape), contentAlignment = Alignment.Center) {
                Text("2/$DAMAGED_BIKE_PAGE_LENGTH")
            }
            Spacer(Modifier.weight(0.5f))
        }
        Text(
            text = selectedSubCategory.label,
            modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage),
            textAlign = TextAlign.Center,
            style = typography.bodySmall,
        )
        SpacerLarge()
        Column(Modifier.padding(horizontal = marginPage)) {
            // Both branches ask the same question string; only the way of answering differs.
            if (selectedSubCategory.isOther) {
                Text(text = stringResource(R.string.bike_problem_question), style = titleTiny)
                SpacerLarge()
                // A null description shows as an empty field, and every keystroke is handed to
                // onDescriptionChanged.
                CommentField(
                    text = state.description.orEmpty(),
                    onTextChanged = onDescriptionChanged,
                    placeHolderText = stringResource(R.string.damaged_bike_add_comment),
                )
            } else {
                // The choices come straight from the selected sub-category's specificCases. The
                // highlighted one is whatever state.selectedSpecificCase holds, so it can be null
                // until the user picks.
                SpecificCaseSelection(
                    title = stringResource(R.string.bike_problem_question),
                    list = selectedSubCategory.specificCases,
                    onSelected = onSelectedSpecificCase,
                    selectedCase = state.selectedSpecificCase,
                )
            }
            SpacerLarge()
            // The button has no progress indicator here; this step only moves on and sends nothing
            // itself.
            Cta(text = stringResource(R.string.next), enabled = state.isCtaEnabled, onClick = onCtaClicked)
            SpacerLarge()
        }
    }
}
