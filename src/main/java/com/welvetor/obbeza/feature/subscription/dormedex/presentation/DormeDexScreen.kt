/*
 * Draws the order summary from a DormeDexState and reports user input as DormeDexAction values
 * through one callback, never changing state itself. DormeDexScreen wraps the content in the app
 * Scaffold, which receives the title, the back handler, scrolling and the first-load flag.
 * DormeDexContent then lays out the sections from top to bottom and shows the optional ones only
 * when their state flags are set. A preview renders the screen on a Pixel 5 in French with only a
 * title filled in.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.dormedex.DormeDexBlocks
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.checkbox.CheckboxAndText
import com.welvetor.obbeza.core.ui.component.checkbox.SwitchAndText
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.compound.HorizontalCardWithText
import com.welvetor.obbeza.core.ui.theme.bodySmallBold
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.component.DiscountValidity
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.component.TotalBlock

/**
 * Stateless entry point: everything shown comes from state, and every interaction leaves through
 * action or onBackPressed. The content lambda ignores the Scaffold's parameter. Because
 * DormeDexContent also returns early on initialLoading, the body stays empty during the first
 * load, whatever the Scaffold draws for isLoading.
 */
@Composable
fun DormeDexScreen(
    state: DormeDexState,
    action: (DormeDexAction) -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        title = state.offerTitle,
        onBackPressed = onBackPressed,
        scrollable = true,
        isLoading = state.initialLoading,
        content = { _ -> DormeDexContent(state = state, action = action) }
    )
}

/**
 * The French locale makes stringResource pick French resources where they exist, so the preview
 * shows the texts users of that locale see.
 */
@Preview(
    device = Devices.PIXEL_5,
    locale = "fr",
    showBackground = true
)
@Composable
internal fun Preview() {
    AppTheme {
        // Only offerTitle is set; every other state field takes its constructor default.
        DormeDexScreen(
            state = DormeDexState(
                offerTitle = "Pass Navigo Annuel"
            ),
            action = {},
            onBackPressed = {}
        )
    }
}

/**
 * The order summary: the offer, the user's name (a tap opens their information), automatic
 * renewal, the discount code, the totals, the commitment and terms, the two checkboxes and the
 * pay (or upgrade) button. Nothing is drawn while the first load runs or after it failed.
 */
@Composable
private fun ColumnScope.DormeDexContent(state: DormeDexState, action: (DormeDexAction) -> Unit) {
    // Both flags lead to the same empty column, so a running first load and a failed one look
    // alike at this level.
    if (state.initialLoading || state.initialError) return
    SpacerRegular()
    Text(
        text = stringResource(R.string.my_offer),
        modifier = Modifier.padding(horizontal = marginPage),
        style = defaultTextStyleBold,
    )
    SpacerSmall()
    HorizontalCardWithText(
        modifier = Modifier.padding(horizontal = marginPage),
        text = state.offerTitle,
        textStyle = bodySmallBold,
        leftContent = { Image(imageRes = state.offerImage) },
    )
    SpacerLarge()
    Text(
        text = stringResource(R.string.personnal_informations),
        modifier = Modifier.padding(horizontal = marginPage),
        style = defaultTextStyleBold,
    )
    SpacerSmall()
    // The screen only reports OnUserInformationClicked and navigates nowhere itself.
    HorizontalCardWithText(
        modifier = Modifier.padding(horizontal = marginPage),
        text = state.displayedUserName,
        textStyle = typography.bodySmall,
        onClick = { action(DormeDexAction.OnUserInformationClicked) },
    )
    // The payment card always shows the fixed debit card label rather than anything from state. It
    // has no click handler, so it is for display only.
    if (state.showPaymentMean) {
        SpacerLarge()
        Text(
            text = stringResource(R.string.my_payment_method),
            modifier = Modifier.padding(horizontal = marginPage),
            style = defaultTextStyleBold,
        )
        SpacerSmall()
        HorizontalCardWithText(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(R.string.debit_card),
            textStyle = typography.bodySmall,
        )
    }
    // Automatic renewal appears only when it is possible.
    if (state.isAutomaticRenewalPossible) {
        SpacerLarge()
        // The switch is controlled: checked comes from wishToAutomaticallyRenew, so a toggle shows
        // only after the view model writes the new value back into state.
        SwitchAndText(
            modifier = Modifier.padding(horizontal = marginPage),
            checked = state.wishToAutomaticallyRenew,
            text = stringResource(R.string.automatic_souscription_title_label),
            onCheckedChanged = { action(DormeDexAction.OnRenewalChanged(it)) },
        )
    }
    SpacerLarge()
    Text(
        text = stringResource(R.string.promo_code_total),
        modifier = Modifier.padding(horizontal = marginPage),
        style = defaultTextStyleBold,
    )
    SpacerSmall()
    // The code field is controlled. Each edit goes out as OnDiscountCodeTyped, and the text
    // changes only when typedDiscountCode does, so the view model can rewrite or refuse it. The
    // decoration from DormeDexBlocks(state, 0) must call innerTextField, or the typed text is not
    // drawn. When isDiscountCodeModificationEnabled is false, both the field and the button lock.
    Row(
        modifier = Modifier.padding(horizontal = marginPage),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Characters capitalization only asks the keyboard for upper case.
        BasicTextField(
            value = state.typedDiscountCode,
            onValueChange = { action(DormeDexAction.OnDiscountCodeTyped(it)) },
            modifier = Modifier.weight(1f),
            enabled = state.isDiscountCodeModificationEnabled,
            textStyle = defaultTextStyle,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            singleLine = true,
            decorationBox = { innerTextField -> DormeDexBlocks(state, 0).InnerTextField(innerTextField) },
        )
        // Validation needs at least one non-space character because of isNotBlank: an empty code
        // or one of only spaces keeps the button disabled, while " AB " enables it.
        TextButton(
            enabled = state.isDiscountCodeModificationEnabled && state.typedDiscountCode.isNotBlank(),
            onClick = { action(DormeDexAction.OnValidateDiscountClicked) },
        ) {
            Text(text = stringResource(R.string.validate_button))
        }
    }
    // Any message about the code sits under the field.
    DiscountValidity(state, action)
    SpacerRegular()
    // The totals are drawn from state alone; TotalBlock gets no action callback from here.
    TotalBlock(state)
    SpacerLarge()
    // Only the commitment title is optional; the commitment text is drawn in every case.
    if (state.showCommitmentTitle) {
        Text(
            text = stringResource(R.string.engagement_months_label),
            modifier = Modifier.padding(horizontal = marginPage),
            style = defaultTextStyleBold,
        )
        SpacerSmall()
    }
    // commitmentTextId is a string resource id carried in state, so the view model picks which
    // commitment wording appears.
    Text(
        text = stringResource(state.commitmentTextId),
        modifier = Modifier.padding(horizontal = marginPage),
        style = lightBodyTiny,
    )
    SpacerLarge()
    Text(
        text = stringResource(R.string.general_conditions_label),
        modifier = Modifier.padding(horizontal = marginPage),
        style = defaultTextStyleBold,
    )
    SpacerSmall()
    // The clickable span of the conditions text opens the terms.
    Text(
        text = formatWithSpan(stringResource(R.string.cgau_text_android), linkIndexToClickable = { action(DormeDexAction.OnCguLinkClicked) }),
        modifier = Modifier.padding(horizontal = marginPage),
        style = typography.labelSmall,
    )
    SpacerRegular()
    // Both checkboxes are controlled: their marks change only when the view model updates
    // doesUserWantsToBeInformed or isUlaAccepted after the OnUserInformedChanged or
    // OnUlaAcceptedChanged action.
    CheckboxAndText(
        modifier = Modifier.padding(start = marginRegular, end = marginPage),
        checked = state.doesUserWantsToBeInformed,
        text = stringResource(R.string.allow_mail_marketing_label),
        onCheckedChanged = { action(DormeDexAction.OnUserInformedChanged(it)) },
    )
    // This screen reads isUlaAccepted only for the checkmark. Whether accepting the terms is
    // needed to pay is settled wherever isCtaEnabled is computed, not here.
    CheckboxAndText(
        modifier = Modifier.padding(start = marginRegular, end = marginPage),
        checked = state.isUlaAccepted,
        text = stringResource(R.string.cgau_check_box),
        onCheckedChanged = { action(DormeDexAction.OnUlaAcceptedChanged(it)) },
    )
    // The button below takes its enabled flag from isCtaEnabled and its progress indicator from
    // inFlightPayment. Each tap sends OnPayClicked, so any guard against a second tap during
    // payment rests on those two state values.
    SpacerRegular()
    // The label comes from the state: pay, or upgrade for an upgrade.
    ButtonWithProgress(
        modifier = Modifier.padding(horizontal = marginPage),
        text = stringResource(state.ctaTextId),
        enabled = state.isCtaEnabled,
        inProgress = state.inFlightPayment,
        onClick = { action(DormeDexAction.OnPayClicked) },
    )
    SpacerRegular()
}
