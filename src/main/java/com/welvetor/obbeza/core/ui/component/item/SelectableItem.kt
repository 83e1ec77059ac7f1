/*
 * Draws a tappable text label whose background and text colors switch between the theme's selected
 * and unselected colors according to the selected flag. It keeps no selection state of its own:
 * the caller owns selected and must change it inside onClick for the look to change.
 */
package com.welvetor.obbeza.core.ui.component.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.selectedChipColor
import com.welvetor.obbeza.core.ui.theme.selectedTextColor
import com.welvetor.obbeza.core.ui.theme.unSelectedTextColor
import com.welvetor.obbeza.core.ui.theme.unselectedChipColor

/**
 * Item selectable UI component
 * @param selected Selection state for the item
 * @param style Text style to be applied
 * @param onClick Clicked event
 */
@Composable
fun SelectableItem(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    style: TextStyle = bodyTiny,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding or size it sets lies outside
    // the colored background and the click area.
    Box(
        modifier = modifier
            .background(if (selected) selectedChipColor else unselectedChipColor)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart alignment, so the label stays centered when
        // the caller makes the box larger than the text.
        Text(
            text = label,
            modifier = Modifier
                .padding(
                    horizontal = marginRegular,
                    vertical = marginSmaller
                )
                .align(Alignment.Center),
            color = if (selected) selectedTextColor else unSelectedTextColor,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
