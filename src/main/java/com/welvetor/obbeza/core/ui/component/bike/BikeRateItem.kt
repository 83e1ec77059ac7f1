/*
 * Draws a row of three star images for a rating. Star n is coloured when rating is at least n and
 * grey otherwise. Coloured stars are blue when selected is true and green when it is false. Each
 * star is StarIconSize square, with a marginSmaller spacer between neighbours.
 */
package com.welvetor.obbeza.core.ui.component.bike

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.marginSmaller

val StarIconSize = 18.dp

@Composable
fun BikeRateItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    rating: Int
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(
            imageRes = if (rating >= 1) {
                if (selected) {
                    R.drawable.star_blue
                } else {
                    R.drawable.star_green
                }
            } else {
                R.drawable.star_grey
            },
            size = StarIconSize,
        )
        Spacer(modifier = Modifier.size(marginSmaller))
        Image(
            imageRes = if (rating >= 2) {
                if (selected) {
                    R.drawable.star_blue
                } else {
                    R.drawable.star_green
                }
            } else {
                R.drawable.star_grey
            },
            size = StarIconSize
        )
        Spacer(modifier = Modifier.size(marginSmaller))
        Image(
            imageRes = if (rating >= 3) {
                if (selected) {
                    R.drawable.star_blue
                } else {
                    R.drawable.star_green
                }
            } else {
                R.drawable.star_grey
            },
            size = StarIconSize
        )
    }
}
