/*
 * Draws the first page of the damaged-bike report from a DamagedBikeStep1State: a header row with
 * the bike element picture and the page counter, then the sub-category list with a loading spinner
 * over it. The composable keeps no state of its own. A pick goes up through onSelectedSubCategory,
 * and the screen shows it only when the caller passes back a new state.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.report.common.component.SubCategorySelection
import com.welvetor.obbeza.feature.report.damagedbike.presentation.component.BikeElementImage

/**
 * Step 1 of [DAMAGED_BIKE_PAGE_LENGTH]: the picture of the chosen element and the sub-categories
 * of the damaged-bike category, once loaded.
 */
@Composable
fun Step1Content(
    state: DamagedBikeStep1State,
    onSelectedSubCategory: (ReportSubCategory) -> Unit,
) {
    Column {
        SpacerLarge()
        // The weights 1, 1, 0.5 and 0.5 split the width left after the fixed-size badge. They add
        // up to 3, so the image gets one third and sits just left of centre. Bottom alignment
        // lines the badge up with the foot of the picture.
        Row(Modifier.padding(horizontal = marginPage), verticalAlignment = Alignment.Bottom) {
            Spacer(Modifier.weight(1f))
            BikeElementImage(state.selectedSubCategory, Modifier.weight(1f))
            Spacer(Modifier.weight(0.5f))
            Box(Modifier.size(marginLarge).background(blue500, CircleShape), contentAlignment = Alignment.Center) {
                // The counter reads "1/N", where N is DAMAGED_BIKE_PAGE_LENGTH, so it follows that
                // constant if the step count changes.
                Text("1/$DAMAGED_BIKE_PAGE_LENGTH")
            }
            Spacer(Modifier.weight(0.5f))
        }
        SpacerLarge()
        Box(Modifier.fillMaxWidth().padding(horizontal = marginPage)) {
            // Until the category has loaded, the box holds nothing but the spinner.
            state.damagedBikeReportCategory?.let { category ->
                SubCategorySelection(
                    title = stringResource(R.string.bike_element_problem_question),
                    list = category.subCategories,
                    onSelected = onSelectedSubCategory,
                    category = state.selectedSubCategory,
                )
            }
            // The spinner is drawn after the list in the same Box, so it is centred on top of it.
            // If inFlight is still true after the category arrives, both show at once.
            if (state.inFlight) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
