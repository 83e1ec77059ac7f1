/*
 * Renders the unlock-mean choice: three radio cards, a buy-card block whose address form unfolds
 * when that block is chosen, and a next button. Every tap or keystroke becomes a
 * SelectUnlockMeanAction passed to action. The screen keeps no state of its own and redraws from
 * SelectUnlockMeanState, which sets the selection, the address text and whether the button is
 * enabled. The address form sits in a Card pulled up under the buy-card header by cardOffset.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.compound.HorizontalCardThreeParts
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.R
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextField
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.radio.RadioButtonImage
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.marginBig
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller

val cardWidth = 46.dp
/**
 * Used twice: to lift the address Card up under the buy-card header, and as that Card's top
 * padding, so the form's text starts below the overlap.
 */
val cardOffset = 30.dp

@Composable
internal fun SelectUnlockMeanScreen(state: SelectUnlockMeanState, action: (SelectUnlockMeanAction) -> Unit, onBackPressed: () -> Unit) {
    // While inFlight is true the Scaffold shows its loading state.
    Scaffold(
        title = state.pageTitle,
        onBackPressed = onBackPressed,
        scrollable = true,
        isLoading = state.inFlight,
        isContentPadded = true
    ) {
        Column(
            modifier = Modifier
                .padding(top = marginBig)
                .padding(horizontal = marginRegular)
        ) {
            Text(text = stringResource(R.string.to_unlock_a_bike_i_use), style = defaultTextStyleBold)
            SpacerRegular()
            // One radio card per unlock mean the app offers; the card to buy comes last with its
            // address form.
            UnlockMeanCard(state, UnlockMean.NFC_ANDROID, R.string.nfc_use_smartphone, action)
            UnlockMeanCard(state, UnlockMean.NAVIGO_CARD, R.string.card_navigo, action)
            UnlockMeanCard(state, UnlockMean.ALREADY_OWNED_OBBEZA_CARD, R.string.i_already_have_obbeza_card, action)
            ReceiveObbezaCardBlock(state, action)
            SpacerRegular()
            Cta(
                text = stringResource(R.string.add_credit_card_form_button_next_name),
                enabled = state.isCtaEnabled && !state.inFlight,
                fillMaxWidth = true,
                onClick = { action(SelectUnlockMeanAction.OnCtaClicked) },
            )
        }
    }
}

@Composable
private fun UnlockMeanCard(
    state: SelectUnlockMeanState,
    unlockMean: UnlockMean,
    @StringRes textId: Int,
    action: (SelectUnlockMeanAction) -> Unit,
) {
    // The NFC card stands for both NFC means, as the selection's isNfc tells.
    val selected = if (unlockMean.isNfc()) state.selectedUnlockMean?.isNfc() == true else state.selectedUnlockMean == unlockMean
    HorizontalCardThreeParts(
        modifier = Modifier.padding(bottom = marginSmaller),
        spacing = marginSmaller,
        leftContent = { RadioButtonImage(selected = selected) },
        onClick = { action(SelectUnlockMeanAction.OnUnlockMeanSelected(unlockMean)) },
        middleContent = { modifier ->
            Text(modifier = modifier, text = stringResource(textId))
        },
    )
}

@Composable
private fun ReceiveObbezaCardBlock(state: SelectUnlockMeanState, action: (SelectUnlockMeanAction) -> Unit) {
    // Only BUY_OBBEZA_CARD opens the card. Any other choice, or none, shows the closed icon and
    // hides the address form.
    val cardSelected = state.selectedUnlockMean == UnlockMean.BUY_OBBEZA_CARD

    HorizontalCardThreeParts(
        modifier = Modifier.zIndex(1f),
        spacing = marginSmaller,
        leftContent = {
            RadioButtonImage(selected = cardSelected)
        },
        rightContent = {
            AnimatedContent(
                targetState = cardSelected,
                contentAlignment = Alignment.BottomCenter,
                label = "Card Content",
                transitionSpec = {
                    if (cardSelected) {
                        fadeIn(animationSpec = tween(150, 150)) togetherWith fadeOut(animationSpec = tween(150))
                    } else {
                        fadeIn(animationSpec = tween(150)) togetherWith fadeOut(animationSpec = tween(150))
                    }.using(SizeTransform { _, _ -> keyframes { durationMillis = 300 } })
                }
            ) { state ->
                Icon(
                    modifier = Modifier,
                    painter = painterResource(if (state) R.drawable.ic_card_obbeza_opened else R.drawable.ic_card_obbeza_closed),
                    contentDescription = stringResource(R.string.content_description_receive_obbeza_card),
                )
            }
        },
        onClick = remember(action) { { action(SelectUnlockMeanAction.OnUnlockMeanSelected(UnlockMean.BUY_OBBEZA_CARD)) } },
        middleContent = { modifier ->
            Text(
                modifier = modifier,
                text = stringResource(R.string.receive_obbeza_card_title)
            )
        },
    )

    // Negative offset moves the Card up by cardOffset so its top edge tucks under the header.
    if (cardSelected) {
        Card(
            modifier = Modifier.offset(y = -cardOffset)
        ) {
            ReceiveObbezaCard(state, action)
        }
    }
}

/**
 * The address the card is sent to: the found address (a tap opens the address search, the cross
 * clears it), then two free lines.
 */
@Composable
private fun ReceiveObbezaCard(state: SelectUnlockMeanState, action: (SelectUnlockMeanAction) -> Unit) {
    Column(modifier = Modifier.padding(top = cardOffset, start = marginRegular, end = marginRegular, bottom = marginRegular)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Blank parts are dropped. For example, "12 rue A", "75001" and "" give "75001" after
            // trim and join to "12 rue A, 75001"; all blank gives "", which shows the search
            // prompt.
            val address = listOf(state.address1, "${state.zipCode} ${state.city}".trim()).filter { it.isNotBlank() }.joinToString(", ")
            Text(
                modifier = Modifier
                    .weight(1f)
                    .clickable { action(SelectUnlockMeanAction.OnAddressClicked) },
                text = address.ifBlank { stringResource(R.string.search_address) },
            )
            // The clear cross appears only when some address part is set.
            if (address.isNotBlank()) {
                Image(imageRes = R.drawable.close, onClick = { action(SelectUnlockMeanAction.OnClearAddressClicked) })
            }
        }
        SpacerSmaller()
        // The field shows state.address2, so typed text appears only after the action updates the
        // state; the same holds for address3.
        TextField(value = state.address2, onValueChange = { action(SelectUnlockMeanAction.OnAddress2Typed(it)) }, singleLine = true)
        SpacerSmaller()
        TextField(value = state.address3, onValueChange = { action(SelectUnlockMeanAction.OnAddress3Typed(it)) }, singleLine = true)
    }
}

@Composable
@Preview(locale = "fr", showBackground = true)
internal fun Preview() {
    AppTheme {
        // Default state: no selection, so the button is disabled and the address form is hidden.
        SelectUnlockMeanScreen(SelectUnlockMeanState(), {}, {})
    }
}
