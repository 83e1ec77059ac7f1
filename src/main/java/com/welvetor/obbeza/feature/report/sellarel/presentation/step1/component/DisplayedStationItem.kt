/*
 * Draws one station as a full-width row on the secondary screen background: a leading gap, a
 * position icon padded top and bottom, a smaller gap, then a text column. The column shows the
 * station id after a shared number label in the title style, with the station name below it in the
 * light body style.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1.component

import androidx.compose.foundation.background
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
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.secondaryScreenBackground
import com.welvetor.obbeza.core.ui.theme.titleTiny

@Composable
fun DisplayedStationItem(
    modifier: Modifier = Modifier,
    stationName: String,
    stationId: String,
) {
    // The caller's modifier is chained first, and the background and full width are added after
    // it.
    Row(
        modifier = modifier
            .background(secondaryScreenBackground)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SpacerLarge()
        Image(
            modifier = Modifier.padding(vertical = marginRegularPlus),
            imageRes = R.drawable.position_blue,
        )
        SpacerRegular()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.common_number) + stationId,
                style = titleTiny,
            )
            Text(
                text = stationName,
                style = lightBodyTiny,
            )
        }
    }
}
