/*
 * Draws one row of the favorite-stations dialog from an already-mapped
 * DisplayedFavoriteStationInDialog: an icon at the start, a small spacer, then a column with the
 * station name above its status. It keeps no state, and every value it shows comes from its
 * argument.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.feature.home.model.DisplayedFavoriteStationInDialog

/**
 * One fixed icon size for every row, so the icons line up down the list.
 */
private val iconSize = 20.dp

@Composable
fun FavoriteStationsAlertItem(displayedStation: DisplayedFavoriteStationInDialog) {
    // Top alignment keeps the icon at the first text line when the name or status wraps onto
    // several lines.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The marginTiny top padding moves the icon down from the row's top edge, toward the first
        // line of text.
        Image(
            modifier = Modifier.padding(top = marginTiny),
            size = iconSize,
            imageRes = displayedStation.iconResId,
        )

        SpacerSmaller()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = displayedStation.name,
                style = defaultTextStyle
            )

            Text(
                text = displayedStation.status,
                style = defaultTextStyle
            )
        }
    }
}
