/*
 * Renders a row of three rounded selectable items, one per itinerary type: recommended, fastest
 * and safer. The item whose type equals selectedItineraryType is highlighted. The component holds
 * no state: a tap only reports that item's type through onItineraryTypeSelected, so the highlight
 * moves only when the caller passes the new type back in.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.item.RoundedSelectableItem
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * One fixed height shared by all three items, so they line up at 40 dp whatever their label
 * length.
 */
private val buttonHeight = 40.dp
@Composable
fun ItineraryTypeSelector(
    modifier: Modifier = Modifier,
    selectedItineraryType: Itinerary.Type,
    onItineraryTypeSelected: (Itinerary.Type) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each item compares its own type with selectedItineraryType, so for RECOMMENDED only this
        // item is highlighted; tapping an item that is already selected still calls the callback.
        RoundedSelectableItem(
            modifier = Modifier.height(buttonHeight),
            text = stringResource(R.string.map_recommended_itinerary_button),
            selected = selectedItineraryType == Itinerary.Type.RECOMMENDED,
            textStyle = typography.bodySmall,
            onClick = { onItineraryTypeSelected(Itinerary.Type.RECOMMENDED) }
        )
        // The same small gap separates each pair of neighbouring items.
        SpacerSmall()
        RoundedSelectableItem(
            modifier = Modifier.height(buttonHeight),
            text = stringResource(R.string.map_fastest_itinerary_button),
            selected = selectedItineraryType == Itinerary.Type.FASTER,
            textStyle = typography.bodySmall,
            onClick = { onItineraryTypeSelected(Itinerary.Type.FASTER) }
        )
        SpacerSmall()
        RoundedSelectableItem(
            modifier = Modifier.height(buttonHeight),
            text = stringResource(R.string.map_secured_itinerary_button),
            selected = selectedItineraryType == Itinerary.Type.SAFER,
            textStyle = typography.bodySmall,
            onClick = { onItineraryTypeSelected(Itinerary.Type.SAFER) }
        )
    }
}
