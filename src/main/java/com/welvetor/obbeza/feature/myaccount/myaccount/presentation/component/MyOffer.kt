/*
 * Renders the offer card from MyAccountState. It shows a title, then a row with the offer icon,
 * title, optional subtitle and optional info icon. Optional lines for start date, end date and
 * bike count follow, then an optional automatic-renewal switch and an optional call-to-action.
 * Each optional part depends on a field of state.displayedMyOfferData: a blank string, a null bike
 * count, a false flag or a null CTA text id hides that part together with the spacer before it.
 * The switch takes its checked value from state.uploadedPreferences, not from the offer data. The
 * composable keeps no state; all three callbacks go to the caller, and the CTA callback receives
 * offer.ctaTarget.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.checkbox.SwitchAndText
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.lightBodySmall
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.redButtonColor
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.typography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState

/**
 * Takes the whole state because the card needs both the displayed offer and the stored renewal
 * preference.
 */
@Composable
fun MyOffer(
    modifier: Modifier = Modifier,
    state: MyAccountState,
    onSwitchedResubscribe: (Boolean) -> Unit,
    onInfoIconClicked: () -> Unit,
    onCtaClicked: (DisplayedMyOfferData.Target) -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        val offer = state.displayedMyOfferData

        Text(
            text = stringResource(id = R.string.my_offer),
            style = typography.titleSmall
        )
        SpacerRegularPlus()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(imageRes = offer.iconId)
            SpacerSmall()
            // The weighted column takes the width left after the icon and the optional info icon,
            // so a long title ellipsizes instead of pushing the info icon out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = offer.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.bodySmall
                )
                // Unlike the title, the subtitle has no maxLines and can wrap over several lines.
                if (offer.subtitle.isNotBlank()) {
                    Text(
                        text = offer.subtitle,
                        style = lightBodySmall
                    )
                }
            }
            // The spacer sits inside the condition, so no gap is left at the row end when the icon
            // is hidden.
            if (offer.showInfoIcon) {
                SpacerSmall()
                Image(
                    imageRes = R.drawable.info,
                    onClick = onInfoIconClicked
                )
            }
        }
        // The label resource id comes from offer.offerStateLabel and the date is passed as its
        // format argument, so the same date can appear under different wording.
        if (offer.offerStartDate.isNotBlank()) {
            SpacerRegular()
            Text(
                text = stringResource(id = offer.offerStateLabel, offer.offerStartDate),
                style = typography.bodySmall
            )
        }
        if (offer.offerEndDate.isNotBlank()) {
            SpacerTiny()
            Text(
                text = stringResource(
                    id = R.string.account_subscription_info_until_date_text,
                    offer.offerEndDate
                ),
                style = typography.bodySmall
            )
        }
        // Only null hides this line; a bikeCount of 0 is still shown.
        if (offer.bikeCount != null) {
            SpacerTiny()
            Text(
                text = stringResource(
                    id = R.string.account_subscription_info_nb_bike_text,
                    offer.bikeCount
                ),
                style = typography.bodySmall
            )
        }
        if (offer.showAutomaticRenewalSwitch) {
            SpacerRegular()
            // The switch shows the stored preference and only emits an action on change, so it
            // flips visually only after the state is updated.
            val hasAutomaticRenewal = state.uploadedPreferences.hasAutomaticRenewal
            SwitchAndText(
                checked = hasAutomaticRenewal,
                text = stringResource(id = R.string.account_subscription_info_automatic_subscription_text),
                onCheckedChanged = onSwitchedResubscribe
            )
        }
        // Null means no button and no surrounding spacers.
        offer.ctaTextId?.let { ctaTextId ->
            SpacerRegularPlus()
            // ctaInRed true gives redButtonColor and false gives buttonColor; ctaTarget is read
            // from the offer captured in this composition when the button is tapped.
            Cta(
                modifier = Modifier.padding(horizontal = marginLarge),
                text = stringResource(id = ctaTextId),
                height = smallRoundedButtonHeight,
                containerColor = if (offer.ctaInRed) redButtonColor else buttonColor,
                onClick = {
                    onCtaClicked(offer.ctaTarget)
                }
            )
            // This bottom spacer is added only when the button is shown.
            SpacerTiny()
        }
    }
}
