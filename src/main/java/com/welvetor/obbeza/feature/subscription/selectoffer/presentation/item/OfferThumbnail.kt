/*
 * Draws one offer in the offer list as a clickable card, with round bike badges laid over the
 * lower edge of its picture. OfferThumbnail stacks the card and a row of badges in one Box. The
 * row's top padding equals the picture height, so the badges meet the picture's lower edge. The
 * card's inside comes from OfferThumbnailContent, which reads every field it shows from the
 * DisplayedOffer, and a preview draws one sample offer inside AppTheme.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation.item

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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.fontSizeNormal
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.offerListThumbnailTextsMinimumHeight
import com.welvetor.obbeza.core.ui.theme.typography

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
    // Box draws its children in order, so the badge Row is painted on top of the card instead of
    // being laid out after it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The whole card is the click target. Its content lambda runs in a ColumnScope, which is
        // why OfferThumbnailContent is written as a ColumnScope extension.
        Card(
            onClick = onClick,
            shape = RoundedCornerShape(cardRoundedCornerRadius),
            colors = CardDefaults.cardColors(containerColor = cardBackgroundColor),
            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
            content = {
                OfferThumbnailContent(displayedOffer)
            }
        )
        // The top padding matches the height of the picture in OfferThumbnailContent, so the row
        // starts exactly at the picture's lower edge.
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
            // For example, with a 32.dp icon size the offset is -16.dp, which lifts each badge so
            // that it is centred on the picture's edge.
            val yOffset = -offerListIconSize / 2  // 1/2 above and 1/2 below
            Image(
                imageRes = R.drawable.bike_green_rounded,
                modifier = Modifier
                    .size(offerListIconSize)
                    .offset(y = yOffset)
            )
            // The classic bike badge is drawn in every case, and the electric-bike badge is added
            // after a tiny spacer only when showElectricBike is true.
            if (displayedOffer.showElectricBike) {
                SpacerTiny()
                Image(
                    imageRes = R.drawable.ebike_blue_rounded,
                    modifier = Modifier
                        .size(offerListIconSize)
                        .offset(y = yOffset)
                )
            }
        }
    }
}

/**
 * Renders a sample offer inside AppTheme with a no-op click handler, so the card can be checked in
 * the IDE.
 */
@Preview(showBackground = true, locale = "fr", device = "id:pixel_5")
@Composable
fun Preview() {
    AppTheme {
        OfferThumbnail(
            displayedOffer = DisplayedOffer("V1_OFFRE_CD_PRATIQUE", "TICKET-V", "Pour les usages occasionnels", true, "à partir de 3,00 €", R.drawable.photo_ticket_v_thumbnail),
            onClick = { },
        )
    }
}

/**
 * The card's picture, title and description, then the price sentence at the end edge.
 */
@Composable
private fun ColumnScope.OfferThumbnailContent(offer: DisplayedOffer) {
    // FillBounds stretches the picture to the fixed height without keeping its aspect ratio, so
    // the badge row's padding always lines up with its edge.
    Image(
        modifier = Modifier.height(offerListThumbnailImageHeight),
        scale = ContentScale.FillBounds,
        imageRes = offer.imageId,
    )
    // The minimum height and the minLines values below reserve room for a two-line title and a
    // three-line description, so cards with short text keep a steady height and the price row
    // stays in place.
    Column(
        Modifier.defaultMinSize(minHeight = offerListThumbnailTextsMinimumHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = offer.title,
            modifier = Modifier.padding(top = marginSmall).padding(horizontal = marginSmall),
            minLines = 2,
            style = typography.titleSmall.copy(fontSize = fontSizeNormal),
        )
        Text(
            text = offer.description,
            modifier = Modifier.padding(horizontal = marginSmall).padding(bottom = marginSmall),
            minLines = 3,
            style = lightBodyTiny,
        )
    }
    // align(Alignment.End) comes from the card's ColumnScope and places the price row at the end
    // edge, while the texts above start at the start edge.
    Row(
        Modifier
            .padding(horizontal = marginSmaller)
            .padding(bottom = marginSmaller)
            .align(Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(text = offer.priceSentence, style = bodyTiny)
        SpacerSmaller()
        Image(imageRes = R.drawable.arrow_circle_right)
    }
}
