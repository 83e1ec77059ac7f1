/*
 * Shows a final confirmation screen with a title, a subtitle, the bike number, an address, a
 * description and a finish button. RenraRoSuccessRoute connects the screen to navigation, and
 * RenraRoSuccessScreen only renders what it is given and reports the finish click through a
 * callback. The screen keeps no state of its own, so every value comes from its caller.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleHuge
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * The finish action pops the back stack, which leaves this screen and returns to the previous
 * destination. Because description defaults to empty, callers may omit it, and the spacers around
 * its Text still apply.
 */
@Composable
fun RenraRoSuccessRoute(
    navController: NavController,
    bikeId: String,
    description: String = "",
    address: String,
) {
    // The navigation call stays in this lambda so the screen itself never touches NavController
    // and can be previewed without one.
    RenraRoSuccessScreen(
        bikeId = bikeId,
        description = description,
        address = address,
        onFinishClicked = { navController.popBackStack() },
    )
}

@Composable
fun RenraRoSuccessScreen(
    bikeId: String,
    description: String,
    address: String,
    onFinishClicked: () -> Unit,
) {
    // Padding comes before verticalScroll, so the page margin stays fixed at the sides while the
    // content scrolls.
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
            style = titleHuge,
            textAlign = TextAlign.Center,
        )
        SpacerRegular()
        Text(
            text = stringResource(R.string.reporting_final_subtitle),
            style = typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(1f))
        // bikeId is passed as the format argument of the string resource, so a value such as 11001
        // is inserted into that resource's text.
        Text(
            text = stringResource(id = R.string.bike_number_android, bikeId),
            style = typography.titleSmall
        )
        SpacerLarge()
        Image(imageRes = R.drawable.obbeza_grey)
        SpacerRegularPlus()
        // Unlike the centred items above it, this row starts at the left edge and vertically
        // centres the icon against the address text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(imageRes = R.drawable.end_point_large)
            SpacerRegular()
            Text(text = address, style = defaultTextStyle)
        }
        SpacerRegularPlus()
        Text(
            text = description,
            style = typography.bodySmall,
        )

        SpacerLarge()

        Filler()

        // enabled is always true, so the button can be pressed at any time and passes each click
        // straight to onFinishClicked.
        Cta(
            text = stringResource(R.string.finish),
            enabled = true,
            onClick = onFinishClicked,
        )

        SpacerLarge()
    }
}

/**
 * The preview passes sample values and an empty finish lambda because there is no navigation in a
 * preview.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        RenraRoSuccessScreen(
            bikeId = "11001",
            description = "Ajouter une description",
            address = "10 rue de code, Paris",
        ) {}
    }
}
