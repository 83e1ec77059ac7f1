/*
 * Renders one tappable row for a station: a fixed blue station icon, a regular spacer, then the
 * station's name in bold, with a themed preview built from the first preview station.
 */
package com.welvetor.obbeza.feature.search.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold

@Composable
fun StationItem(
    modifier: Modifier = Modifier,
    station: Station,
    onClicked: () -> Unit,
) {
    // Clickable and full width together make the whole row the tap target, so a tap on the icon,
    // the gap or the name calls onClicked.
    Row(
        modifier =
            modifier
                .clickable { onClicked() }
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The same drawable is shown for every station, since nothing from the station chooses the
        // icon.
        Image(
            resourceId = R.drawable.station_blue,
        )
        SpacerRegular()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(station.name, style = defaultTextStyleBold)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StationItemPreview() {
    AppTheme {
        // first() throws NoSuchElementException if previewList returns an empty list, which makes
        // the preview fail to render.
        StationItem(station = Station.previewList().first(), onClicked = {})
    }
}
