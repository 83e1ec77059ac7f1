/*
 * Renders the bike rating section as a stateless composable: a centered title, a rating bar and an
 * optional call-to-action button, all driven by BikeRateState. User input is not applied locally.
 * Rating changes and button taps go out as BikeRateAction values through the action callback, so
 * the caller must pass back an updated state before the UI changes.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.trip.presentation.bikerate.component.RatingBar

@Composable
public fun BikeRate(
    state: BikeRateState,
    action: (BikeRateAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = marginPage),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(state.title),
            textAlign = TextAlign.Center,
            style = typography.titleSmall
        )

        SpacerLarge()

        // The bar stops taking input once the state marks the bike as already rated.
        RatingBar(
            rate = state.rate,
            enabled = state.isAlreadyRated.not(),
            onRatingChanged = { action(BikeRateAction.OnRatingChanged(it)) }
        )

        // When showCta is false, both the spacer and the button are skipped, leaving only the
        // title and the rating bar.
        if (state.showCta) {
            SpacerMedium()

            // inFlight drives the button's progress indicator, while label and enabled flag come
            // separately from the state.
            ButtonWithProgress(
                text = stringResource(state.ctaText),
                enabled = state.isCtaEnabled,
                inProgress = state.inFlight,
                onClick = { action(BikeRateAction.OnCtaClicked) }
            )
        }
    }
}

/**
 * Previews the section with a default BikeRateState and a no-op action handler.
 */
@Preview(showBackground = true)
@Composable
public fun Preview() {
    AppTheme {
        BikeRate(
            state = BikeRateState(),
            action = {}
        )
    }
}
