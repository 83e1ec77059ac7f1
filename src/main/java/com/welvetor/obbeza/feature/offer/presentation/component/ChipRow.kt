/*
 * Lays out a row of clickable chip cards, one per string. The chip at selectedIndex gets the theme
 * background, lower elevation and bold text. A click only reports the tapped index, so the caller
 * owns the selection and must pass a new selectedIndex to move the highlight.
 */
package com.welvetor.obbeza.feature.offer.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.offer.chip.OfferChipText
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.theme.cardBackgroundColor
import com.welvetor.obbeza.core.ui.theme.cardElevationLess
import com.welvetor.obbeza.core.ui.theme.offerChipCornerRadius

@Composable
fun ChipRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    items: List<String>,
    onClicked: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A selectedIndex outside 0 until items.size leaves every chip unselected, and an empty
        // list gives an empty row.
        items.forEachIndexed { index, item ->

            val isSelected = index == selectedIndex
            val elevation = if (isSelected) CardDefaults.cardElevation(defaultElevation = cardElevationLess) else CardDefaults.cardElevation()
            val cardColors = if (isSelected) CardDefaults.cardColors(containerColor = cardBackgroundColor) else CardDefaults.cardColors()
            val shape = RoundedCornerShape(offerChipCornerRadius)
            Card(
                onClick = { onClicked(index) },
                enabled = true,
                shape = shape,
                modifier = Modifier.weight(0.25f),
                elevation = elevation,
                colors = cardColors
            ) {
                OfferChipText(
                    text = item,
                    showBold = isSelected
                )
            }

            // no extra padding for the last item
            if (index < items.size - 1) {
                SpacerTiny()
            }
        }
    }
}
