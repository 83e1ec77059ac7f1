/*
 * Draws the offer-detail page and connects it to its Hilt view model. The route collects the view
 * model's state flow, sends user actions to onAction, asks for the offer through InitializeEffect
 * and passes navigation events to OfferDetailEventHandler. The screen and content composables read
 * only OfferDetailState and report clicks through callbacks, so they can be previewed with a plain
 * default state.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.navigation.safePopBackStack
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.titleBigger
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.offer.presentation.component.OfferDetailBlock
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail

@Composable
fun OfferDetailRoute(navController: NavController) {
    val viewModel: OfferDetailViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen only recomposes with updates while it is visible.
    val state: OfferDetailState by viewModel.flowState.collectAsStateWithLifecycle()
    // The toolbar back arrow pops the stack directly, whereas the back CTA in the content goes
    // through OnCtaClicked to the view model.
    OfferDetailScreen(
        state = state,
        action = viewModel::onAction,
        onBackPressed = { goBack(navController) }
    )

    InitializeEffect { viewModel.onAction(OfferDetailAction.GetAndDisplayOffer) }

    // Loads the offer once and turns the view model's events into navigation.
    OfferDetailEventHandler(navController, viewModel)
}

@Composable
internal fun OfferDetailScreen(
    state: OfferDetailState,
    action: (OfferDetailAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The bar gets an empty title because the offer's own page title is drawn inside the scrolling
    // content.
    Scaffold(
        title = "",
        onBackPressed = onBackPressed,
        scrollable = true
    ) {
        // OfferDetailContent is a ColumnScope extension, so it can only be called from a content
        // lambda that provides a ColumnScope receiver.
        OfferDetailContent(
            offer = state.offerDetail,
            canUpgrade = state.canUpgrade,
            onCtaClicked = { action(OfferDetailAction.OnCtaClicked) },
            onUpgradeClicked = { action(OfferDetailAction.OnUpgradeClicked) },
        )
    }
}

/**
 * The offer's picture, title, prices and bonus minutes, then the CTA that goes back and, when the
 * offer can be upgraded, the button that starts the upgrade.
 */
@Composable
private fun ColumnScope.OfferDetailContent(
    offer: OfferDetail?,
    canUpgrade: Boolean,
    onCtaClicked: () -> Unit,
    onUpgradeClicked: () -> Unit,
) {
    // Until the view model fills offerDetail, as in the default state, the body stays empty and
    // only the scaffold shows.
    if (offer == null) return
    Image(
        modifier = Modifier.fillMaxWidth(),
        scale = ContentScale.FillWidth,
        imageRes = offer.imageId,
    )
    Text(
        offer.pageTitle,
        Modifier
            .fillMaxWidth()
            .padding(start = marginRegular, top = marginMedium, end = marginRegular),
        textAlign = TextAlign.Center,
        style = titleBigger,
    )
    Text(
        offer.title,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = marginRegular),
        textAlign = TextAlign.Center,
        style = defaultTextStyle,
    )
    SpacerMedium()
    OfferDetailBlock(offer)
    // The bonus line and the spacer before it appear only when minuteBonus is non-null, and that
    // value is formatted into the offer_minute_bonus string.
    offer.minuteBonus?.let { minuteBonus ->
        SpacerMedium()
        Text(
            stringResource(R.string.offer_minute_bonus, minuteBonus),
            Modifier.padding(horizontal = marginPage),
            style = typography.bodySmall,
        )
    }
    SpacerMedium()
    // This CTA is labelled back but does not navigate by itself; it sends OnCtaClicked and leaves
    // the outcome to the view model.
    Cta(
        modifier = Modifier.padding(horizontal = marginPage),
        text = stringResource(R.string.back),
        fillMaxWidth = true,
        onClick = onCtaClicked,
    )
    // canUpgrade defaults to false, so the upgrade button stays hidden until the state turns it
    // on.
    if (canUpgrade) {
        SpacerRegular()
        Cta(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(R.string.upgrade_subscription),
            fillMaxWidth = true,
            onClick = onUpgradeClicked,
        )
    }
    SpacerMedium()
}

/**
 * The preview uses the default state, whose null offer makes the content return early, so it
 * renders only the scaffold.
 */
@Preview(
    device = Devices.PIXEL_5,
    locale = "fr",
    showBackground = true
)
@Composable
fun Preview() {
    AppTheme {
        OfferDetailScreen(
            state = OfferDetailState(),
            action = {},
            onBackPressed = {}
        )
    }
}

/**
 * Used only by the route's back arrow, which keeps the NavController call out of the stateless
 * screen.
 */
private fun goBack(navController: NavController) {
    navController.safePopBackStack()
}
