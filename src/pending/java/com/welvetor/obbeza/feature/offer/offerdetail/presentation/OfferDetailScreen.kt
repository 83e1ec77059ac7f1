package com.welvetor.obbeza.feature.offer.offerdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

@Composable
fun OfferDetailRoute(navController: NavController) {
    val viewModel: OfferDetailViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so no state is collected in the
    // background.
    val state: OfferDetailState by viewModel.flowState.collectAsStateWithLifecycle()
    OfferDetailScreen(
        state = state,
        action = viewModel::onAction,
        onBackPressed = { goBack(navController) }
    )

    // The offer load is started from the route, not when the view model is created.
    InitializeEffect { viewModel.onAction(OfferDetailAction.GetAndDisplayOffer) }

    // With Unit as the key, the effect block starts when the route enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit, viewModel.actionEffectBlock(navController))
}

@Composable
internal fun OfferDetailScreen(
    state: OfferDetailState,
    action: (OfferDetailAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The title is empty, so only the back action shows in the bar; scrolling lets long offer
    // content fit.
    Scaffold(
        title = "",
        onBackPressed = onBackPressed,
        scrollable = true
    ) {
        // offerDetail is null until the offer is loaded, so the content must render without one.
        OfferDetailContent(
            offer = state.offerDetail,
            onCtaClicked = { action(OfferDetailAction.OnCtaClicked) },
        )
    }
}

@Preview(
    device = Devices.PIXEL_5,
    locale = "fr",
    showBackground = true
)
@Composable
fun Preview() {
    AppTheme {
        // The default state has no offer, so the preview shows the content before loading.
        OfferDetailScreen(
            state = OfferDetailState(),
            action = {},
            onBackPressed = {}
        )
    }
}

private fun goBack(navController: NavController) {
    navController.safePopBackStack()
}
