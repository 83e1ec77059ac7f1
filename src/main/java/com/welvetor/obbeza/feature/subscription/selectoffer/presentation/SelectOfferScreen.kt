/*
 * Renders an offer-selection screen from a SelectOfferState and reports taps upward as
 * SelectOfferAction values. SelectOfferScreen puts a six-column LazyVerticalGrid inside the shared
 * Scaffold. The grid stacks a credit-card strip, short-term offers two per row, then long-term and
 * upgrade offers three per row, with full-width items for headers and spacing. ItemCreditCards and
 * SectionHeader draw only what their arguments give them, and the two previews call them with a
 * default state or fixed resources. The screen keeps no state of its own, and every thumbnail tap
 * goes through the one action callback with that offer's id.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.creditCardSize
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.marginNormal
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.item.OfferThumbnail

@VisibleForTesting
const val TAG_GRID = "tagGrid"

/**
 * Lays out a single six-column grid of the short-term, long-term and upgrade offers that takes all
 * the height of the screen and scrolls.
 */
@Composable
fun SelectOfferScreen(
    state: SelectOfferState,
    action: (SelectOfferAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // The screen title and the loading indicator both come straight from the state, so showing a
    // spinner only needs inFlight set in the state.
    Scaffold(
        title = state.title,
        onBackPressed = onBackPressed,
        isLoading = state.inFlight
    ) { _ ->
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Two offers per row use a span of 3, three per row a span of 2
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = marginNormal),
                columns = GridCells.Fixed(6)
            ) {
                // Pictos
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // This full-width row changes with the state: ItemCreditCards shows the card
                    // logos only when there are no upgrade offers.
                    ItemCreditCards(state)
                }

                // Section offres
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // The header item itself is always emitted, with no content when there is no
                    // short-term offer.
                    if (state.shortOffers.isNotEmpty()) {
                        // The title is passed as an already resolved string, while the detail line
                        // is passed as a resource id that SectionHeader resolves itself.
                        SectionHeader(
                            text = stringResource(
                                id = R.string.offer_list_short_offer_title
                            ),
                            titleRes = R.string.offer_list_short_offer_detail
                        )
                    }
                }

                // All three offer lists feed the same lazy grid, so an id must not appear twice in
                // any list or across the lists, because lazy layouts reject duplicate keys.
                items(
                    items = state.shortOffers,
                    key = {
                        it.id
                    },
                    span = { GridItemSpan(3) }
                ) { offer ->
                    OfferThumbnail(
                        displayedOffer = offer
                    ) {
                        // Only the id goes back in the action, so the receiver must look the offer
                        // up again by that id.
                        action(SelectOfferAction.OnOfferClicked(offer.id))
                    }
                }

                // This separator is emitted even when there are no short-term offers, so it then
                // adds blank space between two headers.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    SpacerMedium()
                }

                // New offers & upgrades section
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // Only the long-term offers decide this header, so a state holding upgrades alone
                    // shows their thumbnails with no header above them.
                    if (state.longOffers.isNotEmpty()) {
                        SectionHeader(
                            text = stringResource(
                                id = R.string.offer_list_long_offer_title,
                            ),
                            titleRes = R.string.offer_list_long_offer_detail
                        )
                    }
                }

                items(
                    items = state.longOffers,
                    key = {
                        it.id
                    },
                    span = { GridItemSpan(2) }
                ) { offer ->
                    OfferThumbnail(
                        displayedOffer = offer
                    ) {
                        action(SelectOfferAction.OnOfferClicked(offer.id))
                    }
                }

                // Upgrades use the same span of 2 and are not given a row of their own. With four
                // long offers, the first three fill a row, the fourth takes cells one and two of
                // the next row, and the first upgrade sits beside it.
                items(
                    items = state.upgradeOffers,
                    key = {
                        it.id
                    },
                    span = { GridItemSpan(2) }
                ) { offer ->
                    OfferThumbnail(
                        displayedOffer = offer
                    ) {
                        action(SelectOfferAction.OnOfferClicked(offer.id))
                    }
                }

                // This spacer keeps the last row of thumbnails clear of the bottom edge when the
                // grid is scrolled to the end.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    SpacerRegular()
                }
            }
        }
    }
}

/**
 * Shows the accepted-card label and four card logos only when upgradeOffers is empty. The closing
 * SpacerRegular is always emitted, so the item keeps some height even when the logos are hidden.
 */
@Composable
fun ItemCreditCards(
    state: SelectOfferState
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (state.upgradeOffers.isEmpty()) {
            SpacerSmall()
            Text(
                modifier = Modifier
                    .padding(horizontal = marginSmaller),
                text = stringResource(id = R.string.accepted_cards_label),
                style = typography.titleSmall
            )
            SpacerTiny()
            // The Row has no wrapping, so the four logos at creditCardSize plus the three small
            // gaps must fit the grid width.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    size = creditCardSize,
                    imageRes = R.drawable.cb
                )
                SpacerSmaller()
                Image(
                    size = creditCardSize,
                    imageRes = R.drawable.mastercard
                )
                SpacerSmaller()
                Image(
                    size = creditCardSize,
                    imageRes = R.drawable.visa
                )
                SpacerSmaller()
                Image(
                    size = creditCardSize,
                    imageRes = R.drawable.amex
                )
            }
        }
        SpacerRegular()
    }
}

@Preview(
    device = Devices.PIXEL_5,
    showBackground = true,
    locale = "fr"
)
/**
 * Draws the whole screen with a default-built state and no-op callbacks, so taps in the preview do
 * nothing and the content depends on the state's default values.
 */
@Composable
fun Preview() {
    AppTheme {
        SelectOfferScreen(SelectOfferState(), {}, {})
    }
}

@Preview(
    device = Devices.PIXEL_5,
    showBackground = true,
    locale = "fr"
)
/**
 * Shows the header on its own using the long-offer title and detail strings, for checking the
 * layout outside the grid.
 */
@Composable
fun Preview2() {
    AppTheme {
        SectionHeader(stringResource(R.string.offer_list_long_offer_title), R.string.offer_list_long_offer_detail)
    }
}

/**
 * Draws an optional bold title and a detail line, with SpacerRegular above and below so that
 * headers keep the same spacing in every section.
 */
@Composable
fun SectionHeader(
    text: String,
    @StringRes
    titleRes: Int
) {
    Column(
        modifier = Modifier
            .padding(horizontal = marginSmaller),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SpacerRegular()
        // A title made only of whitespace counts as blank, so both the title and the SpacerSmall
        // after it are skipped, while the detail line below is still shown.
        if (text.isNotBlank()) {
            Text(
                text = text,
                style = typography.titleSmall
            )
            SpacerSmall()
        }
        Text(
            text = stringResource(id = titleRes),
            style = lightSmallStyle
        )
        SpacerRegular()
    }
}
