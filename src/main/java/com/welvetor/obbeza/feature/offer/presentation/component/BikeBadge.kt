/*
 * Wraps the badge content in a pill-shaped Material 3 card with the theme's card background and
 * lower elevation. The selection flag does not change the card's own styling; it is only passed on
 * to the inner content.
 */
package com.welvetor.obbeza.feature.offer.presentation.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambdas2.BikeBadgeContent
import com.welvetor.obbeza.core.ui.theme.cardBackgroundColor
import com.welvetor.obbeza.core.ui.theme.cardElevationLess

@Composable
fun BikeBadge(
    modifier: Modifier = Modifier,
    isSelected: Boolean
) {
    // A 40 dp radius fully rounds the ends of any card up to 80 dp tall.
    val cornerRadius = 40.dp
    Card(
        shape = RoundedCornerShape(cornerRadius) ,
        colors = CardDefaults.cardColors(
            containerColor = cardBackgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = cardElevationLess
        ),
        modifier = modifier
    ) {
        BikeBadgeContent(isSelected)
    }
}
