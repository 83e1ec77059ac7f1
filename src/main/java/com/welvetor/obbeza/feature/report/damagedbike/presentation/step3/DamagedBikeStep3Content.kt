/*
 * Draws the last page of the damaged-bike report. Its counter reads N/N because both sides are
 * DAMAGED_BIKE_PAGE_LENGTH. The earlier choices come in as plain parameters, and only inFlight is
 * read from DamagedBikeStep3State. The yes and no buttons share that one flag, so both show
 * progress together, and each only calls its own callback.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3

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
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.report.damagedbike.presentation.component.BikeElementImage
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DAMAGED_BIKE_PAGE_LENGTH

/**
 * Step 3: what is reported (the description for "other", the specific case otherwise) and the
 * question whether the bike has another problem; either answer sends the report.
 */
@Composable
fun ScreenContent(
    selectedSubCategory: ReportSubCategory,
    description: String,
    selectedSpecificCase: ReportSpecificCase?,
    state: DamagedBikeStep3State,
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
) {
    Column {
        SpacerLarge()
        Row(Modifier.padding(horizontal = marginPage), verticalAlignment = Alignment.Bottom) {
            Filler()
            BikeElementImage(selectedSubCategory, Modifier.weight(1f))
            Spacer(Modifier.weight(0.5f))
            Box(Modifier.size(marginLarge).background(blue500, CircleShape), contentAlignment = Alignment.Center) {
                // Both numbers are the same constant, so this page is always shown as the final
                // one.
                Text("$DAMAGED_BIKE_PAGE_LENGTH/$DAMAGED_BIKE_PAGE_LENGTH")
            }
            Spacer(Modifier.weight(0.5f))
        }
        // This is the answer given in step 2. For "other" it is the typed description. Otherwise
        // it is the specific case's label, and an empty line when no case was passed (null → "").
        Text(
            text = if (selectedSubCategory.isOther) description else selectedSpecificCase?.label.orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage),
            textAlign = TextAlign.Center,
            style = typography.bodySmall,
        )
        SpacerLarge()
        Text(
            text = stringResource(R.string.other_bike_element_problem),
            modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage),
            textAlign = TextAlign.Center,
            style = titleTiny,
        )
        SpacerLarge()
        // Each button has weight 1, so the two split the row evenly on either side of the
        // SpacerRegularPlus gap.
        Row(Modifier.padding(horizontal = marginPage)) {
            ButtonWithProgress(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.yes_msg),
                inProgress = state.inFlight,
                onClick = onYesClicked,
            )
            SpacerRegularPlus()
            // This button reads the same inFlight as the yes button, so while one request runs
            // both buttons show progress.
            ButtonWithProgress(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.no_msg),
                inProgress = state.inFlight,
                onClick = onNoClicked,
            )
        }
        SpacerLarge()
    }
}
