/*
 * Lays out the first step as a titled scaffold holding a scrolling content area above a full-width
 * call to action. Every user action goes back through callbacks rather than touching state, and
 * the button's enabled flag comes straight from the state.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

const val DAMAGED_BIKE_PAGE_LENGTH = 3

@Composable
fun DamagedBikeStep1Screen(
    state: DamagedBikeStep1State,
    onBackPressed: () -> Unit,
    onSelectedSubCategory: (ReportSubCategory) -> Unit,
    onCtaClicked: () -> Unit,
    bikeId: String
) {
    Scaffold(
        title = stringResource(id = ResourceIds.string.bike_number_android, bikeId),
        onBackPressed = onBackPressed
    ) {
        Column {
            // Weight 1 gives the box all the height the button leaves, so long content scrolls
            // inside it while the button stays at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Step1Content(
                    state = state,
                    onSelectedSubCategory = onSelectedSubCategory
                )
            }
            // Disabled until loading has finished and a sub-category is chosen.
            Cta(
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = state.isCtaEnabled,
                text = stringResource(R.string.category_screen_send_button),
                onClick = onCtaClicked
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        // The default state has inFlight true and nothing selected, so the preview shows a
        // disabled button.
        DamagedBikeStep1Screen(
            state = DamagedBikeStep1State(),
            onBackPressed = {},
            onSelectedSubCategory = {},
            onCtaClicked = {},
            bikeId = "5234"
        )
    }
}
