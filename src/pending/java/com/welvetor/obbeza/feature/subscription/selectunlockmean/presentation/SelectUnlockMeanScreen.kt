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
import com.welvetor.obbeza.feature.subscription.R

val cardWidth = 46.dp
val cardOffset = 30.dp

@Composable
fun SelectUnlockMeanScreen(state: SelectUnlockMeanState, action: (SelectUnlockMeanAction) -> Unit, onBackPressed: () -> Unit) {
    Scaffold(
        title = state.pageTitle,
        onBackPressed = onBackPressed,
        scrollable = true,
        isContentPadded = true
    ) {
        Column(
            modifier = Modifier
                .padding(top = AppTheme.spacing.size32)
                .padding(horizontal = AppTheme.spacing.size16)
        ) {
            ReceiveObbezaCardBlock(state, action)
        }
    }
}

@Composable
fun ReceiveObbezaCardBlock(state: SelectUnlockMeanState, action: (SelectUnlockMeanAction) -> Unit) {
    // Only BUY_OBBEZA_CARD opens the card. Any other choice, or none, shows the closed icon and
    // hides the address form.
    val cardSelected = state.selectedUnlockMean == UnlockMean.BUY_OBBEZA_CARD

    // The click callback is remembered per action, so it keeps the same identity across
    // recompositions.
    HorizontalCardThreeParts(
        modifier = Modifier.zIndex(1f),
        cardThickness = cardWidth,
        startContent = {
            AnimatedContent(
                targetState = cardSelected,
                contentAlignment = Alignment.BottomCenter,
                label = "Card Content",
                transitionSpec = {
                    if (cardSelected) {
                        // When opening, the new icon fades in only after a 150 ms delay, once the
                        // old one has faded out. The 300 ms size keyframes span both fades, so the
                        // resize keeps step with the swap.
                        fadeIn(animationSpec = tween(150, 150)) togetherWith fadeOut(animationSpec = tween(150))
                    } else {
                        // When closing, both fades run together over 150 ms with no delay.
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
        onReceiveObbezaCard = remember(action) { { action(SelectUnlockMeanReceiveObbezaCard) } }
    ) { modifier ->
        Text(
            modifier = modifier,
            text = stringResource(R.string.receive_obbeza_card_title)
        )
    }

    if (cardSelected) {
        // The card is pulled up by cardOffset (30 dp) to tuck under the header. The header's
        // zIndex of 1 keeps it drawn over that overlap.
        Card(
            modifier = Modifier.offset(y = -cardOffset)
        ) {
            ReceiveObbezaCard(state, action)
        }
    }
}

@Composable
@Preview(locale = "fr", showBackground = true)
fun Preview() {
    AppTheme {
        // The default state has no selection, so the preview shows only the closed card.
        SelectUnlockMeanScreen(SelectUnlockMeanState(), {}, {})
    }
}
