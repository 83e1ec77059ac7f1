/*
 * Draws a fixed-height rounded search bar whose whole surface reports a tap through
 * onSearchClicked, with an optional menu button on the left when showMenu is true. It keeps no
 * state of its own: showMenu and both callbacks come from the caller, which decides what a tap
 * does.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.cardBackgroundColor
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.cardRoundedCornerRadius
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius

/**
 * Public so other top-sheet code can reserve the same 50 dp when placing content below or around
 * the bar.
 */
val searchBarHeight = 50.dp

@Composable
fun HomeSearchBar(
    modifier: Modifier = Modifier,
    showMenu : Boolean,
    onMenuClicked : () -> Unit,
    onSearchClicked : () -> Unit,
) {
    // Modifier order matters: shadow comes before clip so the shadow is drawn outside the clipped
    // bounds, and clip comes before background so the fill takes the rounded shape.
    Row(modifier = modifier
        .height(searchBarHeight)
        .shadow(
            cardElevation,
            RoundedCornerShape(roundedButtonCornerRadius)
        )
        .clip(RoundedCornerShape(cardRoundedCornerRadius))
        .background(cardBackgroundColor)
        .clickable { onSearchClicked() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {

        // When showMenu is false, neither the menu button nor its divider is composed, and the
        // search row starts at the left edge.
        if (showMenu)  {
            // This nested clickable takes taps on the menu area before the outer Row does, so a
            // menu tap calls only onMenuClicked and not onSearchClicked.
            Row(modifier = Modifier.clickable { onMenuClicked() }, verticalAlignment = Alignment.Top) {
                SpacerRegularPlus()
                Image(modifier = Modifier.padding(vertical = marginRegular), imageRes = R.drawable.menu)
                SpacerRegular()
            }
            // The vertical padding keeps the divider shorter than the bar.
            VerticalDivider(modifier = Modifier.padding(vertical = marginSmaller))
        }

        // fillMaxHeight makes the search row as tall as the whole bar, so every point of it can be
        // tapped, not just the text line.
        Row(modifier = Modifier
            .fillMaxHeight()
            .clickable { onSearchClicked() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            SpacerRegular()

            Text(text = stringResource(id = R.string.where_are_you_going), style = defaultTextStyleLight)
            // Filler sits between the prompt text and the search icon, placing the icon after the
            // text at the end of the row.
            Filler()

            Image(imageRes = R.drawable.search)
            SpacerRegularPlus()
        }
    }
}
