/*
 * Lays out what an offer includes as two sections, mechanical first and electrical second, each
 * made of a badge and a bulleted list. A line chosen from the exclusivity value sits between them.
 * Neither composable wraps its children in a container, so the caller's parent layout stacks them.
 * DisplayOfferItems is called once per section, and its boolean selects the badge and bullet
 * colour.
 */
package com.welvetor.obbeza.feature.offer.presentation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail

/**
 * The heading is the included_in_offer string. When showDiscountPanel is true, the discount title
 * is appended after one space; otherwise the string is shown alone.
 */
@Composable
fun OfferDetailBlock(offerDetail: OfferDetail) {
    // Mechanical
    Text(
        stringResource(id = R.string.included_in_offer) + if (offerDetail.showDiscountPanel) " ${offerDetail.discountTitle}" else "",
        style = defaultTextStyleBold,
        modifier = Modifier
            .padding(start = marginPage, end = marginPage),
    )

    SpacerRegular()

    // The false flag renders the mechanical badge and green bullets.
    DisplayOfferItems(false, offerDetail.mechanicalItems)

    // Allows to know if Mechanical Bike and/or electric bike are included in subscription
    when (offerDetail.mechanicalElectricalExclusivity) {
        // NONE leaves only a small gap. OR shows the common_or text. Any other value shows
        // not_included_in_offer. Both texts get a medium top margin.
        OfferDetail.MechanicalElectricalExclusivity.NONE -> SpacerSmall()
        else -> Text(
            stringResource(
                id = if (offerDetail.mechanicalElectricalExclusivity == OfferDetail.MechanicalElectricalExclusivity.OR)
                    R.string.common_or else R.string.not_included_in_offer,
            ),
            style = defaultTextStyleBold,
            modifier = Modifier
                .padding(start = marginPage, top = marginMedium, end = marginPage),
        )
    }

    SpacerRegular()

    // The true flag renders the electrical badge and blue bullets.
    DisplayOfferItems(true, offerDetail.electricalItems)
}

@Composable
fun DisplayOfferItems(isElectrical: Boolean, offerItems: List<String>) {
    // The badge uses the same page margin on both sides as the text, with no vertical padding.
    BikeBadge(modifier = Modifier.padding(horizontal = marginPage, vertical = 0.dp), isElectrical)

    SpacerSmall()

    // An empty list still draws the badge and the spacer, just with no bullet rows.
    offerItems.forEach { item ->
        Row(verticalAlignment = Alignment.Top) {
            // Start padding is applied twice, so the bullet sits marginPage plus marginTiny in
            // from the edge. The 4.dp top padding moves it down next to the first text line.
            Image(
                imageRes = if (isElectrical) R.drawable.bullet_blue else R.drawable.bullet_green,
                modifier = Modifier
                    .padding(start = marginPage)
                    .padding(start = marginTiny, end = marginSmaller, top = 4.dp),
            )
            // The end padding keeps long items off the right page margin, and the bottom padding
            // spaces consecutive rows.
            Text(
                item,
                style = typography.bodySmall,
                modifier = Modifier.padding(end = marginPage, bottom = marginTiny),
            )
        }
    }
}
