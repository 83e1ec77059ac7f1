/*
 * Arranges the itinerary setup sheet from top to bottom: a close button, the start and end point
 * picker, and a selector for the itinerary type, with spacers in between. It is stateless, so the
 * points, the selected type and every click are passed straight through to its children and back
 * to the caller.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerBig
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButton
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus

@Composable
fun ItinerarySetupTopSheet(
    pointA: String?,
    pointB: String?,
    selectedItineraryType: Itinerary.Type,
    onItineraryTypeSelected : (Itinerary.Type) -> Unit,
    onCloseClicked: () -> Unit,
    onSwitchWayPointClicked : () -> Unit,
    onStartPointClicked : () -> Unit,
    onEndPointClicked : () -> Unit,
) {
    // Children start at the left edge. Only the type selector overrides this and is centred on its
    // own.
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            SpacerBig()

            CircleFloatingButton(
                modifier = Modifier.padding(horizontal = marginRegularPlus),
                icon = R.drawable.close_medium,
                onClick = onCloseClicked)

            SpacerRegularPlus()

            ItineraryPicker(pointA,
                pointB,
                onSwitchWayPointClicked,
                onStartPointClicked,
                onEndPointClicked)

            SpacerRegularPlus()

            ItineraryTypeSelector(selectedItineraryType = selectedItineraryType,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                onItineraryTypeSelected = onItineraryTypeSelected
            )

            SpacerLarge()
        })
}
