/*
 * Shows the user's statistics on the dashboard as a titled block: two rows of two number cards,
 * then a card with the saved CO2 amount and an info icon. All figures arrive as ready-made
 * strings, so nothing here formats or calculates them. The only interaction is a tap on the info
 * icon, which is passed straight to the caller's onSavedCo2Clicked. A preview shows the block with
 * sample values.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

import com.welvetor.obbeza.core.ui.component.image.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.compound.CardWithNumber
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun MyStatistics(
    modifier: Modifier = Modifier,
    trips: String,
    totalDistance: String,
    averageTripDuration: String,
    longestTrip: String,
    savedCo2: String,
    onSavedCo2Clicked: () -> Unit
) {
    // The caller's modifier is applied only to this outer Column; every inner element builds its
    // own Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.stats_title_account),
            modifier = Modifier.padding(start = marginRegular),
            style = typography.titleSmall
        )
        SpacerRegular()

        // Both cards in each row get weight 0.5f, so they split equally whatever width is left
        // after the SpacerRegular between them.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The card icon comes from imageResId and its caption from smallText.
            CardWithNumber(
                imageResId = R.drawable.poi_large_blue,
                modifier = Modifier.weight(0.5f),
                largeText = trips,
                smallText = stringResource(id = R.string.labelTripTitle)
            )

            SpacerRegular()

            CardWithNumber(
                imageResId = R.drawable.km_large,
                modifier = Modifier.weight(0.5f),
                largeText = totalDistance,
                smallText = stringResource(id = R.string.labeltotalKm)
            )
        }

        SpacerRegular()

        // The second row repeats the first row's layout, so all four cards line up in two equal
        // columns.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CardWithNumber(
                imageResId = R.drawable.timer,
                modifier = Modifier.weight(0.5f),
                largeText = averageTripDuration,
                smallText = stringResource(id = R.string.labelAverageTime)
            )

            SpacerRegular()

            CardWithNumber(
                imageResId = R.drawable.badge,
                modifier = Modifier.weight(0.5f),
                largeText = longestTrip,
                smallText = stringResource(id = R.string.labelMaxKm)
            )
        }

        SpacerRegular()

        // The CO2 figure sits in its own card below the grid and fills the card's width.
        Card {
            CO2SavingBlock(
                modifier = Modifier.fillMaxWidth(),
                co2 = savedCo2,
                onSaveCO2Clicked = onSavedCo2Clicked
            )
        }
    }
}

/**
 * The CO2 saved, with an info icon that explains it.
 */
@Composable
private fun CO2SavingBlock(modifier: Modifier, co2: String, onSaveCO2Clicked: () -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the label take all the spare width, which pushes the CO2 value and the
        // icon to the right end whatever the label's length.
        Text(text = stringResource(id = R.string.co2_saved), modifier = Modifier.weight(1f), style = typography.bodySmall)
        Text(text = co2, style = typography.titleSmall)
        // The icon is the only clickable element here; a tap calls onSaveCO2Clicked with no
        // arguments.
        Image(imageRes = R.drawable.info_small, modifier = Modifier.padding(start = marginRegular), onClick = onSaveCO2Clicked)
    }
}

/**
 * The French locale makes the preview pick French variants of the string resources where they
 * exist.
 */
@Preview(
    showBackground = true,
    device = "id:pixel_5",
    locale = "fr",
)
@Composable
fun PreviewMyStatistics() {
    AppTheme {
        // The sample strings already carry their units, as callers are expected to pass formatted
        // text.
        MyStatistics(trips = "12", totalDistance = "34 km", averageTripDuration = "18 min", longestTrip = "9 km", savedCo2 = "2 kg", onSavedCo2Clicked = {})
    }
}
