/*
 * Lays out one Card from top to bottom: a title, the icon with the name and code, then optional
 * sections, each switched on by a field of DisplayedUnlockData. Every optional section starts with
 * its own spacer, so a hidden section leaves no gap. The composable keeps no state and only
 * forwards clicks to the caller's lambdas. As a result, what it shows changes only when a new
 * DisplayedUnlockData is passed in.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.bodySmallBold
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.redButtonColor
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textErrorSmall
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData

/**
 * The unlock mean in a full-width card: its icon, name and code, the warning, the change and
 * tutorial buttons, and the NFC activation block; the four callbacks are the card's buttons.
 */
@Composable
fun ChangeUnlockMeans(
    modifier: Modifier = Modifier,
    displayedUnlockData: DisplayedUnlockData,
    onChangeUnlockMeanCtaClicked: () -> Unit,
    onTutorialCtaClicked: () -> Unit,
    onActivateNfcClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.to_unlock_a_bike_i_use),
            style = typography.titleSmall,
        )
        SpacerRegularPlus()
        // Icon on the left and text on the right, centred vertically against each other.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The icon is decorative (null description), and the name text beside it carries the
            // meaning.
            Image(imageRes = displayedUnlockData.iconId, contentDescription = null)
            SpacerSmall()
            // Weight 1 with fill true makes the text column take all width left after the icon and
            // spacer, so long text wraps beside the icon instead of pushing it off the card.
            Column(modifier = Modifier.weight(1f, true)) {
                // accessCardNameId is a string resource id, while codeDigits is an already
                // formatted string shown as given.
                Text(text = stringResource(displayedUnlockData.accessCardNameId), style = bodySmallBold)
                Text(text = displayedUnlockData.codeDigits, style = lightSmallStyle)
            }
        }
        // No warning row or spacer when warningMessageId is null.
        displayedUnlockData.warningMessageId?.let { warningMessageId ->
            SpacerRegularPlus()
            // Top alignment keeps the warning icon level with the first line when the message
            // wraps onto several lines.
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                // The tiny spacer puts a small indent before the warning icon.
                SpacerTiny()
                Image(imageRes = R.drawable.warning, contentDescription = null)
                SpacerSmall()
                Text(text = stringResource(warningMessageId), style = textErrorSmall)
            }
        }
        if (displayedUnlockData.showChangeUnlockMeanButton) {
            SpacerRegularPlus()
            // This button passes no height or colour, so the Cta defaults apply, unlike the
            // smaller buttons further down.
            Cta(
                modifier = Modifier.padding(horizontal = marginLarge),
                text = stringResource(R.string.change_access_mode_btn),
                onClick = onChangeUnlockMeanCtaClicked,
            )
        }
        // The tutorial button is red when it is shown as a warning.
        if (displayedUnlockData.showTutorialButton) {
            SpacerRegularPlus()
            // The label comes from tutorialButtonTextId, so the data model decides which tutorial
            // text appears.
            Cta(
                modifier = Modifier.padding(horizontal = marginLarge),
                text = stringResource(displayedUnlockData.tutorialButtonTextId),
                height = smallRoundedButtonHeight,
                onClick = onTutorialCtaClicked,
                containerColor = if (displayedUnlockData.showTutorialButtonAsWarning) redButtonColor else buttonColor,
            )
        }
        // The explanatory texts and the activate and cancel buttons always appear together.
        if (displayedUnlockData.showActivateNfcInnerBlock) {
            SpacerRegular()
            Text(text = stringResource(R.string.access_card_wish_to_phone_text), style = defaultTextStyleLight)
            SpacerRegular()
            // The NFC icon sits on this button only. Clicking it runs onActivateNfcClicked and
            // changes nothing here until new data arrives.
            Cta(
                modifier = Modifier.padding(horizontal = marginLarge),
                text = stringResource(R.string.active_nfc),
                height = smallRoundedButtonHeight,
                onClick = onActivateNfcClicked,
                icon = R.drawable.nfc_white,
            )
            SpacerRegular()
            // A second explanatory text separates the activate button from the cancel button.
            Text(text = stringResource(R.string.access_card_want_to_use_phone_label), style = defaultTextStyleLight)
            SpacerRegular()
            // Cancel is always drawn with the red colour, whatever the warning flags say.
            Cta(
                modifier = Modifier.padding(horizontal = marginLarge),
                text = stringResource(R.string.cancel_button),
                height = smallRoundedButtonHeight,
                onClick = onCancelClicked,
                containerColor = redButtonColor,
            )
            // Only this section ends with a trailing spacer, giving the card a small bottom gap
            // when the NFC section is present.
            SpacerSmaller()
        }
    }
}
