/*
 * Renders the payment-success page from a PaymentSuccessState and reports taps to the caller. Taps
 * go out as PaymentSuccessAction values through the action callback, and back navigation goes to
 * onBackPressed. PaymentSuccessScreen stacks these parts in order: a header image block, one
 * Section for each entry of state.sections, an optional NFC button, and a final call-to-action.
 * MiddleImage lays the uppercase image title over the picture. When the state allows it,
 * MiddleImage also shows a button that opens the tutorial video through the platform URI handler.
 * The screen keeps no state of its own, so everything shown comes from the state argument.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.descriptionTinyItalic
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.roundedCornerShape
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.titleBiggerPlus
import com.welvetor.obbeza.core.ui.theme.titleSmaller
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.white
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder

/**
 * Fixed height of the header box in MiddleImage; the image fills its width, and the title and
 * tutorial button overlaid on it share this same height.
 */
private val imageHeight = 180.dp

@Composable
fun PaymentSuccessScreen(
    state: PaymentSuccessState,
    action: (PaymentSuccessAction) -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(title = state.topTitle,
        onBackPressed = onBackPressed,
        scrollable = true,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = marginRegular)
            ) {
                SpacerSmall()
                MiddleImage(state)
                SpacerSmall()
                // Every section, including the last, is followed by a medium spacer, so the
                // buttons keep the same gap; with an empty list the buttons sit right after the
                // small spacer under the image.
                state.sections.forEach { section ->
                    Section(section)
                    SpacerMedium()
                }
                // The NFC button appears only when the state asks for it and always sits above the
                // main call-to-action.
                if (state.showNfcButton) {
                    Cta(
                        text = stringResource(R.string.enabling_nfc_on_account),
                        onClick = { action(PaymentSuccessAction.OnActivateNfcClicked) }
                    )
                }
                // The label comes from ctaTextId, but the tap always reports OnCtaClicked whatever
                // text is shown.
                Cta(text = stringResource(state.ctaTextId),
                    onClick = { action(PaymentSuccessAction.OnCtaClicked) })
                SpacerMedium()
            }
        }
    )
}

/**
 * Previews the NFC-card variant in French with no sections and no NFC button; the tutorial URL is
 * non-blank, so showTutorialButton is true and the tutorial button is drawn.
 */
@Composable
@Preview(showBackground = true, locale = "fr")
fun Preview() {
    AppTheme {
        PaymentSuccessScreen(
            state = PaymentSuccessState(
                topTitle = stringResource(R.string.top_title_nfc_card),
                imageId = R.drawable.photo_nfc_card,
                imageTitleId = R.string.instruction_new_nfc_card,
                tutorialVideoUrl = "https://www.youtube.com/watch?v=H00yNkEWV9g",
                sections = emptyList(),
                showNfcButton = false,
                ctaTextId = R.string.i_discover_obbeza
            ),
            onBackPressed = {},
            action = {}
        )
    }
}

/**
 * The title comes from a string resource while item texts are plain strings; each item is preceded
 * by a small spacer, and items flagged isNote use the tiny italic style instead of bodySmall.
 */
@Composable
fun Section(section: ItemsBuilder.Section) {
    Text(
        text = stringResource(section.sectionTitleId),
        style = titleSmaller
    )
    section.items.forEach {
        SpacerSmall()
        Text(
            text = it.text,
            style = if (it.isNote) descriptionTinyItalic else typography.bodySmall
        )
    }
}

@Composable
fun MiddleImage(state: PaymentSuccessState) {
    // Read during composition because the onClick lambda below runs later, outside composition,
    // where composition locals cannot be read.
    val uriHandler = LocalUriHandler.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(imageHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first in the Box, so the column that follows is painted on top of the rounded,
        // width-filling image.
        Image(
            imageRes = state.imageId,
            modifier = Modifier
                .fillMaxWidth()
                .clip(roundedCornerShape),
            scale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .padding(horizontal = marginRegular, vertical = marginMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Without the tutorial button, Fillers sit on both sides of the title; with it, the
            // title comes first and the single Filler separates it from the button at the end.
            if (state.showTutorialButton.not()) {
                Filler()
            }
            Text(
                text = stringResource(id = state.imageTitleId).uppercase(),
                style = titleBiggerPlus.copy(color = white)
            )
            Filler()
            if (state.showTutorialButton) {
                // A null URL makes the tap do nothing, though showTutorialButton already hides the
                // button for null or blank URLs.
                Cta(
                    text = stringResource(id = R.string.read_tutorial),
                    height = smallRoundedButtonHeight,
                    onClick = {
                        state.tutorialVideoUrl?.run { uriHandler.openUri(this) }
                    }
                )
            }
        }
    }
}
