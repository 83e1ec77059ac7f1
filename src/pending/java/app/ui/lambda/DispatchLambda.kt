/*
 * Implements one two-argument function object whose integer id picks one of twenty-three bodies;
 * each body casts the two captured values and the two call arguments to the fixed types it needs.
 * Nine bodies are composable content that takes a Composer and change flags, skips when nothing
 * changed and otherwise emits one component with remembered callbacks. Six are scroll or drag
 * steps that keep a running offset in a captured Ref so each call forwards only the delta. Four
 * build measure results or grid slots, and the rest handle removed slot values, saved-state
 * encoding and text context menu items.
 */
package app.ui.lambda

import android.content.Context
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateEncoderKt
import app.adddocument.MultiActionLambda
import app.callbacks.ValueCallbackLambda
import app.composables.ScopedContentLambda
import app.contact.ui.SetBooleanStateAction
import app.dialogs.DatePickerActionLambda
import app.flowlayout.MeasureScopeConstraints
import app.geometry.NoOpSearchCallback
import app.modifyuser.ActionDispatcher
import app.dormedex.ActionAdapter
import app.password.PasswordIconLambda
import app.password.PasswordInputLambda
import app.previews.PreviewActionLambda
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.contact.presentation.`ComposableSingletons$ContactScreenKt`
import com.welvetor.obbeza.contact.presentation.ContactState
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.`ComposableSingletons$CustomDatePickerKt`
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedTextKt
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextFieldKt
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType
import com.welvetor.obbeza.core.ui.theme.ColorKt
import com.welvetor.obbeza.core.ui.theme.MarginKt
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.address.AddressBottomSheetHeaderKt
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.modifyuser.util.CivilityHelperKt
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordState
import com.welvetor.obbeza.feature.search.presentation.SearchScreenKt
import com.welvetor.obbeza.feature.search.presentation.SearchState
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * Two-argument lambda shared by several call sites: [id] selects the body,
 * [capturedA] and [capturedB] hold the values it captured.
 */
class DispatchLambda(@JvmField val id: Int, @JvmField val capturedA: Any?, @JvmField val capturedB: Any?) : kotlin.jvm.functions.Function2<Any?,Any?,Any?> {
    /**
     * The casts below trust callers to pair each id with captures and arguments of matching types;
     * type arguments of generic casts are erased, so only the raw class is checked and a wrong
     * element type surfaces later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
    // Handles one value held in a slot group that is being removed: lifecycle-callback nodes are
    // told they are deactivating, remember observers are reported as forgotten, recompose scopes
    // are released, and any other value needs no action.
    0 -> run { val rememberManager:RememberManager = capturedA as RememberManager; val changeList:SlotWriter = capturedB as SlotWriter; val group:Int = (p1) as Int; val value:Any? = p2; when(value) {
    is ComposeNodeLifecycleCallback -> rememberManager.deactivating(value)
    is RememberObserverHolder -> {
        // reusable observers keep their slot so they survive reuse
        if (value.wrapped !is ReusableRememberObserver) {
            ComposerKt.d(changeList, group, value)
            rememberManager.forgetting(value)
        }
    }
    is RecomposeScopeImpl -> {
        ComposerKt.d(changeList, group, value)
        // Recompose scopes are released here instead of being reported to the remember manager, so
        // they receive no forgetting callback.
        value.release()
    }
    else -> Unit
}; Unit }
    // Address header content: the captured address and click callback are forwarded unchanged, and
    // 0 is passed as the header's change flags, so no argument is marked as known to be unchanged.
    1 -> run { val address:Address = capturedA as Address; val clicked:() -> Unit = capturedB as () -> Unit; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        // The low two bits of changedFlags equal 2 when the caller knows nothing changed, which
        // permits a skip; for example, flags 2 give false here and the group is skipped unless the
        // composer must run it anyway, while flags 0 or 1 force the body to run.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            // Trace events are recorded only while a composition trace is active, and each start
            // is paired with the end after the content call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(286557585, changedFlags, -1,
                        "com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.displayAddress.<anonymous> (BottomSheet.kt:136)")
            }
            AddressBottomSheetHeaderKt.AddressBottomSheetHeader(address, clicked, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping keeps the nodes emitted earlier for this group; the group must still be
            // consumed here so that the slot table stays in step.
            composer.skipToGroupEnd()
        }
        Unit
     }
    // Encodes the second argument into a saved-state value with the captured serializer and
    // configuration; the first argument is ignored. Widening the serializer to a strategy over
    // Any? lets any value through the cast, so a value of the wrong type fails inside encoding,
    // not here.
    2 -> run { val value:KSerializer<*> = capturedA as KSerializer<*>; val configuration:SavedStateConfiguration = capturedB as SavedStateConfiguration; SavedStateEncoderKt.encodeToSavedState(value as SerializationStrategy<Any?>, p2, configuration) }
    // Date picker button content: emits a text button whose label comes from a shared singleton
    // lambda and whose click action is built from the date callback and the picker state.
    3 -> run { val onSelectDate:Function1<*, *> = capturedA as Function1<*, *>; val state:DatePickerState = capturedB as DatePickerState; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-467927401, changedFlags, -1,
                        "com.welvetor.obbeza.core.ui.component.dialog.CustomDatePicker.<anonymous> (CustomDatePicker.kt:34)")
            }
            // Non-short-circuit or makes sure changed() runs for both values; each call checks
            // against its own slot, so skipping the second would misalign every later slot read in
            // this group.
            val invalid:Boolean = composer.changed(onSelectDate) or composer.changed(state)
            var onClick:Any? = composer.rememberedValue()
            // The action is rebuilt when either input changed, or on first composition when the
            // slot still holds Composer.Empty; otherwise the remembered instance is reused, so the
            // button gets the same callback object.
            if (invalid || onClick === Composer.Empty) {
                onClick = DatePickerActionLambda(15, onSelectDate, state)
                composer.updateRememberedValue(onClick)
            }
            // The trailing default mask tells the button which of these arguments to replace with
            // its own defaults, so only the click action and the label content take effect as
            // passed.
            ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    `ComposableSingletons$CustomDatePickerKt`.INSTANCE.`getLambda$_1665745708$ui_release`(),
                    composer, 805306368, 510)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
    // Anchored drag step: moves to the offset with the given velocity and then records the offset
    // in lastOffset, which changes only after dragTo returns, so a throwing drag leaves the
    // previous value.
    4 -> run { val dragScope:AnchoredDragScope = capturedA as AnchoredDragScope; val lastOffset:Ref.FloatRef = capturedB as Ref.FloatRef; val offset:Float = p1 as Float; val velocity:Float = p2 as Float; dragScope.dragTo(offset, velocity); lastOffset.element = offset; Unit }
    // Turns an absolute animated value into relative scroll steps: only the difference from the
    // stored value is scrolled, and the stored value advances by what was actually consumed.
    // Example: stored 10 and value 25 request 15; if 12 is consumed the stored value becomes 22,
    // so a next value of 30 requests 8 and retries the unconsumed part.
    5 -> run { val previousValue:Ref.FloatRef = capturedA as Ref.FloatRef; val scrollScope:ScrollScope = capturedB as ScrollScope; val value:Float = p1 as Float; val previous:Float = previousValue.element; previousValue.element = scrollScope.scrollBy(value - previous) + previous; Unit }
    // Same delta scheme in two dimensions, with the offset packed in a Long: the request is the
    // new offset minus the stored one, and the stored offset grows only by the consumed amount, so
    // unconsumed motion is requested again on the next call.
    6 -> run { val previousOffset:Ref.LongRef = capturedA as Ref.LongRef; val currentDrag:Scroll2DScope = capturedB as Scroll2DScope; val it:Offset = p1 as Offset; previousOffset.element = Offset.plus_MK_Hz9U(previousOffset.element, currentDrag.scrollBy_MK_Hz9U(Offset.minus_MK_Hz9U(it.unbox_impl(), previousOffset.element))); Unit }
    // Nested scroll form of the same scheme; the motion is reported as user input, so nested
    // scroll parents handle it like a drag, and previousOffset advances only by what was consumed.
    7 -> run { val previousOffset:Ref.LongRef = capturedA as Ref.LongRef; val currentDrag:NestedScrollScope = capturedB as NestedScrollScope; val it:Offset = p1 as Offset; val consumed:Long = currentDrag.scrollBy_OzD1aCk(Offset.minus_MK_Hz9U(it.unbox_impl(), previousOffset.element), NestedScrollSource.Companion.getUserInput_WNlRxjI()); previousOffset.element = Offset.plus_MK_Hz9U(previousOffset.element, consumed); Unit }
    // Measure lambda for a subcomposing layout: the content is subcomposed with a scope that
    // carries the incoming constraints, and the resulting measurables go to the captured policy
    // with the same constraints.
    8 -> run { val measurePolicy:MeasurePolicy = capturedA as MeasurePolicy; val content:Function3<*, *, *, *> = capturedB as Function3<*, *, *, *>; val scope:SubcomposeMeasureScope = p1 as SubcomposeMeasureScope; val constraints:Constraints = p2 as Constraints
        // The scope is rebuilt on each measure pass, so the content always receives the
        // constraints of the current pass.
        val contentScope = MeasureScopeConstraints(scope, constraints.unbox_impl())
        // The constant Unit slot id makes each pass reuse the same subcomposition instead of
        // creating a new one.
        measurePolicy.measure_3p2s80s(scope,
                scope.subcompose(Unit,
                        ComposableLambdaKt.composableLambdaInstance(-431986394, true, ScopedContentLambda(5, content, contentScope)) as Function2<Composer, Int, Unit>),
                constraints.unbox_impl())
    }
    // Column slots for a vertical lazy grid: the GridCells strategy turns the bounded width and
    // the spacing in pixels into cell widths, and the arrangement fills args with each column's
    // start position, computed left to right. For instance, width 300 with three equal cells and
    // no spacing gives sizes [100,100,100] and positions [0,100,200].
    9 -> run { val crossAxisCellSizes:GridCells = capturedA as GridCells; val crossAxisArrangement:Arrangement.Horizontal = capturedB as Arrangement.Horizontal; val spacing:Density = p1 as Density; val constraints:Constraints = p2 as Constraints; if (constraints.maxWidth == Int.MAX_VALUE) {
    // Unbounded width arrives as Int.MAX_VALUE and cannot be divided into cells, so it fails at
    // once with an IllegalArgumentException.
    InlineClassHelperKt.throwIllegalArgumentException("LazyVerticalGrid\'s width should be bound by parent.")
}; val maxCrossAxis:Int = constraints.maxWidth; val crossAxisSpacing:Int = spacing.roundToPx(crossAxisArrangement.spacing); val returnValue:IntArray = crossAxisCellSizes.calculateCrossAxisCellSizes(spacing, maxCrossAxis, crossAxisSpacing).toIntArray(); val args:IntArray = IntArray(returnValue.size); crossAxisArrangement.arrange(spacing, maxCrossAxis, returnValue, LayoutDirection.Ltr, args); LazyGridSlots(returnValue, args) }
    // Row counterpart for a horizontal lazy grid: it uses maxHeight and a vertical arrangement,
    // which takes no layout direction, and it fails the same way when the height is unbounded.
    10 -> run { val crossAxisCellSizes:GridCells = capturedA as GridCells; val crossAxisArrangement:Arrangement.Vertical = capturedB as Arrangement.Vertical; val spacing:Density = p1 as Density; val constraints:Constraints = p2 as Constraints; if (constraints.maxHeight == Int.MAX_VALUE) {
    InlineClassHelperKt.throwIllegalArgumentException("LazyHorizontalGrid\'s height should be bound by parent.")
}; val maxCrossAxis:Int = constraints.maxHeight; val crossAxisSpacing:Int = spacing.roundToPx(crossAxisArrangement.spacing); val returnValue:IntArray = crossAxisCellSizes.calculateCrossAxisCellSizes(spacing, maxCrossAxis, crossAxisSpacing).toIntArray(); val args:IntArray = IntArray(returnValue.size); crossAxisArrangement.arrange(spacing, maxCrossAxis, returnValue, args); LazyGridSlots(returnValue, args) }
    // Lazy layout measure lambda: combines the item content factory and the subcompose scope into
    // a lazy measure scope, so the policy can compose items as it measures them, and returns the
    // policy's result for these constraints.
    11 -> run { val itemContentFactory:LazyLayoutItemContentFactory = capturedA as LazyLayoutItemContentFactory; val measurePolicy:LazyLayoutMeasurePolicy = capturedB as LazyLayoutMeasurePolicy; val subcomposeMeasureScope:SubcomposeMeasureScope = p1 as SubcomposeMeasureScope; val constraints:Constraints = p2 as Constraints; measurePolicy.measure_0kLqBqw(LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope), constraints.unbox_impl()) }
    // Same delta-and-consumed scheme as id 5 inside a lazy layout scroll scope; adding only the
    // consumed amount keeps the stored value in step with the real position when the list reaches
    // an end.
    12 -> run { val previousValue:Ref.FloatRef = capturedA as Ref.FloatRef; val scrollScope:ScrollScope = capturedB as LazyLayoutScrollScope; val value:Float = p1 as Float; val consumed:Float = scrollScope.scrollBy(value - previousValue.element); previousValue.element += consumed; Unit }
    // Login field content: an email-type field whose value comes from the state and whose hint
    // comes from a string resource, with an edit callback rebuilt only when onValueChange changes.
    13 -> run { val uiState:ResetPasswordState = capturedA as ResetPasswordState; val onValueChange:(Any?) -> Unit = capturedB as (Any?) -> Unit; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(550042485, changedFlags, -1,
                        "com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordScreen.<anonymous>.<anonymous> (ResetPasswordScreen.kt:74)")
            }
            val email = TextFieldType.Email.INSTANCE
            val login = uiState.login
            val hint:String = StringResources_androidKt.stringResource(R.string.loginTextField, composer, 0)
            val invalid:Boolean = composer.changed(onValueChange)
            var onChange:Any? = composer.rememberedValue()
            if (invalid || onChange === Composer.Empty) {
                onChange = ValueCallbackLambda(onValueChange, 22)
                composer.updateRememberedValue(onChange)
            }
            // The email type's stability flag is shifted into the change bits for that argument's
            // position, so the field can treat the type as stable when it compares its inputs.
            ClearableRoundedTextFieldKt.ClearableRoundedTextField(login, null, hint, onChange as (String) -> Unit, false,
                    false, email, null, null, false, composer, TextFieldType.Email.`$stable` shl 18, 946)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
    // Placeholder content: shows the captured hint in the captured style, with only the color
    // replaced by the default placeholder color.
    14 -> run { val hint:String = capturedA as String; val placeHolderStyle:TextStyle = capturedB as TextStyle; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1912871566, changedFlags, -1,
                        "com.welvetor.obbeza.core.ui.component.textfield.CommentField.<anonymous>.<anonymous> (CommentField.kt:56)")
            }
            // The mask passed to copy keeps every other style property from placeHolderStyle, so
            // only the color argument takes effect.
            TextKt.Text__4IGK_g(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle.`copy_p1EtxEg$default`(placeHolderStyle, ColorKt.getDefaultTextPlaceholderColor(), 0L,
                            null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                            null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 65534)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
    // Search screen preview: builds a sample state from one captured station and one suggestion,
    // with each list holding the original plus a modified copy, so two entries of each kind
    // appear.
    15 -> run { val station:Station = capturedA as Station; val addressSuggestion:AddressSuggestion = capturedB as AddressSuggestion; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1522054235, changedFlags, -1,
                        "com.welvetor.obbeza.feature.search.presentation.Preview.<anonymous> (SearchScreen.kt:226)")
            }
            // Two string fields of the station copy get fixed text, and the copy's mask keeps
            // every other field from the original.
            val stations = listOf(station,
                    Station.`copy$default`(station, null, "STATION2", "test", null, null, 0, 0, 0, 0, 0, 0, 0,
                            0, 0, null, false, false, false, false, false, false, null, null, null, null, null,
                            67108857, null))
            val suggestions = listOf(addressSuggestion, addressSuggestion.copy("TEST"))
            val state = SearchState(suggestions, stations)
            // Neither callback captures anything, so each is remembered once without change
            // checks; each rememberedValue call reads the next slot, so these two reads must stay
            // in this order.
            var onQueryChanged:Any? = composer.rememberedValue()
            if (onQueryChanged === Composer.Empty) {
                onQueryChanged = NoOpSearchCallback(22)
                composer.updateRememberedValue(onQueryChanged)
            }
            var onAction:Any? = composer.rememberedValue()
            if (onAction === Composer.Empty) {
                onAction = PreviewActionLambda(14)
                composer.updateRememberedValue(onAction)
            }
            SearchScreenKt.SearchScreen(state, onQueryChanged as (Any?) -> Unit, onAction as () -> Unit, composer, 432)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
    // Civility content: shows the user's civility as clickable text, an empty string when it is
    // null, otherwise its display string resource.
    16 -> run { val uiState:ModifyUserState = capturedA as ModifyUserState; val civilityState:MutableState<*> = capturedB as MutableState<*>; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-994639109, changedFlags, -1,
                        "com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ModifyUserScreen.kt:220)")
            }
            // Each branch opens a replace group with its own key, so switching between null and
            // non-null swaps whole groups instead of misaligning the slots that the resource
            // lookup uses.
            composer.startReplaceGroup(1929526803)
            val civility:Civility? = uiState.civility
            val text:String
            if (civility == null) {
                composer.startReplaceGroup(-638608429)
                composer.endReplaceGroup()
                text = ""
            } else {
                composer.startReplaceGroup(949231447)
                text = StringResources_androidKt.stringResource(CivilityHelperKt.toDisplayedStringId(civility), composer, 0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // The action is remembered without a change check, so it keeps the civilityState seen
            // on first composition; callers must pass the same state object on every
            // recomposition.
            var clicked:Any? = composer.rememberedValue()
            if (clicked === Composer.Empty) {
                clicked = ActionDispatcher(civilityState, 7)
                composer.updateRememberedValue(clicked)
            }
            ClickableRoundedTextKt.ClickableRoundedText(null, text, null, false, clicked as () -> Unit, composer,
                    24576, 13)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
    // Current-password field content: value, error flag, visibility and label come from the state
    // and resources, and both the edit and the icon callbacks are built from editUpdatedPassword.
    17 -> run { val uiState:ModifyPasswordState = capturedA as ModifyPasswordState; val editUpdatedPassword:(Any?) -> Unit = capturedB as (Any?) -> Unit; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(309710357, changedFlags, -1,
                        "com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordScreen.<anonymous>.<anonymous> (ModifyPasswordScreen.kt:85)")
            }
            val currentPassword = uiState.currentPassword
            val errorInCurrentPassword:Boolean = uiState.isErrorInCurrentPassword
            val showCurrentPassword:Boolean = uiState.showCurrentPassword
            val label:String = StringResources_androidKt.stringResource(R.string.hint_password, composer, 0)
            val invalid:Boolean = composer.changed(editUpdatedPassword)
            var onValueChange:Any? = composer.rememberedValue()
            if (invalid || onValueChange === Composer.Empty) {
                onValueChange = PasswordInputLambda(editUpdatedPassword, 8)
                composer.updateRememberedValue(onValueChange)
            }
            // changed() is called again for the same value because each call checks against its
            // own slot; reusing the first result would leave that slot unread and shift the next
            // remembered value.
            val invalidIcon:Boolean = composer.changed(editUpdatedPassword)
            var onIconClick:Any? = composer.rememberedValue()
            if (invalidIcon || onIconClick === Composer.Empty) {
                onIconClick = PasswordIconLambda(editUpdatedPassword, 6)
                composer.updateRememberedValue(onIconClick)
            }
            PasswordRoundedTextFieldKt.PasswordRoundedTextField(null, currentPassword, showCurrentPassword,
                    label, errorInCurrentPassword, onValueChange as (String) -> Unit, onIconClick as () -> Unit, null, composer, 0, 129)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
    // Adds the platform text context menu items for a text field selection state: editability, the
    // visual text and its selection are read when the menu is built, and item actions get an
    // object built from the state, scope and context.
    18 -> run { val selectionState:TextFieldSelectionState = capturedA as TextFieldSelectionState; val coroutineScope:CoroutineScope = capturedB as CoroutineScope; val menuScope:TextContextMenuBuilderScope = p1 as TextContextMenuBuilderScope; val context:Context = p2 as Context
        // The text and the selection range both come from the same visual text, so the range
        // indexes the string that is passed with it.
        PlatformSelectionBehaviors_androidKt.addPlatformTextContextMenuItems_71BSaZU(menuScope, context,
                selectionState.`getEditable$foundation_release`(),
                selectionState.`getTextFieldState$foundation_release`().visualText.text,
                TextRange.box_impl(selectionState.`getTextFieldState$foundation_release`().visualText.getSelection_d9O1mEE()),
                selectionState.`getPlatformSelectionBehaviors$foundation_release`(),
                MultiActionLambda(selectionState, coroutineScope, context, 3))
        Unit
    }
    // Category field content: shows the selected category's label, or a placeholder string when no
    // category is selected or its label is null.
    19 -> run { val uiState:ContactState = capturedA as ContactState; val selectedCategory:MutableState<*> = capturedB as MutableState<*>; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-202181107, changedFlags, -1,
                        "com.welvetor.obbeza.contact.presentation.ContactScreen.<anonymous>.<anonymous>.<anonymous> (ContactScreen.kt:174)")
            }
            val category:ContactCategory? = uiState.selectedCategory
            var text:String? = category?.label
            // Only the placeholder branch reads a string resource, so each branch gets its own
            // group key, which keeps the slot layout stable when a selection appears or
            // disappears.
            if (text == null) {
                composer.startReplaceGroup(-1022510329)
                text = StringResources_androidKt.stringResource(R.string.textFieldCategoryPlaceHolder, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1022512468)
                composer.endReplaceGroup()
            }
            val categoryError:Boolean = uiState.isCategoryError
            val textFieldLabel = `ComposableSingletons$ContactScreenKt`.INSTANCE.`getLambda$550523732$contact_prodLiveRelease`()
            // Remembered once without a change check, so selectedCategory must be the same state
            // object on every recomposition.
            var clicked:Any? = composer.rememberedValue()
            if (clicked === Composer.Empty) {
                clicked = SetBooleanStateAction(selectedCategory, 3)
                composer.updateRememberedValue(clicked)
            }
            ClickableRoundedTextKt.ClickableRoundedText(null, text, textFieldLabel, categoryError, clicked as () -> Unit,
                    composer, 24960, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
    // Same menu items for the selection manager: the text is the transformed text, and the stored
    // selection, held in original-text offsets, is mapped through the offset mapping. For
    // instance, a mapping that inserts one character before original offset 3 turns selection 3..5
    // into 4..6.
    20 -> run { val selectionManager:TextFieldSelectionManager = capturedA as TextFieldSelectionManager; val coroutineScope:CoroutineScope = capturedB as CoroutineScope; val menuScope:TextContextMenuBuilderScope = p1 as TextContextMenuBuilderScope; val context:Context = p2 as Context
        val editable:Boolean = selectionManager.editable
        val transformedText:AnnotatedString? = selectionManager.`getTransformedText$foundation_release`()
        val text:String? = transformedText?.text
        val latestSelection:TextRange? = selectionManager.`getLatestSelection_MzsxiRA$foundation_release`()
        // When there is no latest selection, null is passed and the menu is built without a
        // selection range.
        var selection:TextRange? = null
        if (latestSelection != null) {
            val packed:Long = latestSelection.unbox_impl()
            val mapping:OffsetMapping = selectionManager.`getOffsetMapping$foundation_release`()
            selection = TextRange.box_impl(TextRangeKt.TextRange(mapping.originalToTransformed(TextRange.getStart_impl(packed)),
                    mapping.originalToTransformed(TextRange.getEnd_impl(packed))))
        }
        PlatformSelectionBehaviors_androidKt.addPlatformTextContextMenuItems_71BSaZU(menuScope, context,
                editable, text, selection, selectionManager.`getPlatformSelectionBehaviors$foundation_release`(),
                MultiActionLambda(selectionManager, coroutineScope, context, 5))
        Unit
    }
    // Material form of the drag step in id 4: moves to the offset with the given velocity, then
    // records the offset in lastOffset.
    21 -> run { val dragScope:androidx.compose.material.AnchoredDragScope = capturedA as androidx.compose.material.AnchoredDragScope; val lastOffset:Ref.FloatRef = capturedB as Ref.FloatRef; val offset:Float = p1 as Float; dragScope.dragTo(offset, p2 as Float); lastOffset.element = offset; Unit }
    else -> run { val uiState:DormeDexState = capturedA as DormeDexState; val onAutomaticRenewClick:(Any?) -> Unit = capturedB as (Any?) -> Unit; val composer:Composer = (p1) as Composer; val changedFlags:Int = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(535975562, changedFlags, -1,
                        "com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexScreen.<anonymous>.<anonymous> (DormeDexScreen.kt:133)")
            }
            val modifier:Modifier = PaddingKt.`padding_qDBjuR0$default`(Modifier,
                    MarginKt.getMarginRegular(), 0.0f, 0.0f, 0.0f, 14, null)
            val wishToAutomaticallyRenew:Boolean = uiState.wishToAutomaticallyRenew
            val invalid:Boolean = composer.changed(onAutomaticRenewClick)
            var onCheckedChange:Any? = composer.rememberedValue()
            if (invalid || onCheckedChange === Composer.Empty) {
                onCheckedChange = ActionAdapter(onAutomaticRenewClick, 3)
                composer.updateRememberedValue(onCheckedChange)
            }
            SwitchKt.Switch(wishToAutomaticallyRenew, onCheckedChange as (Boolean) -> Unit, modifier, null, false, null, null,
                    composer, 0, 120)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Same skip path as the other content bodies: the switch from the last composition
            // stays in place.
            composer.skipToGroupEnd()
        }
        Unit
    }
    }

}
