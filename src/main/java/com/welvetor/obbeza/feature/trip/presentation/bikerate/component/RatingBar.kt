/*
 * Shows three stars filled according to a Bike.Rate and reports taps as a new Bike.Rate. The
 * caller keeps the rating, and the bar only draws it and maps a tapped position back to the enum
 * entry with that number.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rate: Bike.Rate,
    enabled: Boolean = true,
    onRatingChanged: (Bike.Rate) -> Unit
) {
    val maxRating = 3
    // A rate with no numeric value counts as 0, so all three stars show grey.
    val selectedRating = rate.toIntOrNull() ?: 0
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (rateItem in 1..maxRating) {
            // With selectedRating 2, stars 1 and 2 are blue and star 3 is grey.
            val resourceStar = if (rateItem <= selectedRating) {
                R.drawable.star_blue
            } else {
                R.drawable.star_grey
            }
            Image(
                imageRes = resourceStar,
                onClick = {
                    // Clicks are ignored while the bar is disabled
                    if (enabled) {
                        // Needs a Bike.Rate entry for every position from 1 to 3, because first
                        // throws when no entry matches.
                        onRatingChanged(Bike.Rate.entries.first { it.toIntOrNull() == rateItem })
                    }
                },
            )

            // Spacers go only between stars, so three stars get two spacers.
            if (rateItem < maxRating) {
                SpacerRegularPlus()
            }
        }
    }
}

///////////////////////////////////////// PREVIEW ////////////////////////////////////////////

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        RatingBar(rate = Bike.Rate.entries.first()) { }
    }
}

///////////////////////////////////////// PREVIEW ////////////////////////////////////////////
