package com.welvetor.obbeza.core.ui.component.station

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.ObbezaTypo
import com.welvetor.obbeza.core.ui.theme.extraSmall
import com.welvetor.obbeza.core.ui.theme.marginSmallest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.electricalFilterBackgroundColor
import com.welvetor.obbeza.core.ui.theme.mechanicalFilterBackgroundColor
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textFieldElevation
import com.welvetor.obbeza.core.ui.theme.titleBigger
import com.welvetor.obbeza.core.ui.theme.wellRatedFilterBackgroundColor

/**
 * Ready-made slot content showing the station count string with the blue logo, for parameters
 * taking a composable lambda.
 */
val stationCountItemLambda: @Composable () -> Unit = {
    StationCountItem(
        modifier = Modifier,
        countRes = R.string.station_count,
        logoRes = R.drawable.obbeza_blue
    )
}

@Composable
fun StationCountItem(modifier: Modifier, @StringRes countRes: Int, @DrawableRes logoRes: Int) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Logo is a fixed extraSmall square, nudged up by bottom padding inside the vertically
        // centered row.
        Image(
            res = logoRes,
            modifier = Modifier.padding(bottom = marginSmallest),
            width = extraSmall,
            height = extraSmall
        )
        // The gap matches the logo's bottom padding.
        Spacer(modifier = Modifier.width(marginSmallest))
        Text(
            text = stringResource(id = countRes),
            style = ObbezaTypo.heading4
        )
    }
}

internal val itemPadding = 8.dp

@Preview(showBackground = true)
@Composable
private fun FilterItemPreview() {
    AppTheme {
        // No callbacks are passed, so every item here renders without a background and ignores
        // taps.
        StationCountItem(
            showElectricalBikes = true,
            nbMechanicalBikes = 23,
            nbElectricalBikes = 8,
            nbBikes = 31,
            nbParkings = 8,
            nbWellRated = 3
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun StationCountItemPreview() {
    var mechanicalBikesSelected = false
    var electricalBikesSelected = false
    var wellRatedBikesSelected = false

    AppTheme {
        StationCountItem(
            showElectricalBikes = true,
            nbMechanicalBikes = 23,
            mechanicalBikesSelected = mechanicalBikesSelected,
            onMechanicalBikesSelection = { mechanicalBikesSelected = it },
            nbElectricalBikes = 8,
            electricalBikesSelected = electricalBikesSelected,
            onElectricalBikesSelection = { electricalBikesSelected = it },
            nbBikes = 31,
            nbParkings = 8,
            nbWellRated = 3,
            wellRatedBikesSelected = wellRatedBikesSelected,
            onWellRatedBikesSelection = { wellRatedBikesSelected = it }
        )
    }
}

@Composable
fun StationCountItem(
    modifier: Modifier = Modifier,
    showElectricalBikes: Boolean,
    nbMechanicalBikes: Int?,
    mechanicalBikesSelected: Boolean = false,
    onMechanicalBikesSelection: ((Boolean) -> Unit)? = null,
    nbElectricalBikes: Int?,
    electricalBikesSelected: Boolean = false,
    onElectricalBikesSelection: ((Boolean) -> Unit)? = null,
    nbBikes: Int?,
    nbParkings: Int?,
    nbWellRated: Int?,
    wellRatedBikesSelected: Boolean = false,
    onWellRatedBikesSelection: ((Boolean) -> Unit)? = null
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // Electrical mode shows separate mechanical and electrical counts plus the well-rated filter;
    // otherwise a single total from nbBikes is shown. A null count is shown as a dash.
    if (showElectricalBikes) {
        FilterItem(
            selected = mechanicalBikesSelected,
            onSelectionChanged = onMechanicalBikesSelection,
            iconRes = if (mechanicalBikesSelected) {
                R.drawable.bike_white_large
            } else {
                R.drawable.bike_green_large
            },
            backgroundColor = if (mechanicalBikesSelected) {
                mechanicalFilterBackgroundColor
            } else {
                Color.White
            },
            text = nbMechanicalBikes?.toString() ?: "–"
        )
        SpacerLarge()
        FilterItem(
            selected = electricalBikesSelected,
            onSelectionChanged = onElectricalBikesSelection,
            iconRes = if (electricalBikesSelected) {
                R.drawable.electrical_bike_white_large
            } else {
                R.drawable.electrical_bike_large
            },
            backgroundColor = if (electricalBikesSelected) {
                electricalFilterBackgroundColor
            } else {
                Color.White
            },
            text = nbElectricalBikes?.toString() ?: "–"
        )
        SpacerLarge()
    } else {
        ClassicItem(text = nbBikes?.toString() ?: "–", iconRes = R.drawable.bike_dark_blue_large)
        SpacerLarge()
    }

    ClassicItem(
        text = nbParkings?.toString() ?: "–",
        iconRes = R.drawable.parking
    )

    // The spacer sits inside this branch so no trailing gap follows the parking item when the
    // well-rated filter is hidden.
    if (showElectricalBikes) {
        SpacerLarge()

        FilterItem(
            selected = wellRatedBikesSelected,
            onSelectionChanged = onWellRatedBikesSelection,
            iconRes = if (wellRatedBikesSelected) {
                R.drawable.filter_rates_selected
            } else {
                R.drawable.filter_rates_unselected
            },
            backgroundColor = if (wellRatedBikesSelected) {
                wellRatedFilterBackgroundColor
            } else {
                Color.White
            },
            text = nbWellRated?.toString() ?: "–"
        )
    }
}

/**
 * A display-only item: with a null callback FilterItem skips the shadow and background, so
 * Color.Unspecified is never drawn.
 */
@Composable
private fun ClassicItem(
    text: String,
    iconRes: Int
) = FilterItem(
    selected = false,
    onSelectionChanged = null,
    iconRes = iconRes,
    backgroundColor = Color.Unspecified,
    text = text
)

// Icon with its count below; only selectable items get the shadowed, rounded background.
@Composable
private fun FilterItem(
    selected: Boolean,
    onSelectionChanged: ((Boolean) -> Unit)?,
    iconRes: Int,
    backgroundColor: Color,
    text: String
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
) {
    // Shadow comes before clip so it is drawn outside the rounded bounds, and clip comes before
    // background so the fill takes the rounded shape; reordering either pair squares the corners
    // or hides the shadow.
    val modifier = if (onSelectionChanged != null) {
        Modifier
            .shadow(
                elevation = textFieldElevation,
                shape = RoundedCornerShape(smallRoundedButtonCornerRadius)
            )
            .size(smallRoundedButtonHeight)
            .clip(RoundedCornerShape(smallRoundedButtonCornerRadius))
            .background(backgroundColor)
    } else {
        // Non-selectable items keep the same box size so every icon and count in the row lines up.
        Modifier.size(smallRoundedButtonHeight)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied before clickable, so only the icon inside the itemPadding inset
        // responds to taps, not the whole box. With a null callback the tap does nothing, and no
        // ripple is shown either way. The callback gets the toggled value, so the caller must pass
        // it back as selected for the item to change.
        Image(
            modifier = Modifier
                .padding(itemPadding)
                .clickable(interactionSource = null, indication = null) { onSelectionChanged?.invoke(!selected) },
            drawableRes = iconRes
        )
    }

    Text(
        text = text,
        style = titleBigger
    )
}
