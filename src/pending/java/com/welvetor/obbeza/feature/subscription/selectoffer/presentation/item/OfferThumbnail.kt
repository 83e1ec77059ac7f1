package com.welvetor.obbeza.feature.subscription.selectoffer.presentation.item

import app.ui.compose2.ComposeLambdaHost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.cardBackgroundColor
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.cardRoundedCornerRadius
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.offerListIconSize
import com.welvetor.obbeza.core.ui.theme.offerListThumbnailImageHeight
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.subscription.selectoffer.model.DisplayedOffer

@Composable
fun OfferThumbnail(
    modifier: Modifier = Modifier,
    displayedOffer: DisplayedOffer,
    onClick: () -> Unit,
) {
    // Box stacks its children in order, which lets the icon row sit on top of the card.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            onClick = onClick,
            shape = RoundedCornerShape(cardRoundedCornerRadius),
            colors = CardDefaults.cardColors(containerColor = cardBackgroundColor),
            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
            content = {
                ComposeLambdaHost(displayedOffer)
            }
        )
        // Drawn after the Card, so the icons overlay it; the top padding starts the row at the
        // thumbnail image height.
        Row(
            modifier = Modifier.padding(
                top = offerListThumbnailImageHeight,
                end = marginTiny,
                bottom = marginSmall
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Filler()
            // Shifting up by half the icon size centres each icon on that line, e.g. a 24dp icon
            // moves up 12dp.
            val yOffset = -offerListIconSize / 2  // 1/2 above and 1/2 below
            Image(
                resId = R.drawable.bike_green_rounded,
                modifier = Modifier
                    .size(offerListIconSize)
                    .offset(y = yOffset)
            )
            // The spacer sits inside this branch, so a lone bike icon leaves no trailing gap.
            if (displayedOffer.showElectricBike) {
                SpacerTiny()
                Image(
                    resId = R.drawable.ebike_blue_rounded,
                    modifier = Modifier
                        .size(offerListIconSize)
                        .offset(y = yOffset)
                )
            }
        }
    }
}

@Preview(showBackground = true, locale = "fr", device = "id:pixel_5")
@Composable
fun Preview() {
    AppTheme {
        // Previews the first mock offer, so offersMock must not be empty.
        OfferThumbnail(
            displayedOffer = offersMock[0],
            onClick = { },
        )
    }
}
