/*
 * Builds the confirmation screen shown after a damaged-bike report is saved.
 * DamagedBikeSuccessRoute turns the navigation argument into a sub-category and connects the
 * finish button to navigation. DamagedBikeSuccessScreen only lays out the bike number, the saved
 * report lines, an optional illustration and the finish button, and holds no state except its
 * scroll position.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleHuge
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.report.damagedbike.presentation.component.BikeElementImage
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import com.welvetor.obbeza.navigation.model.toModel

@Composable
fun DamagedBikeSuccessRoute(
    navController: NavController,
    bikeId: String,
    savedReportText: List<String>,
    subCategoryNav: ReportSubCategoryNav,
) {
    // The result of subCategoryNav.toModel() becomes the category that later reaches
    // BikeElementImage.
    DamagedBikeSuccessScreen(
        bikeId,
        savedReportText,
        subCategoryNav.toModel(),
        {
            // Pops back to the BikeNumber destination. It stays on the stack because inclusive is
            // false, and the popped screens' state is not saved, so finishing lands on the
            // BikeNumber screen.
            navController.popBackStack<Screen.BikeNumber>(
                inclusive = false,
                saveState = false,
            )
        },
    )
}

@Composable
fun DamagedBikeSuccessScreen(
    bikeId: String,
    savedReportText: List<String>,
    category: ReportSubCategory?,
    onFinishClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = marginPage)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        SpacerHuge()

        // Title and subtitle come from fixed string resources; only the bike number, the report
        // lines and the illustration depend on the arguments.
        Text(
            text = stringResource(id = R.string.reporting_final_title),
            style = titleHuge,
            textAlign = TextAlign.Center,
        )

        SpacerRegular()

        Text(
            text = stringResource(id = R.string.reporting_final_subtitle),
            style = typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.weight(1F))

        // bikeId fills the placeholder of the bike_number_android string resource.
        Text(
            text = stringResource(R.string.bike_number_android, bikeId),
            style = typography.titleSmall,
        )

        // The illustration is only shown when at most two report lines were saved
        BikeElementImage(
            modifier = Modifier.weight(1F),
            category = category.takeIf { savedReportText.size <= 2 },
        )

        // Each saved line becomes its own text, in list order. With three lines, category is
        // replaced by null before reaching BikeElementImage. An empty list shows no lines and
        // still passes category through unchanged.
        savedReportText.forEach {
            Text(text = it, style = typography.bodySmall)
        }

        Spacer(modifier = Modifier
            .weight(1F)
            .size(marginLarge))

        // The button is always enabled; onFinishClicked comes from the route, where it pops the
        // back stack.
        Cta(
            text = stringResource(id = R.string.finish),
            enabled = true,
            onClick = onFinishClicked,
        )

        SpacerLarge()
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
    }
}
