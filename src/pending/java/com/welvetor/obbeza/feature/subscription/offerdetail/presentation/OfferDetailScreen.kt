package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun OfferDetailScreen(
    state: OfferDetailState,
    action: (OfferDetailAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Copied into a local so the null check below smart-casts it.
    val offerDetail = state.offerDetail

    // While offerDetail is null, the title is empty and the body draws nothing.
    Scaffold(
        title = offerDetail?.pageTitle ?: "",
        onBackPressed = onBackPressed
    ) { isLargeScreen ->
        offerDetail?.let {
            OfferDetailContent(
                uiState = state,
                offerDetail = offerDetail,
                onAction = action,
                isLargeScreen = isLargeScreen
            )
        }
    }
}

@Preview(
    device = "id:pixel_5",
    showBackground = true,
    locale = "fr",
)
@Composable
fun Preview() {
    AppTheme {
        OfferDetailScreen(
            state = OfferDetailState.initialState(),
            action = {},
            onBackPressed = {}
        )
    }
}
