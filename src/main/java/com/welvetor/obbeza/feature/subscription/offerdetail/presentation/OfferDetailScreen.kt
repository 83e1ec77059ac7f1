/*
 * Renders the offer detail page from an OfferDetailState and turns user input into
 * OfferDetailAction values. OfferDetailScreen wraps the page in a scrollable Scaffold titled from
 * the offer and draws the content only when the state holds an offerDetail. OfferDetailContent
 * reads the bike count, the discount and payment selections, the price and the in-flight flag from
 * the state, while flags on the OfferDetail decide which panels appear. Selections are never
 * changed locally: each click sends an action, and the screen changes only when new state arrives.
 * The one piece of local state is the open flag of the already-subscribed dialog.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerMediumPlus
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.titleBigger
import com.welvetor.obbeza.core.ui.theme.titleHuge
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import com.welvetor.obbeza.feature.offer.presentation.component.ChipRow
import com.welvetor.obbeza.feature.offer.presentation.component.Counter
import com.welvetor.obbeza.feature.offer.presentation.component.OfferDetailBlock
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail
import com.welvetor.obbeza.feature.offer.presentation.model.PaymentRate

/**
 * The action callback is handed down to the content unchanged, and onBackPressed goes only to the
 * Scaffold.
 */
@Composable
internal fun OfferDetailScreen(
    state: OfferDetailState,
    action: (OfferDetailAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    val offerDetail = state.offerDetail

    // While offerDetail is null the title is an empty string and the body is empty, so nothing on
    // the page can be clicked.
    Scaffold(
        title = offerDetail?.pageTitle ?: "",
        onBackPressed = onBackPressed,
        scrollable = true,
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

/**
 * Renders the screen with a default OfferDetailState and callbacks that do nothing, so what
 * appears depends on whether that default carries an offerDetail.
 */
@Preview(
    device = "id:pixel_5",
    showBackground = true,
    locale = "fr",
)
@Composable
internal fun Preview() {
    AppTheme {
        OfferDetailScreen(
            state = OfferDetailState(),
            action = {},
            onBackPressed = {}
        )
    }
}

/**
 * The offer with the choices the user makes before subscribing: bike count, discount type and
 * payment rate, the resulting price, and the subscribe button. The already-subscribed dialog shows
 * when the subscription check found a current subscription.
 */
@Composable
private fun ColumnScope.OfferDetailContent(
    uiState: OfferDetailState,
    offerDetail: OfferDetail,
    onAction: (OfferDetailAction) -> Unit,
    isLargeScreen: Any?,
) {
    // Kept by remember, so the flag lives only while this content stays in composition and is lost
    // if offerDetail turns null and the content is removed.
    var showAlreadySubscribedDialog by remember { mutableStateOf(false) }
    // The flag is read through getAndReset and copied into remembered state, so the dialog stays
    // open until dismissed.
    if (uiState.showUserHasAlreadySubscriptionDialog.getAndReset()) {
        showAlreadySubscribedDialog = true
    }
    if (showAlreadySubscribedDialog) {
        // Dismissing only clears the local flag, and no action is sent to the view model.
        CustomDialog(
            title = stringResource(R.string.error),
            message = stringResource(R.string.msg_alert_popup_userAlreadySubscribe),
            onDismiss = { showAlreadySubscribedDialog = false },
            confirmText = stringResource(R.string.commoni_understand),
        )
    }
    Image(
        modifier = Modifier.fillMaxWidth(),
        scale = ContentScale.FillWidth,
        imageRes = offerDetail.imageId,
    )
    Text(
        offerDetail.title,
        Modifier
            .fillMaxWidth()
            .padding(start = marginRegular, top = marginMedium, end = marginRegular),
        textAlign = TextAlign.Center,
        style = titleBigger,
    )
    SpacerMedium()
    // Only the discount title shown in the block comes from the current state.
    OfferDetailBlock(offerDetail.copy(discountTitle = uiState.discountTitle))
    // The bonus row is drawn only for a non-null minuteBonus, which is passed into the string
    // resource as its argument.
    offerDetail.minuteBonus?.let { minuteBonus ->
        SpacerMedium()
        Row(
            Modifier.padding(horizontal = marginPage),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.offer_minute_bonus, minuteBonus),
                Modifier.padding(start = marginSmall),
                style = typography.bodySmall,
            )
        }
    }
    // The bike counter only appears for offers that allow it.
    if (offerDetail.showBikeCount) {
        // The limits on the bike count come from canDecrease and canIncrease in the state, so they
        // are kept wherever the state is computed. The counter itself only reports clicks as
        // actions.
        Counter(
            modifier = Modifier.padding(top = marginMedium).padding(horizontal = marginPage),
            label = stringResource(R.string.nb_bike_label),
            count = uiState.bikeCount,
            canDecrease = uiState.canDecreaseBikeCount,
            canIncrease = uiState.canIncreaseBikeCount,
            onDecreaseClicked = { onAction(OfferDetailAction.OnDecreaseBikeCountClicked) },
            onIncreaseClicked = { onAction(OfferDetailAction.OnIncreaseBikeCountClicked) },
        )
    }
    // When the offer has no discount panel, both chip rows, the discount sentence and the payment
    // heading are hidden, and the discount type and payment rate keep whatever values the state
    // holds.
    if (offerDetail.showDiscountPanel) {
        SpacerMedium()
        Text(
            stringResource(R.string.offer_list_prices),
            Modifier.padding(horizontal = marginPage),
            style = defaultTextStyleBold,
        )
        SpacerRegular()
        // The selected chip is the enum ordinal, and the labels follow the enum's order.
        ChipRow(
            modifier = Modifier.padding(horizontal = marginPage),
            selectedIndex = uiState.discountType.ordinal,
            items = listOf(
                stringResource(R.string.standard),
                stringResource(R.string.offer_list_long_offer_price_young_title),
                stringResource(R.string.offer_list_long_offer_price_senior_title),
                stringResource(R.string.offer_list_long_offer_price_solidarity_title),
            ),
            onClicked = { index -> onAction(OfferDetailAction.OnDiscountTypeChanged(DiscountType.fromIndex(index))) },
        )
        // An empty discountSentence hides both the text and the spacer above it.
        if (uiState.discountSentence.isNotEmpty()) {
            SpacerTiny()
            Text(
                uiState.discountSentence,
                Modifier.padding(horizontal = marginPage),
                style = bodyTiny,
            )
        }
        SpacerRegular()
        Text(
            stringResource(R.string.labelPayment),
            Modifier.padding(horizontal = marginPage),
            style = defaultTextStyleBold,
        )
        SpacerRegular()
        // The selected chip is the PaymentRate ordinal, and a click turns the index back into a
        // rate through fromIndex. The monthly label at index 0 and the yearly label at index 1
        // must therefore stay in line with the enum's order.
        ChipRow(
            modifier = Modifier.padding(horizontal = marginPage),
            selectedIndex = uiState.paymentRate.ordinal,
            items = listOf(
                stringResource(R.string.offer_list_monthly_payment_label),
                stringResource(R.string.offer_list_yearly_payment_label),
            ),
            onClicked = { index -> onAction(OfferDetailAction.OnPaymentRateChanged(PaymentRate.fromIndex(index))) },
        )
    }
    SpacerMediumPlus()
    // The price is the ready-made string from the state, and nothing is derived from the bike
    // count, discount or rate here. A changed choice shows a new price only once the view model
    // sends updated state.
    Text(
        uiState.displayedPrice,
        Modifier.padding(horizontal = marginPage).align(Alignment.CenterHorizontally),
        style = titleHuge,
    )
    // Only offers with the commitment flag show this text, and the chosen string is passed through
    // formatWithSpan before it is displayed.
    if (offerDetail.showCommitmentSentence) {
        // A null fee selects the text without fees.
        val commitmentText = offerDetail.subscriptionFee?.let {
            stringResource(R.string.year_commitment_text_with_fees_android, it)
        } ?: stringResource(R.string.year_commitment_text_without_fees)
        Text(
            formatWithSpan(commitmentText),
            Modifier.padding(horizontal = marginPage),
            style = lightSmallStyle,
        )
    }
    SpacerMedium()
    // The progress display follows inFlight from the state. A tap sends OnSubscribeClicked, and
    // any outcome, such as the already-subscribed dialog, reaches this screen only through later
    // state.
    ButtonWithProgress(
        modifier = Modifier.padding(start = marginPage, end = marginPage),
        text = stringResource(R.string.subscript_button),
        inProgress = uiState.inFlight,
        onClick = { onAction(OfferDetailAction.OnSubscribeClicked) },
    )
    SpacerMedium()
}
