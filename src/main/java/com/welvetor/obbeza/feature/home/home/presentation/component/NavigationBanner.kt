/*
 * Renders a NavigationBannerData as a full-width rounded banner row. The step image and distance
 * go to IconAndTextVertical on the left, followed by a spacer and the data's text, both styled
 * with bodySmallInvertedColor.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.compound.IconAndTextVertical
import com.welvetor.obbeza.core.ui.theme.bodySmallInvertedColor
import com.welvetor.obbeza.core.ui.theme.itineraryBannerBackground
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginMediumPlus
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.roundedCornerShape
import com.welvetor.obbeza.feature.home.model.NavigationBannerData

@Composable
fun NavigationBanner(
    modifier: Modifier = Modifier,
    data: NavigationBannerData
) {
    // Modifier order matters here. The first horizontal padding sits outside the background, so it
    // acts as an outer marginMedium gap. The padding after background insets the content inside
    // the rounded shape. Swapping them would paint the background up to the row's edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = marginMedium
            )
            .background(
                color = itineraryBannerBackground,
                shape = roundedCornerShape
            )
            .padding(
                horizontal = marginMediumPlus,
                vertical = marginRegular
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The distance is shown with the step image, stacked vertically in the left column.
        IconAndTextVertical(
            iconRes = data.stepImageId,
            text = data.distance,
            textStyle = bodySmallInvertedColor
        )
        SpacerRegular()
        // The row is top-aligned, so this marginSmall top padding pushes the text slightly below
        // the top edge of the icon column.
        Text(
            modifier = Modifier.padding(top = marginSmall),
            text = data.text,
            style = bodySmallInvertedColor
        )
    }
}
