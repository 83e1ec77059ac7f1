/*
 * Dispatches on the integer variant to one of many fixed bodies: most render sample UI through the
 * Compose runtime, one turns a text field scroller's state into a list, and one adds one to an
 * integer. Each composable body takes a Composer in p1 and a change mask in p2, asks the composer
 * whether it may skip, and otherwise emits components with hard-coded sample data. Click,
 * selection and text callbacks are created as handler objects on first composition and stored in
 * the composer's remembered slots, so later recompositions hand the same instances to the
 * components. Bodies with several children open a Row or Column node by hand, configure it, emit
 * the children, and then close it with endNode. Variants 17, 18 and 20 to 28 call private methods
 * built on the same pattern, and any value not matched, including negatives and numbers above 28,
 * runs the last branch.
 */
package app.previews2

import actions.PreviewAction
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import clicks.ClickHandler
import com.mapbox.maps.extension.compose.style.StyleKt
import com.welvetor.obbeza.`ComposableSingletons$MainActivityKt`
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerKt
import com.welvetor.obbeza.core.ui.component.image.ImageKt
import com.welvetor.obbeza.core.ui.component.radio.RadioButtonImageKt
import com.welvetor.obbeza.core.ui.component.station.StationCountItemKt
import com.welvetor.obbeza.core.ui.component.swipeitem.`ComposableSingletons$SwipeToDeleteKt`
import com.welvetor.obbeza.core.ui.component.swipeitem.SwipeToDeleteKt
import com.welvetor.obbeza.core.ui.component.textfield.BubbleTextFieldKt
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedTextKt
import com.welvetor.obbeza.core.ui.component.textfield.CommentFieldKt
import com.welvetor.obbeza.core.ui.component.textfield.`ComposableSingletons$ClickableRoundedTextKt`
import com.welvetor.obbeza.core.ui.component.textfield.`ComposableSingletons$RoundedTextFieldKt`
import com.welvetor.obbeza.core.ui.component.textfield.RoundedTextFieldKt
import com.welvetor.obbeza.core.ui.compound.CardWithNumberKt
import com.welvetor.obbeza.core.ui.compound.CardWithTextAndCtaKt
import com.welvetor.obbeza.core.ui.compound.`ComposableSingletons$HorizontalCardThreePartsKt`
import com.welvetor.obbeza.core.ui.compound.HorizontalCardThreePartsKt
import com.welvetor.obbeza.core.ui.theme.ColorKt
import com.welvetor.obbeza.core.ui.theme.MarginKt
import com.welvetor.obbeza.core.ui.theme.ThemeKt
import com.welvetor.obbeza.core.ui.theme.TypographyKt
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreenKt
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneScreenKt
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordScreenKt
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordState
import com.welvetor.obbeza.feature.search.presentation.component.SearchItemKt
import com.welvetor.obbeza.feature.search.presentation.component.StationItemKt
import com.welvetor.obbeza.presentation.AppEntryKt
import forms.FormActionHandler
import java.time.LocalDateTime
import nodes.NodeSetup
import selections.SelectionHandler
import textinput.TextChangeHandler

/**
 * Preview and saver lambdas, one body per [variant].
 */
class PreviewLambda(@JvmField val variant: Int): Function2<Any?, Any?,Any?> {

    /**
     * The result depends only on variant and the two arguments, since variant is the only field.
     * The casts at the top of each branch throw ClassCastException when the caller passes the
     * wrong kinds; for example, a composable variant given a String as p2 fails before anything is
     * emitted. Composable branches return Unit, variant 14 returns a two-element list and variant
     * 19 returns an Int, so the return type stays Any?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (variant) {
            // Lays out four filter items side by side in a Row, alternating unselected and
            // selected flags, each with its own drawable, background colour and the same count
            // text, separated by spacers.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The skip test reads the two low bits of changed: with changed = 2, changed and 3
                // is 2, so the first argument is false and the composer may skip the body; with
                // changed = 0 or 3 it is true and the body runs. The lowest bit goes in as the
                // second argument.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The start and end trace calls are guarded by the same check and bracket the
                    // whole body; when editing, keep both so the trace events stay paired. The key
                    // and the label string are passed straight to the tracer and are not read
                    // anywhere else.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1355530052,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.station.ComposableSingletons\$StationCountItemKt.lambda\$-1355530052.<anonymous> (StationCountItem.kt:170)"
                        )
                    }
                    // Emits a Row node, then its children
                    val modifierCompanion = Modifier
                    // The measure policy for the Row is obtained before the node exists because it
                    // is written onto the node right after creation or reuse.
                    val policy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    // The hash of the current composite key is compared further down with the
                    // node's remembered value, so the key is written again only when this position
                    // in the composition has changed.
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // Resolves any composed parts of the modifier against this composer; here the
                    // input is the empty Modifier companion, so the Row gets no size or padding of
                    // its own.
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    // A composer without an applier cannot build UI nodes, so the body stops
                    // through invalidApplier before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition (inserting) a new node is built from the ComposeUiNode
                    // constructor, while on recomposition the node already in the slot table is
                    // reused. This start must be matched by the endNode call after the last child,
                    // otherwise the following groups land inside this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The Updater wraps the composer so the setters that follow write to the node
                    // just created or reused.
                    val nodeComposer = Updater.constructor_impl(composer)
                    // NodeSetup.applyPolicyAndLocals receives the measure policy and the
                    // composition locals; its result is handed to setCompositeKeyHash.
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
                    // Writing the key only when inserting or when the remembered value differs
                    // from keyHash avoids touching an unchanged node on every recomposition.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    // The modifier is set after policy and key; the children that follow become
                    // children of this Row because they are emitted before endNode.
                    Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
                    SpacerKt.SpacerSmall(composer, 0)
                    // Remembered slots are read in call order, so the four reads in this body map
                    // onto four consecutive slots. On first composition each read returns
                    // Composer.Empty, a new handler is built and stored; on later passes the
                    // stored one comes back. Adding or reordering a remember shifts which handler
                    // each read receives.
                    var onGreenBikeSelected = composer.rememberedValue()
                    if (onGreenBikeSelected === Composer.Empty) {
                        onGreenBikeSelected = SelectionHandler(11)
                        composer.updateRememberedValue(onGreenBikeSelected)
                    }
                    val greenBikeFilter = onGreenBikeSelected as Function1<*, *>
                    val bikeGreenLarge = R.drawable.bike_green_large
                    val colorCompanion = Color.Companion
                    // First filter item: flag false, green bike drawable, white background and
                    // count text. The last integer is the Compose change mask computed for this
                    // argument list; changing the arguments means it must be recomputed to match.
                    StationCountItemKt.`_access$FilterItem_ww6aTOc`(
                        false, greenBikeFilter, bikeGreenLarge,
                        colorCompanion.getWhite_0d7_KjU(), "123", composer, 27702
                    )
                    // Spacers between the items are large and the ones at both ends are small, so
                    // the outer margins are narrower than the gaps.
                    SpacerKt.SpacerLarge(composer, 0)
                    var onWhiteBikeSelected = composer.rememberedValue()
                    if (onWhiteBikeSelected === Composer.Empty) {
                        onWhiteBikeSelected = SelectionHandler(12)
                        composer.updateRememberedValue(onWhiteBikeSelected)
                    }
                    // Second item: the flag is true and the background comes from the theme's
                    // mechanical filter colour instead of white.
                    StationCountItemKt.`_access$FilterItem_ww6aTOc`(
                        true, onWhiteBikeSelected as Function1<*, *>,
                        R.drawable.bike_white_large, ColorKt.getMechanicalFilterBackgroundColor(), "123",
                        composer, 27702
                    )
                    SpacerKt.SpacerLarge(composer, 0)
                    // Each item gets its own remembered handler, even though all four are built
                    // the same way, because each read takes the next slot.
                    var onRatesUnselected = composer.rememberedValue()
                    if (onRatesUnselected === Composer.Empty) {
                        onRatesUnselected = SelectionHandler(13)
                        composer.updateRememberedValue(onRatesUnselected)
                    }
                    // Third item pairs the unselected rates drawable with a false flag and a white
                    // background.
                    StationCountItemKt.`_access$FilterItem_ww6aTOc`(
                        false, onRatesUnselected as Function1<*, *>,
                        R.drawable.filter_rates_unselected, colorCompanion.getWhite_0d7_KjU(), "123", composer,
                        27702
                    )
                    SpacerKt.SpacerLarge(composer, 0)
                    var onRatesSelected = composer.rememberedValue()
                    if (onRatesSelected === Composer.Empty) {
                        onRatesSelected = SelectionHandler(14)
                        composer.updateRememberedValue(onRatesSelected)
                    }
                    // Fourth item is the selected counterpart: true flag, selected rates drawable
                    // and the theme's well-rated filter colour.
                    StationCountItemKt.`_access$FilterItem_ww6aTOc`(
                        true, onRatesSelected as Function1<*, *>,
                        R.drawable.filter_rates_selected, ColorKt.getWellRatedFilterBackgroundColor(), "123",
                        composer, 27702
                    )
                    SpacerKt.SpacerSmall(composer, 0)
                    // Closes the Row; any child emitted after this line would become a sibling of
                    // the Row rather than one of its items.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping, the composer keeps the UI from the previous pass and jumps
                    // past this group, so none of the remembered reads above take place.
                    composer.skipToGroupEnd()
                }
                // Composable branches yield Unit because the caller ignores their result.
                Unit
            }
            // Renders the screen shown after a password reset with a sample email address and two
            // remembered no-argument actions.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2006242391,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.resetpassword.presentation.ComposableSingletons\$ResetPasswordDoneScreenKt.lambda\$2006242391.<anonymous> (ResetPasswordDoneScreen.kt:83)"
                        )
                    }
                    // The login action is read first and the back action second; that order fixes
                    // which remembered slot holds which action.
                    var onLoginClick = composer.rememberedValue()
                    if (onLoginClick === Composer.Empty) {
                        onLoginClick = PreviewAction(19)
                        composer.updateRememberedValue(onLoginClick)
                    }
                    val loginClick = onLoginClick as Function0<*>
                    var onBackButtonClicked = composer.rememberedValue()
                    if (onBackButtonClicked === Composer.Empty) {
                        onBackButtonClicked = PreviewAction(20)
                        composer.updateRememberedValue(onBackButtonClicked)
                    }
                    // The email string and both actions are passed positionally, so swapping the
                    // two Function0 arguments would swap the buttons they drive.
                    ResetPasswordDoneScreenKt.ResetPasswordDoneScreen(
                        "user@mail.example", loginClick,
                        onBackButtonClicked as Function0<*>, composer, 438
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders the reset password screen with a state built inline, a remembered form
            // handler and a remembered login action.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1466906181,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.resetpassword.presentation.ComposableSingletons\$ResetPasswordScreenKt.lambda\$-1466906181.<anonymous> (ResetPasswordScreen.kt:101)"
                        )
                    }
                    // The state object is created anew on every executed pass rather than
                    // remembered; only the callbacks are kept across recompositions.
                    val state = ResetPasswordState(null, false, 3, null)
                    var onFormAction = composer.rememberedValue()
                    if (onFormAction === Composer.Empty) {
                        onFormAction = SelectionHandler(15)
                        composer.updateRememberedValue(onFormAction)
                    }
                    val formAction = onFormAction as Function1<*, *>
                    var onLoginClick = composer.rememberedValue()
                    if (onLoginClick === Composer.Empty) {
                        onLoginClick = PreviewAction(21)
                        composer.updateRememberedValue(onLoginClick)
                    }
                    // The form handler takes one argument and the login action none, matching the
                    // Function1 and Function0 casts above.
                    ResetPasswordScreenKt.ResetPasswordScreen(state, formAction, onLoginClick as Function0<*>, composer, 432)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits a single Text with the sample word and every other parameter left at its
            // default.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2094256891,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.swipeitem.ComposableSingletons\$SwipeToDeleteKt.lambda\$2094256891.<anonymous> (SwipeToDelete.kt:79)"
                        )
                    }
                    // All the zeros and nulls after the string let the callee fall back to its
                    // defaults; the final integer marks which parameters were left out, so adding
                    // a real argument here requires updating that mask.
                    TextKt.Text__4IGK_g(
                        "test", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows a swipe-to-delete row whose delete callback is a remembered action and whose
            // content is a shared composable lambda held by the singleton object.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            628794312,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.swipeitem.ComposableSingletons\$SwipeToDeleteKt.lambda\$628794312.<anonymous> (SwipeToDelete.kt:79)"
                        )
                    }
                    var onItemDeleted = composer.rememberedValue()
                    if (onItemDeleted === Composer.Empty) {
                        onItemDeleted = PreviewAction(22)
                        composer.updateRememberedValue(onItemDeleted)
                    }
                    // No modifier is passed, so the row uses the callee's default; the content
                    // lambda is the same instance on every call because it lives in the singleton.
                    SwipeToDeleteKt.SwipeToDelete(
                        null, onItemDeleted as Function0<*>,
                        `ComposableSingletons$SwipeToDeleteKt`.swipeContent, composer, 432, 1
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Stacks three bubble text fields in a Column with regular spacers between them, each
            // showing the same text but with different sizes, shapes and flags.
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1689367737,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons\$BubbleTextFieldKt.lambda\$-1689367737.<anonymous> (BubbleTextField.kt:159)"
                        )
                    }
                    // Emits a Column node, then its children
                    val modifierCompanion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
                    // The first field is given a 40 dp size, while the other two pass 0.0f in that
                    // position and rely on the shape instead.
                    val fieldSize = Dp.constructor_impl(40f)
                    var onStandardTextChange = composer.rememberedValue()
                    if (onStandardTextChange === Composer.Empty) {
                        onStandardTextChange = TextChangeHandler(8)
                        composer.updateRememberedValue(onStandardTextChange)
                    }
                    // First field: integer option 6, the 40 dp size, the last three flags false,
                    // false and true, and no shape.
                    BubbleTextFieldKt.BubbleTextField_JojCkmU(
                        null, "12", 0.0f, 6, fieldSize, onStandardTextChange as Function1<*, *>,
                        null, false, false, true, null, composer, 805530672, 0, 1477
                    )
                    SpacerKt.SpacerRegular(composer, 0)
                    // The Int overload of RoundedCornerShape takes a percentage, so 30 rounds each
                    // corner by 30 percent of the shorter side; a 40 dp tall field gets 12 dp
                    // corners.
                    val roundedShape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(30)
                    var onRoundedTextChange = composer.rememberedValue()
                    if (onRoundedTextChange === Composer.Empty) {
                        onRoundedTextChange = TextChangeHandler(9)
                        composer.updateRememberedValue(onRoundedTextChange)
                    }
                    // Second field: integer option 3, no explicit size, flags false, true and
                    // false, and the rounded shape.
                    BubbleTextFieldKt.BubbleTextField_JojCkmU(
                        null, "12", 0.0f, 3, 0.0f, onRoundedTextChange as Function1<*, *>, null,
                        false, true, false, roundedShape, composer, 100863024, 0, 725
                    )
                    SpacerKt.SpacerRegular(composer, 0)
                    // A separate shape instance is built for the third field; it has the same 30
                    // percent value as the one before.
                    val readOnlyShape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(30)
                    var onReadOnlyTextChange = composer.rememberedValue()
                    if (onReadOnlyTextChange === Composer.Empty) {
                        onReadOnlyTextChange = TextChangeHandler(10)
                        composer.updateRememberedValue(onReadOnlyTextChange)
                    }
                    // Third field differs from the second only in its last flag, which is true
                    // here, so the two render side by side for comparison.
                    BubbleTextFieldKt.BubbleTextField_JojCkmU(
                        null, "12", 0.0f, 3, 0.0f, onReadOnlyTextChange as Function1<*, *>, null,
                        false, true, true, readOnlyShape, composer, 906169392, 0, 213
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows two clearable rounded text fields in a Column, one with empty text and one
            // already filled, both with the same placeholder.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1531799039,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons\$ClearableRoundedTextFieldKt.lambda\$-1531799039.<anonymous> (ClearableRoundedTextField.kt:58)"
                        )
                    }
                    // Emits a Column node, then its children
                    val modifierCompanion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
                    var onEmptyTextChange = composer.rememberedValue()
                    if (onEmptyTextChange === Composer.Empty) {
                        onEmptyTextChange = TextChangeHandler(11)
                        composer.updateRememberedValue(onEmptyTextChange)
                    }
                    // Empty text with the first flag false shows the placeholder; the remembered
                    // text handler is the fourth argument.
                    ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                        "", null, "Placeholder", onEmptyTextChange as Function1<*, *>,
                        false, false, null, null, null, false, composer, 3462, 1010
                    )
                    SpacerKt.SpacerRegular(composer, 0)
                    var onFilledTextChange = composer.rememberedValue()
                    if (onFilledTextChange === Composer.Empty) {
                        onFilledTextChange = TextChangeHandler(12)
                        composer.updateRememberedValue(onFilledTextChange)
                    }
                    // Filled text with the first flag true; the change mask differs from the
                    // previous call because one more argument differs from its default.
                    ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                        "Goodbye", null, "Placeholder",
                        onFilledTextChange as Function1<*, *>, true, false, null, null, null, false, composer, 28038, 994
                    )
                    SpacerKt.SpacerRegular(composer, 0)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits only the dropdown arrow image, leaving description, modifier and other options
            // at their defaults.
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1204166246,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons\$ClickableRoundedTextKt.lambda\$-1204166246.<anonymous> (ClickableRoundedText.kt:98)"
                        )
                    }
                    ImageKt.Image_zonhknA(
                        null, null, null, R.drawable.dropdown_arrow, null, null, null, composer,
                        0, 119
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows two clickable rounded texts in a Column: one plain with its flag false, one
            // with a trailing icon and its flag true.
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1716635406,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons\$ClickableRoundedTextKt.lambda\$1716635406.<anonymous> (ClickableRoundedText.kt:88)"
                        )
                    }
                    // Emits a Column node, then its children
                    val modifierCompanion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
                    var onClickTextField = composer.rememberedValue()
                    if (onClickTextField === Composer.Empty) {
                        onClickTextField = ClickHandler(11)
                        composer.updateRememberedValue(onClickTextField)
                    }
                    // The first call passes null for the trailing icon, so only the text and the
                    // remembered click action are supplied.
                    ClickableRoundedTextKt.ClickableRoundedText(
                        null, "This is a text", null, false, onClickTextField as Function0<*>,
                        composer, 24624, 13
                    )
                    // The trailing icon is a shared composable lambda from the singleton object,
                    // so the same instance is passed on every recomposition.
                    val trailingIcon: ComposableLambda = `ComposableSingletons$ClickableRoundedTextKt`.trailingIcon
                    var onClickExpandable = composer.rememberedValue()
                    if (onClickExpandable === Composer.Empty) {
                        onClickExpandable = ClickHandler(12)
                        composer.updateRememberedValue(onClickExpandable)
                    }
                    // Second text passes the icon and a true flag; its click action is read from
                    // the next remembered slot after the first one.
                    ClickableRoundedTextKt.ClickableRoundedText(
                        null, "This is a text", trailingIcon, true,
                        onClickExpandable as Function0<*>, composer, 28080, 1
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows two comment fields in a Column with the same text and placeholder; the second
            // passes true as its last flag.
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -107522421,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons\$CommentFieldKt.lambda\$-107522421.<anonymous> (CommentField.kt:78)"
                        )
                    }
                    // Emits a Column node, then its children
                    val modifierCompanion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
                    var onTextChange = composer.rememberedValue()
                    if (onTextChange === Composer.Empty) {
                        onTextChange = TextChangeHandler(13)
                        composer.updateRememberedValue(onTextChange)
                    }
                    // The text handler is the fourth argument and the placeholder the fifth; the
                    // last flag false gives the normal state.
                    CommentFieldKt.CommentField(
                        null, "TOTO", null, onTextChange as Function1<*, *>, "Placeholder", false, composer,
                        27696, 37
                    )
                    SpacerKt.SpacerLarge(composer, 0)
                    var onErrorTextChange = composer.rememberedValue()
                    if (onErrorTextChange === Composer.Empty) {
                        onErrorTextChange = TextChangeHandler(14)
                        composer.updateRememberedValue(onErrorTextChange)
                    }
                    // Identical to the first field except for the true flag, which is why the
                    // change mask and default mask differ.
                    CommentFieldKt.CommentField(
                        null, "TOTO", null, onErrorTextChange as Function1<*, *>, "Placeholder", true, composer,
                        224304, 5
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits an eye icon that reacts to clicks through a remembered action, with an empty
            // content description.
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1866312884,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons\$RoundedTextFieldKt.lambda\$1866312884.<anonymous> (RoundedTextField.kt:180)"
                        )
                    }
                    // The painter is loaded from the drawable resource on each executed pass;
                    // painterResource handles any caching.
                    val passwordImage: Painter = PainterResources_androidKt.painterResource(R.drawable.eye, composer, 0)
                    val modifierCompanion = Modifier
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = ClickHandler(13)
                        composer.updateRememberedValue(onClick)
                    }
                    // The clickable modifier is built with the default variant, so parameters
                    // passed as false or null take the callee's defaults and only the remembered
                    // click action is supplied.
                    IconKt.Icon_ww6aTOc(
                        passwordImage, "",
                        ClickableKt.`clickable_oSLSa3U$default`(
                            modifierCompanion, false, null, null, null,
                            onClick as Function0<*>, 15, null
                        ), 0L, composer, 48, 8
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows four rounded text fields in a Column labelled Classic, Disabled, Error and No
            // shadow, each framed by regular-height spacers.
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            814717734,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons\$RoundedTextFieldKt.lambda\$814717734.<anonymous> (RoundedTextField.kt:153)"
                        )
                    }
                    // Emits a Column node, then its children
                    val modifierCompanion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
                    // Spacers use a height equal to the theme's regular margin, so the gaps above,
                    // between and below the fields all match.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                        SizeKt.height_3ABfNKs(modifierCompanion, MarginKt.getMarginRegular()), composer, 6
                    )
                    var onClassicTextChange = composer.rememberedValue()
                    if (onClassicTextChange === Composer.Empty) {
                        onClassicTextChange = TextChangeHandler(15)
                        composer.updateRememberedValue(onClassicTextChange)
                    }
                    // Classic field: label, placeholder and remembered text handler, with every
                    // optional parameter left at its default.
                    RoundedTextFieldKt.RoundedTextField(
                        null, null, "Classic", false, false, "Placeholder",
                        onClassicTextChange as Function1<*, *>, null, false, null, null, null, null, false, false,
                        composer, 1769856, 0, 32667
                    )
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                        SizeKt.height_3ABfNKs(modifierCompanion, MarginKt.getMarginRegular()), composer, 6
                    )
                    // The light default text style is passed only to the field labelled Disabled;
                    // the others leave the style null.
                    val defaultTextStyleLight: TextStyle = TypographyKt.getDefaultTextStyleLight()
                    var onDisabledTextChange = composer.rememberedValue()
                    if (onDisabledTextChange === Composer.Empty) {
                        onDisabledTextChange = TextChangeHandler(16)
                        composer.updateRememberedValue(onDisabledTextChange)
                    }
                    RoundedTextFieldKt.RoundedTextField(
                        null, null, "Disabled", false, false, "Placeholder",
                        onDisabledTextChange as Function1<*, *>, defaultTextStyleLight, false, null, null, null, null,
                        false, false, composer, 14355840, 0, 32531
                    )
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                        SizeKt.height_3ABfNKs(modifierCompanion, MarginKt.getMarginRegular()), composer, 6
                    )
                    var onErrorTextChange = composer.rememberedValue()
                    if (onErrorTextChange === Composer.Empty) {
                        onErrorTextChange = TextChangeHandler(17)
                        composer.updateRememberedValue(onErrorTextChange)
                    }
                    // Error field: the boolean after the style is true and the trailing icon is
                    // the shared error icon lambda; the second mask is non-zero because a later
                    // parameter is supplied.
                    RoundedTextFieldKt.RoundedTextField(
                        null, null, "Error", false, false, "Placeholder",
                        onErrorTextChange as Function1<*, *>, null, true, null,
                        `ComposableSingletons$RoundedTextFieldKt`.errorTrailingIcon,
                        null, null, false, false, composer, 102433152, 6, 31387
                    )
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                        SizeKt.height_3ABfNKs(modifierCompanion, MarginKt.getMarginRegular()), composer, 6
                    )
                    var onNoShadowTextChange = composer.rememberedValue()
                    if (onNoShadowTextChange === Composer.Empty) {
                        onNoShadowTextChange = TextChangeHandler(18)
                        composer.updateRememberedValue(onNoShadowTextChange)
                    }
                    // No shadow field passes the same visible arguments as Classic; only the masks
                    // differ, so the difference comes from a parameter left out of the list.
                    RoundedTextFieldKt.RoundedTextField(
                        null, null, "No shadow", false, false, "Placeholder",
                        onNoShadowTextChange as Function1<*, *>, null, false, null, null, null, null, false, false,
                        composer, 1769856, 24576, 16283
                    )
                    // A final spacer after the last field keeps the bottom margin equal to the top
                    // one.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                        SizeKt.height_3ABfNKs(modifierCompanion, MarginKt.getMarginRegular()), composer, 6
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Applies a map style from a fixed style URI to the surrounding map, with its other
            // options left at their defaults.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            323378328,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.map.ui.component.ComposableSingletons\$CustomMapKt.lambda\$323378328.<anonymous> (CustomMap.kt:87)"
                        )
                    }
                    // The style URI is a string constant; changing the style means replacing it
                    // here.
                    StyleKt.MapStyle("mapbox://styles/sample-account/sample-style-id", null, null, composer, 6, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits only the search image with default options.
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1631814677,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.search.presentation.ComposableSingletons\$SearchScreenKt.lambda\$-1631814677.<anonymous> (SearchScreen.kt:72)"
                        )
                    }
                    ImageKt.Image_zonhknA(null, null, null, R.drawable.search, null, null, null, composer, 0, 119)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Saver branch: p1 is not cast and p2 must be a TextFieldScrollerPosition, otherwise
            // the cast throws.
            14 -> {
                // Saves the scroller's offset and whether it scrolls vertically
                val position = p2 as TextFieldScrollerPosition
                // The list holds the offset first and the vertical flag second; a restoring side
                // must read them in this order. A horizontal scroller at offset 12 gives a list of
                // 12 and false.
                listOf(
                    position.offset,
                    position.orientation == Orientation.Vertical
                )
            }
            // Emits the auto-mirrored back arrow icon with no content description.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1614725525,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.topbar.ComposableSingletons\$CustomTopBarKt.lambda\$1614725525.<anonymous> (CustomTopBar.kt:29)"
                        )
                    }
                    // Passing null as content description leaves the icon without a spoken label;
                    // the masks reflect that the modifier and tint are left at their defaults.
                    IconKt.Icon_ww6aTOc(
                        ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled), null, null,
                        0L, composer, 48, 12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows three search items in a Column with regular spacers: title only, title with
            // subtitle, and title with subtitle and description.
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1230333792,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.search.presentation.component.ComposableSingletons\$SearchItemKt.lambda\$1230333792.<anonymous> (SearchItem.kt:63)"
                        )
                    }
                    // Emits a Column node, then its children
                    val modifierCompanion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
                    // Each item reads the blue station drawable into its own local; the three
                    // values are the same resource.
                    val stationBlue = R.drawable.station_blue
                    var onTitleClick = composer.rememberedValue()
                    if (onTitleClick === Composer.Empty) {
                        onTitleClick = ClickHandler(19)
                        composer.updateRememberedValue(onTitleClick)
                    }
                    // Only the title, drawable and remembered click action are given; null leaves
                    // the description and subtitle empty.
                    SearchItemKt.SearchItem(
                        null, "Rue Neuve Noblet", null, null, stationBlue, onTitleClick as Function0<*>,
                        composer, 196656, 13
                    )
                    SpacerKt.SpacerRegular(composer, 0)
                    val stationBlueWithSubTitle = R.drawable.station_blue
                    var onSubTitleClick = composer.rememberedValue()
                    if (onSubTitleClick === Composer.Empty) {
                        onSubTitleClick = ClickHandler(20)
                        composer.updateRememberedValue(onSubTitleClick)
                    }
                    // Adds the subtitle in the fourth position; the description stays null.
                    SearchItemKt.SearchItem(
                        null, "Rue Neuve Noblet", null, "Rueil-Malmaison", stationBlueWithSubTitle,
                        onSubTitleClick as Function0<*>, composer, 199728, 5
                    )
                    SpacerKt.SpacerRegular(composer, 0)
                    val stationBlueWithDescription = R.drawable.station_blue
                    var onDescriptionClick = composer.rememberedValue()
                    if (onDescriptionClick === Composer.Empty) {
                        onDescriptionClick = ClickHandler(21)
                        composer.updateRememberedValue(onDescriptionClick)
                    }
                    // Supplies all three text parameters, so this item shows the fullest layout of
                    // the three.
                    SearchItemKt.SearchItem(
                        null, "Rue Neuve Noblet", "Travail", "Rueil-Malmaison", stationBlueWithDescription,
                        onDescriptionClick as Function0<*>, composer, 200112, 1
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // These delegating branches return whatever the private method returns, which is Unit
            // for each one.
            17 -> stationItemPreview(p1, p2)
            18 -> modifyUserPreview(p1, p2)
            // Counts the elements of a coroutine context
            19 -> (p1 as Int) + 1
            20 -> appEntryPreview(p1, p2)
            21 -> appThemePreview(p1, p2)
            22 -> cardWithNumberPreview(p1, p2)
            23 -> cardWithTextAndCtaPreview(p1, p2)
            24 -> helloTextPreviewOne(p1, p2)
            25 -> helloTextPreviewTwo(p1, p2)
            26 -> helloTextPreviewThree(p1, p2)
            27 -> radioButtonPreview(p1, p2)
            // The delegating branches end here; they cover 17, 18 and 20 to 28, while 19 is
            // handled inline above.
            28 -> horizontalCardThreePartsPreview(p1, p2)
            else -> {
                // Catch-all branch: any variant not listed, including negatives and values over
                // 28, emits the light blue rounded offer image.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            552234919,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$HorizontalCardWithTextKt.lambda\$552234919.<anonymous> (HorizontalCardWithText.kt:64)"
                        )
                    }
                    // Image with all options at their defaults apart from the drawable resource.
                    ImageKt.Image_zonhknA(
                        null, null, null, R.drawable.offer_rounded_light_blue, null, null, null,
                        composer, 0, 119
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }

    private fun stationItemPreview(
        p1: Any?,
        p2: Any?
    ): Any {
        // Same skip test and tracing as the inline branches: p1 must be a Composer and p2 an Int.
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1301444658,
                    changed,
                    -1,
                    "com.welvetor.obbeza.feature.search.presentation.component.ComposableSingletons\$StationItemKt.lambda\$-1301444658.<anonymous> (StationItem.kt:41)"
                )
            }
            // The sample station is built on every executed pass from an open state, a fixed
            // coordinate and a fixed timestamp.
            val state = Station.State.Open
            val position = LatLng(48.857656, 2.339637)
            val time = LocalDateTime.of(2024, 9, 23, 0, 0, 0)
            // The constructor takes its arguments positionally, so the counts and flags must stay
            // in the constructor's order; the large integer near the end is passed through
            // unchanged and must match the constructor's signature.
            val station = Station(
                "15252", "Nationale - Vincent Auriol", null, state, position, 50, 10, 12, 7, 3, 5,
                3, 2, 10, time, false, true, true, false, false, false, null, null, null, null, null, 65011716,
                null
            )
            // The click action is remembered, so the station item gets the same callback object on
            // every recomposition even though the station itself is rebuilt.
            var onClickItem = composer.rememberedValue()
            if (onClickItem === Composer.Empty) {
                onClickItem = ClickHandler(22)
                composer.updateRememberedValue(onClickItem)
            }
            // No modifier is passed, so the item uses its default layout.
            StationItemKt.StationItem(null, station, onClickItem as Function0<*>, composer, 384, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun modifyUserPreview(
        p1: Any?,
        p2: Any?
    ): Any {
        // Each delegated method repeats the casts because invoke passes p1 and p2 through
        // untouched.
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1529551333,
                    changed,
                    -1,
                    "com.welvetor.obbeza.feature.modifyuser.presentation.ComposableSingletons\$ModifyUserScreenKt.lambda\$-1529551333.<anonymous> (ModifyUserScreen.kt:393)"
                )
            }
            // The user state fills only a civility value, a first and last name and a few flags;
            // every other field is null or false, and the integer before the final null is passed
            // through to the constructor unchanged.
            val state = ModifyUserState(
                null, null, null, null, null, false, null, null, Civility.MALE,
                "Robert", "Dupont", null, null, null, null, null, null, null, null, null, true, false, false, false,
                null, null, false, false, 267385087, null
            )
            // The form handler is read before the back action, so it occupies the first remembered
            // slot of this group.
            var onFormAction = composer.rememberedValue()
            if (onFormAction === Composer.Empty) {
                onFormAction = FormActionHandler(20)
                composer.updateRememberedValue(onFormAction)
            }
            val formAction = onFormAction as Function1<*, *>
            var onBackButtonClicked = composer.rememberedValue()
            if (onBackButtonClicked === Composer.Empty) {
                onBackButtonClicked = ClickHandler(23)
                composer.updateRememberedValue(onBackButtonClicked)
            }
            // The screen receives the state plus both callbacks; the state is not remembered, so
            // each executed pass builds a new one.
            ModifyUserScreenKt.ModifyUserScreen(state, formAction, onBackButtonClicked as Function0<*>, composer, 432)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun appEntryPreview(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    618549595,
                    changed,
                    -1,
                    "com.welvetor.obbeza.ComposableSingletons\$MainActivityKt.lambda\$618549595.<anonymous> (MainActivity.kt:35)"
                )
            }
            // Calls the app entry point with a null modifier; the final 1 is the default mask
            // marking that parameter as left out.
            AppEntryKt.AppEntry(null, composer, 0, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun appThemePreview(
       p1: Any?,
       p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    304407218,
                    changed,
                    -1,
                    "com.welvetor.obbeza.ComposableSingletons\$MainActivityKt.lambda\$304407218.<anonymous> (MainActivity.kt:34)"
                )
            }
            // Wraps the shared app content lambda from the singleton in the app theme with both
            // booleans false.
            ThemeKt.AppTheme(false, false, `ComposableSingletons$MainActivityKt`.appContent, composer, 384, 3)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun cardWithNumberPreview(
        p1: Any?,
        p2: Any?
    ): Any {
        // Follows the same skip and trace steps as the other delegated previews before emitting a
        // Row.
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    894280766,
                    changed,
                    -1,
                    "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$CardWithNumberKt.lambda\$894280766.<anonymous> (CardWithNumber.kt:63)"
                )
            }
            // Emits a Row node, then its children
            val modifierCompanion = Modifier
            // Start arrangement and top alignment place the two cards left to right from the Row's
            // leading edge.
            val policy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
            val uiNode = ComposeUiNode.Companion
            val constructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
            }
            Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
            // RowScopeInstance gives access to the weight modifier outside a Row lambda.
            val rowScope = RowScopeInstance
            // Both cards take weight 0.5, so after the spacer's width is taken out the remaining
            // width is split evenly; in a 300 dp Row with an 8 dp spacer each card gets 146 dp.
            CardWithNumberKt.CardWithNumber_zX9VqPk(
                RowScope.`weight$default`(rowScope, modifierCompanion, 0.5f, false, 2, null),
                R.drawable.poi_large_blue, "2", null, null,
                StringResources_androidKt.stringResource(R.string.labelTripTitle, composer, 0), composer, 384, 24
            )
            // The spacer between the cards takes fixed width before weights are applied.
            SpacerKt.SpacerRegular(composer, 0)
            // Second card shows the distance value with its label read from string resources on
            // this pass.
            CardWithNumberKt.CardWithNumber_zX9VqPk(
                RowScope.`weight$default`(rowScope, modifierCompanion, 0.5f, false, 2, null),
                R.drawable.km_large, "3 km", null, null,
                StringResources_androidKt.stringResource(R.string.labeltotalKm, composer, 0), composer, 384, 24
            )
            // Closes the Row so both cards and the spacer stay inside it.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun cardWithTextAndCtaPreview(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -342756831,
                    changed,
                    -1,
                    "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$CardWithTextAndCtaKt.lambda\$-342756831.<anonymous> (CardWithTextAndCta.kt:53)"
                )
            }
            // The call-to-action handler is remembered so the card keeps the same callback across
            // recompositions.
            var onCtaClick = composer.rememberedValue()
            if (onCtaClick === Composer.Empty) {
                onCtaClick = ClickHandler(24)
                composer.updateRememberedValue(onCtaClick)
            }
            // The title and button text are passed as string literals, and nulls leave the
            // remaining options at their defaults.
            CardWithTextAndCtaKt.CardWithTextAndCta(
                null, "Je souhaite utiliser le NFC", "Comment faire ?", null, null,
                onCtaClick as Function0<*>, composer, 197040, 25
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun helloTextPreviewOne(
        p1: Any?,
        p2: Any?
    ): Any {
       val composer = p1 as Composer
       val changed = p2 as Int
       if (composer.shouldExecute(
               changed and 3 != 2,
               changed and 1
           )
       ) {
           if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(
                   1494885890,
                   changed,
                   -1,
                   "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$HorizontalCardThreePartsKt.lambda\$1494885890.<anonymous> (HorizontalCardThreeParts.kt:73)"
               )
           }
           // Same text emission as the next two methods; the three differ only in trace key and
           // label.
           TextKt.Text__4IGK_g(
               "Hello", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 6, 0, 131070
           )
           if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd()
           }
       } else {
           composer.skipToGroupEnd()
       }
       return Unit
    }

    private fun helloTextPreviewTwo(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1617789827,
                    changed,
                    -1,
                    "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$HorizontalCardThreePartsKt.lambda\$1617789827.<anonymous> (HorizontalCardThreeParts.kt:81)"
                )
            }
            // Identical body to the previous method; it exists as a separate branch so each shared
            // slot keeps its own lambda.
            TextKt.Text__4IGK_g(
                "Hello", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun helloTextPreviewThree(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1092632006,
                    changed,
                    -1,
                    "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$HorizontalCardThreePartsKt.lambda\$-1092632006.<anonymous> (HorizontalCardThreeParts.kt:96)"
                )
            }
            // Third copy of the same text emission, kept apart for the same reason as the two
            // before.
            TextKt.Text__4IGK_g(
                "Hello", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun radioButtonPreview(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -513865861,
                    changed,
                    -1,
                    "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$HorizontalCardThreePartsKt.lambda\$-513865861.<anonymous> (HorizontalCardThreeParts.kt:114)"
                )
            }
            // Shows the radio button image in its selected state with a default modifier.
            RadioButtonImageKt.RadioButtonImage(null, true, composer, 48, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun horizontalCardThreePartsPreview(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    264126439,
                    changed,
                    -1,
                    "com.welvetor.obbeza.core.ui.compound.ComposableSingletons\$HorizontalCardThreePartsKt.lambda\$264126439.<anonymous> (HorizontalCardThreeParts.kt:68)"
                )
            }
            // Emits a full-width Column node, then its children
            val columnModifier = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
            // The Column measure policy stacks the cards from the top; the modifier above makes
            // the Column fill the available width.
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val uiNode = ComposeUiNode.Companion
            val constructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val setKeyHash = NodeSetup.applyPolicyAndLocals(uiNode, nodeComposer, policy, nodeComposer, localMap)
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                NodeSetup.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
            }
            Updater.set_impl(nodeComposer, modifier, uiNode.SetModifier)
            // First card supplies leading, main and trailing slots from the singleton lambdas,
            // with null and 0.0f leaving modifier and sizes at their defaults.
            HorizontalCardThreePartsKt.HorizontalCardThreeParts_Sd62c58(
                null, 0.0f,
                `ComposableSingletons$HorizontalCardThreePartsKt`.firstCardLeading,
                `ComposableSingletons$HorizontalCardThreePartsKt`.firstCardContent, null,
                `ComposableSingletons$HorizontalCardThreePartsKt`.firstCardTrailing, 0.0f, composer, 200064, 83
            )
            SpacerKt.SpacerRegular(composer, 0)
            // Second card omits the leading slot, so only content and trailing parts are shown.
            HorizontalCardThreePartsKt.HorizontalCardThreeParts_Sd62c58(
                null, 0.0f, null,
                `ComposableSingletons$HorizontalCardThreePartsKt`.secondCardContent, null,
                `ComposableSingletons$HorizontalCardThreePartsKt`.secondCardTrailing, 0.0f, composer, 199680, 87
            )
            SpacerKt.SpacerRegular(composer, 0)
            // Third card sets an explicit 80 dp value in the second position and, like the second
            // card, has no leading slot.
            HorizontalCardThreePartsKt.HorizontalCardThreeParts_Sd62c58(
                null, Dp.constructor_impl(80f), null,
                `ComposableSingletons$HorizontalCardThreePartsKt`.thirdCardContent, null,
                `ComposableSingletons$HorizontalCardThreePartsKt`.thirdCardTrailing, 0.0f, composer, 199728, 85
            )
            // Ends the Column; the three cards and two spacers above are its only children.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
