/*
 * Builds the checkout body for a subscription offer from a DormeDexState and sends user actions
 * back through the single onEvent callback. Each instance is invoked like a composable function
 * with an untyped argument whose meaning depends on the slot fixed at construction. The slot-0
 * body creates a second instance with slot 1 inside the total card's footer, so the discount code
 * field is drawn there. Callback wrappers are remembered per onEvent, while state is read afresh
 * on every recomposition, so a new state value is enough to update what is shown.
 */
package app.dormedex

import app.modifyuser.ActionDispatcher
import actions.EventForwarder
import app.ui.lambda.DispatchLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.checkbox.CheckboxAndText
import com.welvetor.obbeza.core.ui.compound.HorizontalCardThreeParts
import com.welvetor.obbeza.core.ui.compound.HorizontalCardWithText
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.bodySmallBold
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.`ComposableSingletons$DormeDexScreenKt`
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.component.DiscountValidity
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.component.TotalBlock

// Slot 0 renders the offer sum-up screen body (p1 is the column scope);
// any other slot renders the discount code field (p1 is its modifier).
class DormeDexContent(
    private val state: DormeDexState,
    private val onEvent: (Any?) -> Unit,
    private val slot: Int,
) {

    /**
     * Branches on the slot given at construction. p1 is cast without a type check, so passing a
     * Modifier to slot 0, or a ColumnScope to any other slot, throws ClassCastException during
     * composition.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (slot) {
            0 -> {
                val scope = p1 as ColumnScope
                val kt = `ComposableSingletons$DormeDexScreenKt`
                // While the first load is still running or has failed, slot 0 emits nothing, and
                // every section below may assume loaded offer data.
                if (!state.initialLoading && !state.initialError) {
                    SpacerRegular()
                    Text(
                        text = stringResource(R.string.my_offer),
                        modifier = Modifier.padding(horizontal = marginPage),
                        style = defaultTextStyleBold,
                    )
                    SpacerSmall()
                    // The offer card has no click handler. Its leading content is another
                    // state-driven piece, built with index 1.
                    HorizontalCardWithText(
                        modifier = Modifier.padding(horizontal = marginPage),
                        text = state.offerTitle,
                        textStyle = bodySmallBold,
                        leading = DormeDexScaffoldContent(state, 1),
                    )
                    SpacerLarge()
                    Text(
                        text = stringResource(R.string.personnal_informations),
                        modifier = Modifier.padding(horizontal = marginPage),
                        style = defaultTextStyleBold,
                    )
                    SpacerSmall()
                    val displayedUserName = state.displayedUserName
                    val bodySmall: TextStyle = typography.bodySmall
                    // The wrapper is keyed only on onEvent. It keeps the same instance across
                    // recompositions and is rebuilt only when a different onEvent is passed. Every
                    // other remember in this method uses the same key.
                    val onClick = remember(onEvent) { ActionDispatcher(onEvent, 29) }
                    HorizontalCardWithText(
                        modifier = Modifier.padding(horizontal = marginPage),
                        text = displayedUserName,
                        textStyle = bodySmall,
                        onClick = onClick,
                        leading = kt.`lambda$1132177264`,
                        trailing = kt.`lambda$-1365339569`,
                    )
                    // The payment section appears only when showPaymentMean is true. Its card
                    // shows a fixed debit card label rather than anything read from the state.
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
                            leading = kt.`lambda$-1697536052`,
                            trailing = kt.`lambda$2030519211`,
                        )
                    }
                    // The automatic renewal card is drawn only when isAutomaticRenewalPossible is
                    // true. Otherwise the layout goes straight from the previous section to the
                    // promo code and total heading.
                    if (state.isAutomaticRenewalPossible) {
                        SpacerLarge()
                        Text(
                            text = stringResource(R.string.automatic_souscription_title_label),
                            modifier = Modifier.padding(horizontal = marginPage),
                            style = defaultTextStyleBold,
                        )
                        SpacerSmall()
                        // This lambda is not remembered. It is built anew on each composition, so
                        // the card content always captures the state passed now, not one from an
                        // earlier recomposition.
                        val lambda = DispatchLambda(22, state, onEvent)
                        val onAction = remember(onEvent) { ActionForwarder(onEvent, 0) }
                        HorizontalCardThreeParts(
                            modifier = Modifier.padding(horizontal = marginPage),
                            icon = null,
                            content = lambda,
                            onClick = onAction,
                            footer = kt.`lambda$-582189313`,
                        )
                    }
                    SpacerLarge()
                    Text(
                        text = stringResource(R.string.promo_code_total),
                        modifier = Modifier.padding(horizontal = marginPage),
                        style = defaultTextStyleBold,
                    )
                    SpacerSmall()
                    val totalContent = kt.`lambda$81452188`
                    val onTotalClick = remember(onEvent) { ActionForwarder(onEvent, 1) }
                    // The footer calls this class again with slot 1 and passes it the footer's
                    // modifier. That runs the else branch below, which places the discount code
                    // text field inside this card.
                    HorizontalCardThreeParts(
                        modifier = Modifier.padding(horizontal = marginPage),
                        content = totalContent,
                        onClick = onTotalClick,
                        footer = { modifier -> DormeDexContent(state, onEvent, 1)(modifier) },
                    )
                    // Discount validity is drawn after the card and receives onEvent directly, not
                    // a remembered wrapper built here.
                    DiscountValidity(state, onEvent)
                    SpacerRegular()
                    TotalBlock(state)
                    SpacerLarge()
                    // Only the title depends on showCommitmentTitle. The commitment text below is
                    // always shown.
                    if (state.showCommitmentTitle) {
                        Text(
                            text = stringResource(R.string.engagement_months_label),
                            modifier = Modifier.padding(horizontal = marginPage),
                            style = defaultTextStyleBold,
                        )
                        SpacerSmall()
                    }
                    // commitmentTextId must be a valid string resource id, because stringResource
                    // throws for an unknown id.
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
                    val s = stringResource(R.string.cgau_text_android)
                    // The clickable spans produced by formatWithSpan call this wrapper. It is an
                    // EventForwarder, a different class from the ActionDispatcher on the personal
                    // information card, even though both are built with 29.
                    val spanClick = remember(onEvent) { EventForwarder(onEvent, 29) }
                    Text(
                        text = formatWithSpan(s, onClick = spanClick),
                        modifier = Modifier.padding(horizontal = marginPage),
                        style = typography.labelSmall,
                    )
                    SpacerRegular()
                    val s1 = stringResource(R.string.allow_mail_marketing_label)
                    val wantsInformed = state.doesUserWantsToBeInformed
                    // The three ActionAdapter wrappers on this screen share onEvent and differ
                    // only by index: 0 for this mail checkbox, 1 for the terms checkbox, 2 for the
                    // discount field.
                    val onMailChange = remember(onEvent) { ActionAdapter(onEvent, 0) }
                    // Both checkboxes are controlled by the state. The box ticks only after
                    // onEvent produces a state with a new doesUserWantsToBeInformed or
                    // isUlaAccepted value.
                    CheckboxAndText(
                        modifier = Modifier.padding(start = marginRegular, end = marginPage),
                        checked = wantsInformed,
                        text = s1,
                        onCheckedChange = onMailChange,
                    )
                    val s2 = stringResource(R.string.cgau_check_box)
                    val ulaAccepted = state.isUlaAccepted
                    val onUlaChange = remember(onEvent) { ActionAdapter(onEvent, 1) }
                    CheckboxAndText(
                        modifier = Modifier.padding(start = marginRegular, end = marginPage),
                        checked = ulaAccepted,
                        text = s2,
                        onCheckedChange = onUlaChange,
                    )
                    SpacerRegular()
                    val s3 = stringResource(state.ctaTextId)
                    val inFlightPayment = state.inFlightPayment
                    val ctaEnabled = state.isCtaEnabled
                    // Whether the button can be pressed comes only from isCtaEnabled, and
                    // inFlightPayment only switches the progress display. Neither value is derived
                    // from the checkbox values in this method.
                    val onCta = remember(onEvent) { ActionDispatcher(onEvent, 28) }
                    ButtonWithProgress(
                        modifier = Modifier.padding(horizontal = marginPage),
                        text = s3,
                        enabled = ctaEnabled,
                        inProgress = inFlightPayment,
                        onClick = onCta,
                    )
                    SpacerRegular()
                }
            }
            else -> {
                // In this branch p1 is the modifier supplied by the total card's footer, so the
                // field's size and position are set by that card.
                val modifier = p1 as Modifier
                // Characters capitalization only asks the soft keyboard for capital letters. It
                // does not change text that is pasted or typed on a hardware keyboard.
                val kbOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                )
                val typedDiscountCode = state.typedDiscountCode
                val defaultStyle = defaultTextStyle
                val discountCodeModificationEnabled = state.isDiscountCodeModificationEnabled
                // The field is controlled: it always shows typedDiscountCode from the state. For
                // example, typing "ab" shows nothing new unless onEvent leads to a state whose
                // typedDiscountCode is "ab".
                val onChange = remember(onEvent) { ActionAdapter(onEvent, 2) }
                // When isDiscountCodeModificationEnabled is false, the field cannot be edited at
                // all, because enabled is false. The decoration around the text comes from
                // DormeDexBlocks built from the same state with index 0.
                BasicTextField(
                    value = typedDiscountCode,
                    onValueChange = onChange,
                    modifier = modifier,
                    enabled = discountCodeModificationEnabled,
                    readOnly = false,
                    textStyle = defaultStyle,
                    keyboardOptions = kbOptions,
                    singleLine = true,
                    decorationBox = DormeDexBlocks(state, 0),
                )
            }
        }
    }
}
