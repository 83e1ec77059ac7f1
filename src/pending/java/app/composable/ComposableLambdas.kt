/*
 * Runs one of many two-argument bodies, chosen by the integer fixed at construction, so a single
 * class can stand in for many unrelated lambda shapes. Most branches take a Composer and a
 * change-flag integer and emit UI: whole screens fed with fixed sample states, single icons or a
 * text, or a column layout node that holds several components. Those UI branches share one
 * pattern: decide whether to run or skip, bracket the body with paired trace calls, and keep
 * callbacks in the composer's remembered slots so the same objects survive recomposition. The
 * other branches are plain functions: two coroutine-context fold steps, a saver for text field
 * values, a point-outside-rectangle test, and a pair builder that handles every unmatched id.
 */
package app.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.save
import androidx.compose.ui.unit.IntRect
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.core.common.util.Tristate
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.clickableTextStyle
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialScreen
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialState
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailScreen
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailState
import com.welvetor.obbeza.feature.offer.presentation.component.BikeBadge
import com.welvetor.obbeza.feature.offer.presentation.component.ChipRow
import com.welvetor.obbeza.feature.offer.presentation.component.Counter
import com.welvetor.obbeza.feature.offer.presentation.component.OfferDetailBlock
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexScreen
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessState
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder
import app.dormedex.OfferStateReducer
import nodes.NodeUpdates
import state.LoadingStateUpdate
import text.selection.IndexedFunction0Factory
import util.ListFactory
import kotlinx.coroutines.CopyableThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Lambda bodies selected by [id]: composable previews, coroutine context folds,
 * a text field value saver, an outside-rect hit test and pair creation.
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambdas(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts both arguments to the types it expects, so a call whose argument shapes do
     * not match the id fails with ClassCastException instead of returning a value. Composable
     * branches always return Unit, while the non-UI branches return a Boolean, a CoroutineContext,
     * a list or a Pair.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Ids 0 to 15 each have a branch; any other id, negative ones included, falls through to
        // the final else and returns Pair(first, second), so id 16 called with ("a", 1) yields
        // ("a", 1).
        when (id) {
            0 -> {
                val composer = first as Composer
                val intValue = second as Int
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. For example, intValue 2 gives (2 and 3) == 2, so parametersChanged is
                // false with force bit 0 and the group may be skipped; intValue 3 gives 3 != 2, so
                // the body always runs.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The trace start and end are each guarded by the same check, so a trace
                    // section is opened and closed only while tracing is active and the pair stays
                    // balanced.
                    if (isTraceInProgress()) {
                        traceEventStart(-1922416923, intValue, -1,
                            "com.welvetor.obbeza.feature.myaccount.tutorial.presentation.ComposableSingletons\$AccountTutorialScreenKt.lambda\$-1922416923.<anonymous> (AccountTutorialScreen.kt:99)")
                    }
                    // Resource ids are plain Int constants; nothing is resolved into text here,
                    // and the screen does that lookup later through its own composer.
                    val AccessTutorialNfcTitle = R.string.access_tutorial_nfc_title
                    val AccessTutorialNfcSubtitle = R.string.access_tutorial_nfc_subtitle
                    val IActivateNfcSystem = R.string.i_activate_nfc_system
                    val IDiscoverObbeza = R.string.i_discover_obbeza
                    val RideFirstObbeza = R.string.ride_first_obbeza
                    // These annotated strings carry fixed sample text with no styling spans, so
                    // they render as plain text inside the tutorial sections.
                    val nfcStep1 = AnnotatedString("1. J’appuie sur la touche \"V\" du clavier située sur la V-Box du vélo.")
                    val nfcStep2 = AnnotatedString("2. Lorsque l'écran du vélo s'allume, je pose ma carte au dessus de l’écran de la V-Box.")
                    val nfcWarning = AnnotatedString("ATTENTION : vos codes sont valables 30 jours, jusqu'à activation de votre carte. Activez-la vite !")
                    // The first section lists three items; only the warning item gets true as its
                    // second argument, and the two numbered steps use the default.
                    val firstSection = ItemsBuilder.Section(
                        RideFirstObbeza,
                        listOf(ItemsBuilder.Item(nfcStep1), ItemsBuilder.Item(nfcStep2), ItemsBuilder.Item(nfcWarning, true)),
                    )

                    // The second section reuses the same title resource as the first section, so
                    // both sections show the same heading with different item lists.
                    val secondSectionTitle = R.string.ride_first_obbeza
                    val warning = AnnotatedString("ATTENTION : vos codes sont valables 30 jours, jusqu'à activation de votre carte. Activez-la vite !")
                    // Here the single warning item goes through ListFactory instead of the
                    // standard listOf that the first section uses.
                    val warningItems = ListFactory.listOf(ItemsBuilder.Item(warning, true))
                    val secondSection = ItemsBuilder.Section(secondSectionTitle, warningItems)
                    val sections = listOf(firstSection, secondSection)

                    // The state references both sections in order, so the first section comes
                    // before the warning-only section.
                    val paymentSuccessState = PaymentSuccessState(
                        buttonTextId = IActivateNfcSystem,
                        url = "https://test.com",
                        sections = sections,
                        showNfcButton = true,
                        secondaryButtonTextId = IDiscoverObbeza,
                    )

                    // The tutorial state wraps the title and subtitle ids together with the
                    // payment state built above.
                    val accountTutorialState = AccountTutorialState(AccessTutorialNfcTitle, AccessTutorialNfcSubtitle, paymentSuccessState)

                    // The callback is created only when the slot still holds Composer.Empty, which
                    // means the first composition; later recompositions read back the same
                    // instance, so the screen receives an identical callback each time.
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = LoadingStateUpdate(27)
                        composer.updateRememberedValue(onAction)
                    }
                    // The same composer is passed down, so the screen's groups nest inside this
                    // lambda's group and the skip decision above covers them too.
                    AccountTutorialScreen(accountTutorialState, onAction as Function1<Any?, Unit>, composer,
                        0x30 or PaymentSuccessState.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted screen in place and advances the
                    // composer past this group without running the body.
                    composer.skipToGroupEnd()
                }
                // Every composable branch returns Unit so that invoke's Any? result stays uniform
                // for Function2 callers.
                return Unit
            }
            // Branches 1 to 4 share the same run-or-skip and trace shape; they differ only in the
            // trace key and the drawable they pass on.
            1 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1132177264, intValue, -1,
                            "com.welvetor.obbeza.feature.subscription.dormedex.presentation.ComposableSingletons\$DormeDexScreenKt.lambda\$1132177264.<anonymous> (DormeDexScreen.kt:80)")
                    }
                    // Only the drawable id is given; every other Image parameter is null, and the
                    // trailing ints are left as passed.
                    Image(null, null, null, R.drawable.user_rounded_blue, null, null, null, composer, 0, 119)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Same flag check as branch 0; with intValue 2 and a composer that allows
                // skipping, the chevron is not redrawn.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1365339569, intValue, -1,
                            "com.welvetor.obbeza.feature.subscription.dormedex.presentation.ComposableSingletons\$DormeDexScreenKt.lambda\$-1365339569.<anonymous> (DormeDexScreen.kt:85)")
                    }
                    Image(null, null, null, R.drawable.chevron_right, null, null, null, composer, 0, 119)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1697536052, intValue, -1,
                            "com.welvetor.obbeza.feature.subscription.dormedex.presentation.ComposableSingletons\$DormeDexScreenKt.lambda\$-1697536052.<anonymous> (DormeDexScreen.kt:100)")
                    }
                    // This draws the card icon in the same slot pattern as the user icon above.
                    Image(null, null, null, R.drawable.credit_card_rounded_blue, null, null, null, composer, 0, 119)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2030519211, intValue, -1,
                            "com.welvetor.obbeza.feature.subscription.dormedex.presentation.ComposableSingletons\$DormeDexScreenKt.lambda\$2030519211.<anonymous> (DormeDexScreen.kt:104)")
                    }
                    // The radio icon is always drawn in its selected form, because nothing in this
                    // branch toggles the drawable.
                    Image(null, null, null, R.drawable.selected_radio_button, null, null, null, composer, 0, 119)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(81452188, intValue, -1,
                            "com.welvetor.obbeza.feature.subscription.dormedex.presentation.ComposableSingletons\$DormeDexScreenKt.lambda\$81452188.<anonymous> (DormeDexScreen.kt:182)")
                    }
                    // stringResource is read through the composer, so the label is resolved during
                    // composition and shown with clickableTextStyle while the other Text
                    // parameters keep their defaults.
                    Text(stringResource(R.string.validate_button, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, clickableTextStyle, composer, 0, 0, 65534)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1264693672, intValue, -1,
                            "com.welvetor.obbeza.feature.subscription.dormedex.presentation.ComposableSingletons\$DormeDexScreenKt.lambda\$-1264693672.<anonymous> (DormeDexScreen.kt:263)")
                    }
                    // The state is filled with fixed sample values: a named offer with its icon, a
                    // user name, a valid promo code and preformatted price strings, with
                    // hasPaymentMethod set to Tristate.YES.
                    val offerIcon = R.drawable.offer_rounded_dark_blue
                    val tristate = Tristate.YES
                    val state = DormeDexState(
                        false,
                        showOffer = true,
                        offerName = "TICKET-V",
                        offerImageId = offerIcon,
                        userName = "Camille Martin",
                        showUser = true,
                        showPaymentMethod = true,
                        showPromoCode = true,
                        hasPaymentMethod = tristate,
                        isPromoCodeValid = true,
                        promoCodeLabel = "CODEPROMOTEST - 3 courses offertes",
                        priceExclTax = "7,75 €",
                        taxAmount = "1,55 €",
                        totalPrice = "9,30 €",
                    )
                    // Each rememberedValue call reads the next slot in this group, so the action
                    // slot must be read before the back slot on every composition; swapping the
                    // two reads would pair each callback with the other's slot.
                    var onAction = composer.rememberedValue()
                    val companion = Composer.Companion
                    // The Companion reference is stored once and reused for both Empty checks; it
                    // is the same sentinel that branch 0 reads as Composer.Empty.
                    if (onAction === companion.Empty) {
                        onAction = LoadingStateUpdate(28)
                        composer.updateRememberedValue(onAction)
                    }
                    val function = onAction as Function1<Any?, Unit>
                    var onBack = composer.rememberedValue()
                    if (onBack === companion.Empty) {
                        onBack = IndexedFunction0Factory(16)
                        composer.updateRememberedValue(onBack)
                    }
                    // The screen receives the state, the remembered action callback and the
                    // remembered back callback, in that order.
                    DormeDexScreen(state, function, onBack as Function0<Unit>, composer, 432)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1471713145, intValue, -1,
                            "com.welvetor.obbeza.feature.offer.offerdetail.presentation.ComposableSingletons\$OfferDetailScreenKt.lambda\$-1471713145.<anonymous> (OfferDetailScreen.kt:190)")
                    }
                    // Both lists share a first line and differ only in the per-extra-slice price
                    // (1 € versus 2 €), so the two list parameters of OfferDetail can be told
                    // apart on screen.
                    val type = OfferType.SD_TICKET_V
                    val photoVmax = R.drawable.photo_vmax
                    val list = listOf("1 trajet de 0-45 min inclus",
                        "Trajet plus long ? 1 € par tranche supplémentaire 0-30 min")
                    val list1 = listOf("1 trajet de 0-45 min inclus",
                        "Trajet plus long ? 2 € par tranche supplémentaire 0-30 min")
                    val exclusivity = OfferDetail.MechanicalElectricalExclusivity.MECA_NOT_INCLUDED
                    // The detail passes the number 90 and three booleans (false, false, true)
                    // positionally; branch 14 builds the same offer with true, true, true and a
                    // different description.
                    val detail = OfferDetail("TICKET-V", "Pour les usages occasionnels", photoVmax,
                        type, "Standard", list, list1, "6 €", 90, false, false, true, exclusivity)
                    val offerDetailState = OfferDetailState(offerDetail = detail)
                    // The action callback comes from OfferStateReducer instead of
                    // LoadingStateUpdate, and it is still created once and then read back on
                    // recomposition.
                    var onAction = composer.rememberedValue()
                    val companion = Composer.Companion
                    if (onAction === companion.Empty) {
                        onAction = OfferStateReducer(9)
                        composer.updateRememberedValue(onAction)
                    }
                    val function = onAction as Function1<Any?, Unit>
                    // The back callback takes the second remembered slot, so its read must stay
                    // after the action read.
                    var onBack = composer.rememberedValue()
                    if (onBack === companion.Empty) {
                        onBack = IndexedFunction0Factory(17)
                        composer.updateRememberedValue(onBack)
                    }
                    // This branch follows the same wiring as the other screen above: state, then
                    // action callback, then back callback, then the composer.
                    OfferDetailScreen(offerDetailState, function, onBack as Function0<Unit>, composer, 432)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // True once any element of the context needs a copy for a child coroutine.
                val booleanValue = first as Boolean
                val element = second as CoroutineContext.Element
                // Used as a fold step starting from false, the result stays true once any element
                // matches. For example, folding a plain element and then a copyable one gives
                // false, then true, and later plain elements keep it true.
                return booleanValue || element is CopyableThreadContextElement<*>
            }
            9 -> {
                // Adds each element to the context, copying those that need a per-child copy.
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // A copyable element is replaced by copyForChild, so the child context holds its
                // own instance instead of sharing the parent's. Plain elements are added
                // unchanged, and adding an element with an existing key replaces the earlier one.
                return if (element is CopyableThreadContextElement<*>) {
                    context + element.copyForChild()
                } else {
                    context + element
                }
            }
            10 -> {
                // Saves a text field value as its annotated string and selection.
                val scope = first as SaverScope
                val value = second as TextFieldValue
                // The saved list keeps a fixed order, with the saved text at index 0 and the saved
                // selection at index 1; any restore step must read it in that same order.
                return arrayListOf(
                    save(value.annotatedString, AnnotatedStringSaver, scope),
                    save(value.selection, TextRange.Saver, scope),
                )
            }
            11 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(119864876, intValue, -1,
                            "com.welvetor.obbeza.feature.offer.presentation.component.ComposableSingletons\$BikeBadgeKt.lambda\$119864876.<anonymous> (BikeBadge.kt:73)")
                    }
                    // The background comes before the padding in the chain, so the red colour
                    // fills the padded margin as well as the content area.
                    val modifier = Modifier.background(Color.Red).padding(marginRegular)
                    // Column node holding the badges
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The composite key hash is a Long, and its hashCode folds it into the Int
                    // that the node stores and that the remembered-value comparison below uses.
                    val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                    // The local map is captured before the node starts, so it reflects the
                    // composition locals in effect at this point in the tree.
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer, so modifier elements
                    // that read composition locals are resolved before being set on the node.
                    val modifier1 = composer.materializeModifier(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // A missing applier means no node tree can receive the node; invalidApplier
                    // stops here before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode at the end of this branch.
                    // Between them the first composition creates a new node from the constructor,
                    // while recomposition reuses the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The Updater writes values onto the current node; each set step applies only
                    // when the value differs from what the node already holds.
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy and local map are applied through NodeUpdates, and the
                    // function it returns is then passed to the key-hash step.
                    val function = NodeUpdates.applyMeasurePolicy(companion, composer, policy, composer,
                        currentCompositionLocalMap)
                    // The hash is written on first insertion, or when the remembered value no
                    // longer equals the current hash, so an unchanged key costs no update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeUpdates.applyCompositeKeyHash(hashCode, composer, hashCode, function)
                    }
                    // The modifier is set after the measure policy and key hash, and before any
                    // child is emitted.
                    updater.set(modifier1, companion.SetModifier)
                    // Two badges separated by a spacer are emitted as children of the column node
                    // because they run between the start and endNode calls; the only difference
                    // between them is the boolean argument.
                    BikeBadge(null, false, composer, 48, 1)
                    SpacerRegular(composer, 0)
                    BikeBadge(null, true, composer, 48, 1)
                    // Closing the node here ends the children list; any composable called after
                    // this line would become a sibling instead of a child.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(6429376, intValue, -1,
                            "com.welvetor.obbeza.feature.offer.presentation.component.ComposableSingletons\$ChipRowKt.lambda\$6429376.<anonymous> (ChipRow.kt:73)")
                    }
                    // This column uses the bare Modifier companion, so unlike the badge column it
                    // has no background or padding.
                    val companion = Modifier
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val function = NodeUpdates.applyMeasurePolicy(companion1, composer, policy, composer,
                        currentCompositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeUpdates.applyCompositeKeyHash(hashCode, composer, hashCode, function)
                    }
                    updater.set(modifier, companion1.SetModifier)
                    // The first chip row offers four type labels and the second offers two rate
                    // labels; the second argument passed to each row is 1 for types and 0 for
                    // rates.
                    val typeOptions = listOf("Standard", "Jeune", "Senior", "Solidaire")
                    // The two selection callbacks take consecutive remembered slots, read type
                    // first and rate second, so inserting a new remember call between them would
                    // shift which callback each slot holds.
                    var onTypeSelected = composer.rememberedValue()
                    val companion2 = Composer.Companion
                    if (onTypeSelected === companion2.Empty) {
                        onTypeSelected = OfferStateReducer(13)
                        composer.updateRememberedValue(onTypeSelected)
                    }
                    // The rows are separated by a single regular spacer and both sit inside the
                    // column node opened above.
                    ChipRow(null, 1, typeOptions, onTypeSelected as Function1<Any?, Unit>, composer, 3504, 1)
                    SpacerRegular(composer, 0)
                    val rateOptions = listOf("Mensuel", "Annuel")
                    var onRateSelected = composer.rememberedValue()
                    if (onRateSelected === companion2.Empty) {
                        onRateSelected = OfferStateReducer(14)
                        composer.updateRememberedValue(onRateSelected)
                    }
                    ChipRow(null, 0, rateOptions, onRateSelected as Function1<Any?, Unit>, composer, 3504, 1)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1132962830, intValue, -1,
                            "com.welvetor.obbeza.feature.offer.presentation.component.ComposableSingletons\$CounterKt.lambda\$-1132962830.<anonymous> (Counter.kt:81)")
                    }
                    // This column holds three counters with a spacer before the last one, and each
                    // counter needs its own decrement and increment callback.
                    val companion = Modifier
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val function = NodeUpdates.applyMeasurePolicy(companion1, composer, policy, composer,
                        currentCompositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeUpdates.applyCompositeKeyHash(hashCode, composer, hashCode, function)
                    }
                    updater.set(modifier, companion1.SetModifier)
                    // Six callbacks are remembered in a fixed order (decrement then increment for
                    // each counter), so every composition must read the slots in this same
                    // sequence.
                    var onDecrement = composer.rememberedValue()
                    val companion2 = Composer.Companion
                    if (onDecrement === companion2.Empty) {
                        onDecrement = IndexedFunction0Factory(18)
                        composer.updateRememberedValue(onDecrement)
                    }
                    val function1 = onDecrement as Function0<Unit>
                    var onIncrement = composer.rememberedValue()
                    if (onIncrement === companion2.Empty) {
                        onIncrement = IndexedFunction0Factory(19)
                        composer.updateRememberedValue(onIncrement)
                    }
                    // The first counter shows a label with value 1 and the boolean pair false,
                    // true; the second shows value 10 with the pair reversed.
                    Counter(null, "Nombre de vélib ", 1, false, true, function1, onIncrement as Function0<Unit>,
                        composer, 1797552, 1)
                    var onDecrement2 = composer.rememberedValue()
                    if (onDecrement2 === companion2.Empty) {
                        onDecrement2 = IndexedFunction0Factory(20)
                        composer.updateRememberedValue(onDecrement2)
                    }
                    val function2 = onDecrement2 as Function0<Unit>
                    var onIncrement2 = composer.rememberedValue()
                    if (onIncrement2 === companion2.Empty) {
                        onIncrement2 = IndexedFunction0Factory(21)
                        composer.updateRememberedValue(onIncrement2)
                    }
                    Counter(null, "Nombre de vélib ", 10, true, false, function2, onIncrement2 as Function0<Unit>,
                        composer, 1797552, 1)
                    SpacerRegular(composer, 0)
                    var onDecrement3 = composer.rememberedValue()
                    if (onDecrement3 === companion2.Empty) {
                        onDecrement3 = IndexedFunction0Factory(22)
                        composer.updateRememberedValue(onDecrement3)
                    }
                    val function3 = onDecrement3 as Function0<Unit>
                    var onIncrement3 = composer.rememberedValue()
                    if (onIncrement3 === companion2.Empty) {
                        onIncrement3 = IndexedFunction0Factory(23)
                        composer.updateRememberedValue(onIncrement3)
                    }
                    // The third counter passes null for its label and uses different trailing ints
                    // from the first two.
                    Counter(null, null, 10, true, false, function3, onIncrement3 as Function0<Unit>, composer,
                        1797504, 3)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(731170784, intValue, -1,
                            "com.welvetor.obbeza.feature.offer.presentation.component.ComposableSingletons\$OfferDetailBlockKt.lambda\$731170784.<anonymous> (OfferDetailBlock.kt:101)")
                    }
                    val companion = Modifier
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val function = NodeUpdates.applyMeasurePolicy(companion1, composer, policy, composer,
                        currentCompositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeUpdates.applyCompositeKeyHash(hashCode, composer, hashCode, function)
                    }
                    updater.set(modifier, companion1.SetModifier)
                    // This reuses the offer data from branch 7 but swaps in a different
                    // description and passes true for all three positional booleans.
                    val type = OfferType.SD_TICKET_V
                    val photoVmax = R.drawable.photo_vmax
                    val list = listOf("1 trajet de 0-45 min inclus",
                        "Trajet plus long ? 1 € par tranche supplémentaire 0-30 min")
                    val list1 = listOf("1 trajet de 0-45 min inclus",
                        "Trajet plus long ? 2 € par tranche supplémentaire 0-30 min")
                    val exclusivity = OfferDetail.MechanicalElectricalExclusivity.MECA_NOT_INCLUDED
                    // The block is the only child of the column, so the column wraps this one
                    // detail card.
                    OfferDetailBlock(OfferDetail("TICKET-V",
                        "1 trajet en Vélib' mécanique ou électrique (au choix)", photoVmax,
                        type, "Standard", list, list1, "6 €", 90, true, true, true, exclusivity),
                        composer, 0)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // True when the offset is set and lies outside the rect.
                val offset = first as Offset?
                val rect = second as IntRect
                // The check is inclusive on every edge, and a null offset counts as not outside.
                // For a rect with left 0, top 0, right 100 and bottom 50, the point (100, 50)
                // returns false, (101, 10) returns true, and (-1, 0) returns true.
                return if (offset == null || !(offset.x < rect.left)
                    && !(offset.x > rect.right)
                    && !(offset.y < rect.top)
                    && !(offset.y > rect.bottom)
                ) false else true
            }
            else -> return first to second
        }
    }
}
