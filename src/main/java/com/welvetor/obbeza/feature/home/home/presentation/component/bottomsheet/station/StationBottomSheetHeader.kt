/*
 * Renders the top of a station bottom sheet: the station name, an optional favorite heart or
 * progress spinner, the station number, and a round itinerary button laid over the top-right
 * corner. The title column writes its measured height into titleBoxHeight. The button reads that
 * value in its offset lambda and moves down by a third of it. Taps on the heart and the button are
 * passed straight to the caller's callbacks. The heart slot appears only when showContent is true.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButton
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.lightBodySmall
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.smallerCircularProgressIndicatorSize

@Composable
internal fun StationBottomSheetHeader(
    station: Station,
    onFavoriteClicked: () -> Unit,
    onItineraryClicked: () -> Unit,
    isLoading: Boolean,
    showContent: Boolean,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Measured height of the title column in pixels. It starts at 0, so the button sits
        // unshifted until the first measurement is stored.
        var titleBoxHeight by remember { mutableIntStateOf(0) }
        Column(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // The height covers the whole column, including the trailing spacer under the
                    // station number. It is taken before the horizontal padding, which does not
                    // change height anyway.
                    titleBoxHeight = it.size.height
                }
                .padding(horizontal = marginPage),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = station.name,
                    style = defaultTextStyle
                )

                SpacerRegular()

                // When showContent is false the favorite slot is left out entirely. When it is
                // shown, the spinner takes the heart's place while isLoading is true.
                if (showContent) {
                    if (isLoading) {
                        CircularProgress(size = smallerCircularProgressIndicatorSize)
                    } else {
                        // The heart colour comes only from station.isFavorite. The click just
                        // reports the tap, so the colour changes only when a new station value
                        // arrives.
                        Image(
                            imageRes = if (station.isFavorite) R.drawable.heart_red else R.drawable.heart_grey,
                            modifier = Modifier.clickable {
                                onFavoriteClicked()
                            }
                        )
                    }
                }
                Filler()
            }

            // The localized prefix and the raw id are joined by one space, for example the prefix
            // followed by 42.
            Text(
                text = "${stringResource(R.string.station_number)} ${station.id}",
                style = lightBodySmall
            )

            SpacerRegularPlus()
        }

        // Aligned to the Box's top end so it overlaps the title column. For example, a column
        // height of 240 px gives y = 80 px. Integer division drops remainders, so 100 px gives 33.
        CircleFloatingButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = marginRegularPlus)
                .offset { IntOffset(x = 0, y = titleBoxHeight / 3) },
            onClick = onItineraryClicked,
            icon = R.drawable.itinerary_white,
            containerColor = buttonColor
        )
    }
}
