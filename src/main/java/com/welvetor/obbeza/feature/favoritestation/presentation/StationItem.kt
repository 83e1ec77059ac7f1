/*
 * Draws one favourite station row with two tap targets, forwards each tap to its callback and
 * keeps no state.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.theme.defaultScreenBackground
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.hyperlinkTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage

/**
 * One favourite station: its name, tapping it calls [onStationClicked]; below it [cta], tapping it
 * calls [onCtaClicked].
 */
@Composable
fun StationItem(
    station: Station,
    cta: String,
    onCtaClicked: () -> Unit,
    onStationClicked: () -> Unit,
) {
    // clickable comes before padding, so the horizontal padding belongs to the row's tap area;
    // background comes first, so it fills that area too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(defaultScreenBackground)
            .clickable { onStationClicked() }
            .padding(horizontal = marginPage),
    ) {
        Text(text = station.name, style = defaultTextStyleBold)
        SpacerSmaller()
        // The cta has its own clickable; a tap on it goes to onCtaClicked and is consumed there,
        // so onStationClicked does not also fire.
        Text(text = cta, style = hyperlinkTextStyle, modifier = Modifier.clickable { onCtaClicked() })
    }
}
