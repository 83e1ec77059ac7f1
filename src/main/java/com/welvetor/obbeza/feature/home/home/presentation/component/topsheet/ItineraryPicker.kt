/*
 * Shows the start and end points of a trip, one above the other inside a card, with a button
 * beside them. Tapping a point or the button hands the event to the caller through a callback, and
 * the caller owns both point values and any switch between them.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.marginPage

/**
 * Dash pattern of 12 px drawn and 12 px skipped, started at a phase of -10 px.
 */
val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 12f), -10f)
val cardPadding = 24.dp

@Composable
fun ItineraryPicker(
    pointA: String?,
    pointB: String?,
    onSwitchWayPointClicked : () -> Unit,
    onStartPointClicked : () -> Unit,
    onEndPointClicked : () -> Unit,
) {
    Card(
        modifier = Modifier.padding(horizontal = marginPage),
        elevation = cardPadding,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives both point texts all the width the icon button does not need.
                Column(modifier = Modifier.weight(1f)) {
                    // A null point is shown as an empty string. The fillMaxWidth modifier makes
                    // the whole width of the line tappable.
                    Text(
                        text = pointA.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onStartPointClicked() }
                    )
                    Text(
                        text = pointB.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onEndPointClicked() }
                    )
                }
                // The callback is passed on unchanged. With no contentDescription, screen readers
                // have no label for this button.
                IconButton(onClick = onSwitchWayPointClicked) {
                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                }
            }
        }
    )
}
