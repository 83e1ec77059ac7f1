/*
 * Renders the top of an address bottom sheet: a marker image beside the address title and
 * subtitle, plus a circular itinerary button. A Box stacks the text column and the button. The
 * column writes its laid-out height into shared state, and the button, aligned top end, is shifted
 * down by that height so its top edge meets the column's bottom. The offset does not change the
 * Box's measured size, so the button hangs below the header.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.address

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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButton
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.lightBodySmall
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus

/**
 * The address supplies only the two text lines, and button clicks go straight to
 * onItineraryClicked.
 */
@Composable
fun AddressBottomSheetHeader(
    address: Address,
    onItineraryClicked: () -> Unit
) {
    // Holds the column's height in pixels. It starts at 0, so the button sits at the top until the
    // first layout reports a height.
    var floatingButtonSize by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Height is read before padding, but vertical padding is 0, so it equals the full column
        // height, trailing spacer included. For example, 120 px of content moves the button down
        // 120 px.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    floatingButtonSize = coordinates.size.height
                }
                .padding(
                    vertical = 0.dp,
                    horizontal = marginPage
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    imageRes = R.drawable.end_point_medium
                )

                SpacerSmall()

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = address.title,
                        style = defaultTextStyle
                    )
                    Text(
                        text = address.subtitle,
                        style = lightBodySmall
                    )
                }
            }

            // This spacer counts toward the measured height, lengthening the button's downward
            // shift.
            SpacerRegularPlus()
        }

        // The offset lambda reads the state during placement, so a new height re-places the button
        // without recomposing.
        CircleFloatingButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = marginRegularPlus)
                .offset { IntOffset(x = 0, y = floatingButtonSize) },
            icon = R.drawable.itinerary_white,
            onClick = onItineraryClicked,
            containerColor = buttonColor
        )
    }
}
