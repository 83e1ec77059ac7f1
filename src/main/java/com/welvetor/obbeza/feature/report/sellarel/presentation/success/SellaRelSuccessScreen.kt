/*
 * Shows a read-only summary of a completed station anomaly report, ending with a finish button
 * that leaves the flow. The route gets a Hilt view model, collects its state in a lifecycle-aware
 * way, passes the value to the stateless screen and asks the view model to fill the state from
 * navigation arguments. The screen lays out a title, the station, the detected anomaly and,
 * depending on the sub-category flags, either the user's comment or the docking id.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.textfield.BubbleTextField
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.theme.commentTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleHuge
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.report.common.component.ReportItem

/**
 * Success Screen for Station Anomaly Reporting.
 *
 * Displays a summary of the reported anomaly:
 * - Station identification
 * - Detected anomaly
 * - Optional comments/details if applicable
 * - "Finish" button to close the flow
 *
 * This is a terminal screen of the reporting flow.
 *
 * @param navController Used to navigate back when the flow is finished
 */
@Composable
fun SellaRelSuccessRoute(
    navController: NavController,
) {
    val viewModel: SellaRelSuccessViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and state.value is read on every
    // recomposition, so the screen follows each later update.
    val state = viewModel.flowState.collectAsStateWithLifecycle()

    // Until initialize updates the state, this renders the defaults: empty strings and a null
    // sub-category.
    SellaRelSuccessScreen(
        state = state.value,
        onFinishClicked = { navController.popBackStack() },
    )

    // The route arguments reach the screen only through this call, which copies them into the view
    // model state.
    InitializeEffect(viewModel::initialize)
}

@Composable
fun SellaRelSuccessScreen(
    state: SellaRelSuccessState,
    onFinishClicked: () -> Unit,
) {
    // Vertical scrolling keeps a long comment reachable rather than clipped, and marginPage sets
    // the side padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = marginPage)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SpacerHuge()
        Text(
            text = stringResource(R.string.reporting_final_title),
            textAlign = TextAlign.Center,
            style = titleHuge,
        )
        SpacerRegular()
        Text(
            text = stringResource(R.string.reporting_final_subtitle),
            textAlign = TextAlign.Center,
            style = typography.bodyMedium,
        )
        SpacerLarge()

        // The number label and the station id are joined with no separator, so any spacing must
        // come from the string resource.
        ReportItem(
            icon = R.drawable.position_blue,
            title = stringResource(R.string.common_number) + state.stationId,
            description = state.stationName,
        )

        SpacerLarge()

        // The sub-category label is appended after a single space to the detected-anomaly text.
        Text(
            text = stringResource(R.string.reporting_detected_anomaly) + " " + state.subCategory?.label,
            modifier = Modifier.fillMaxWidth(),
        )

        SpacerLarge()

        // The comment and docking sections appear only when a sub-category is set. isOther and
        // isDocking are checked independently, so both sections show if both flags are true.
        state.subCategory?.let { subcategory ->
            if (subcategory.isOther) {
                Text(
                    text = stringResource(R.string.comment),
                    modifier = Modifier.fillMaxWidth(),
                    style = defaultTextStyle,
                )
                SpacerSmaller()
                // The description is an empty string when none was saved, because the view model
                // applies orEmpty to it.
                Text(
                    text = state.description,
                    modifier = Modifier.fillMaxWidth(),
                    style = commentTextStyle,
                )
            }
            if (subcategory.isDocking) {
                Text(
                    text = stringResource(R.string.reporting_bornette),
                    modifier = Modifier.fillMaxWidth(),
                    style = defaultTextStyle,
                )
                SpacerLarge()
                // The field is disabled, so the docking id is shown but cannot be edited.
                BubbleTextField(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.dockingId,
                    enabled = false,
                )
            }
        }

        Filler()

        SpacerLarge()

        // The button is always enabled because the summary needs no input before the user leaves.
        Cta(
            text = stringResource(R.string.finish),
            enabled = true,
            onClick = onFinishClicked,
        )

        SpacerLarge()
    }
}
