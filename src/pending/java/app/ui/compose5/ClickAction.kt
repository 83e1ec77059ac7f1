/*
 * Dispatches on kind to one of many unrelated two-argument functions: savers that turn text style
 * values into storable forms, composable bodies that render fixed sample screens, folds over
 * coroutine context elements, readers of the current value of swipe, drawer, sheet and dismiss
 * states, and intrinsic size queries. Each branch casts first and second to the types it needs, so
 * a caller must pair a kind with matching arguments or the cast throws ClassCastException. The
 * composable branches share one shape: they decide whether to run or skip, bracket the body with
 * trace events, and create their callbacks once through the composer's remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialApi::class)

package app.ui.compose5

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.DismissState
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.contact.ContactItem
import com.welvetor.obbeza.common.model.contact.ContactSubCategory
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.contact.presentation.ContactScreen
import com.welvetor.obbeza.contact.presentation.ContactState
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.feature.cgau.presentation.CgauScreen
import com.welvetor.obbeza.feature.cgau.presentation.CgauState
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailScreen
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailState
import cgau.ActionMapper
import app.serializers.ComposeInitializer
import text.selection.IndexedFunction0Factory
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Two-argument lambdas (savers, previews, folds, intrinsics) selected by [kind]. */
class ClickAction(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * kind is a val, so an instance always runs the same branch, and every branch returns Any? so
     * that unrelated results can share one signature.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            // Saves a LineBreak as its packed mask Int, and first is ignored.
            0 -> (second as LineBreak).mask
            1 -> {
                val motion = second as TextMotion
                // Saves each of the two TextMotion properties through save and returns them in a
                // two-element list, with linearity at index 0 and subpixel positioning at index 1.
                arrayListOf(save(motion.linearity), save(motion.subpixelTextPositioning))
            }
            2 -> {
                // Composable body: first is the Composer and second is the changed-bits Int that
                // composable lambdas receive.
                val composer = first as Composer
                val changed = second as Int
                // When the low two bits of changed are 2, as for changed = 6, the first argument
                // is false and the composer may skip the body. Other values, such as 0 or 1, give
                // true and the body runs. The value changed and 1 is passed along as the second
                // argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The trace start and end calls bracket the body, and each one is made only
                    // while tracing is in progress. Otherwise both are left out.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            550523732, changed, -1,
                            "com.welvetor.obbeza.contact.presentation.ComposableSingletons\$ContactScreenKt.lambda\$550523732.<anonymous> (ContactScreen.kt:180)"
                        )
                    }
                    // Draws only the dropdown arrow image. This branch and the next two differ
                    // only in their trace key and label.
                    Image(drawableRes = R.drawable.dropdown_arrow)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping moves the composer past this group, so the content it composed
                    // before is left in place.
                    composer.skipToGroupEnd()
                }
                // Composable branches return Unit because their work is the effect they have on
                // the composition.
                Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1283801210, changed, -1,
                            "com.welvetor.obbeza.contact.presentation.ComposableSingletons\$ContactScreenKt.lambda\$1283801210.<anonymous> (ContactScreen.kt:210)"
                        )
                    }
                    Image(drawableRes = R.drawable.dropdown_arrow)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            243509371, changed, -1,
                            "com.welvetor.obbeza.contact.presentation.ComposableSingletons\$ContactScreenKt.lambda\$243509371.<anonymous> (ContactScreen.kt:239)"
                        )
                    }
                    Image(drawableRes = R.drawable.dropdown_arrow)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1493452937, changed, -1,
                            "com.welvetor.obbeza.contact.presentation.ComposableSingletons\$ContactScreenKt.lambda\$-1493452937.<anonymous> (ContactScreen.kt:323)"
                        )
                    }
                    // Builds fixed sample data: two categories. The first holds two subcategories,
                    // and only the first of those has items. The second category has no
                    // subcategories.
                    val offerItems = listOf(
                        ContactItem("Description des Offres", "Description des Forfaits"),
                        ContactItem("Modalit\u00e9s achat ou abonnement", "Modalit\u00e9s souscription")
                    )
                    val subCategories = listOf(
                        ContactSubCategory("Info offres CD", "Info Forfaits", offerItems),
                        ContactSubCategory(
                            "Info acc\u00e8s & utilisation CD",
                            "Info acc\u00e8s & utilisation CD",
                            emptyList()
                        )
                    )
                    val categories = listOf(
                        ContactCategory("Souscription CD", "Souscription CD", false, subCategories),
                        ContactCategory(
                            "Restitution d un V\u00e9lo",
                            "Restitution d\u2019un V\u00e9lo",
                            true,
                            emptyList()
                        )
                    )
                    // Only categories is set, so every other ContactState parameter keeps its
                    // default.
                    val state = ContactState(categories = categories)
                    // Each rememberedValue call reads the next remembered slot in turn, so these
                    // three reads must keep their order across recompositions. On the first pass
                    // Composer.Empty causes the object to be created and stored, and later passes
                    // reuse the stored object.
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = IndexedFunction1(24)
                        composer.updateRememberedValue(onAction)
                    }
                    var onFirstClick = composer.rememberedValue()
                    if (onFirstClick === Composer.Empty) {
                        onFirstClick = IndexedFunction0Factory(25)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    var onSecondClick = composer.rememberedValue()
                    if (onSecondClick === Composer.Empty) {
                        onSecondClick = IndexedFunction0Factory(26)
                        composer.updateRememberedValue(onSecondClick)
                    }
                    // Casts the remembered objects to the function types the screen expects. These
                    // unchecked casts hold only if the stored objects implement those arities.
                    @Suppress("UNCHECKED_CAST")
                    ContactScreen(
                        state,
                        onAction as (Any?) -> Any?,
                        onFirstClick as () -> Any?,
                        onSecondClick as () -> Any?
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1796894427, changed, -1,
                            "com.welvetor.obbeza.feature.cgau.presentation.ComposableSingletons\$CgauScreenKt.lambda\$1796894427.<anonymous> (CgauScreen.kt:100)"
                        )
                    }
                    // Renders the screen in its loading state. Its two callbacks are remembered in
                    // the same fixed slot order as in the contact branch.
                    val state = CgauState(isLoading = true)
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = ActionMapper(2)
                        composer.updateRememberedValue(onAction)
                    }
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = IndexedFunction0Factory(27)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    CgauScreen(state, onAction as (Any?) -> Any?, onClick as () -> Any?)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> (second as SelectionRegistrarImpl).d.get()
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1987451442, changed, -1,
                            "com.welvetor.obbeza.feature.subscription.offerdetail.presentation.ComposableSingletons\$OfferDetailScreenKt.lambda\$1987451442.<anonymous> (OfferDetailScreen.kt:238)"
                        )
                    }
                    // Fixed sample offer: the two line lists differ only in the price per extra
                    // time slot. OfferDetail is built from positional arguments, so their order
                    // must match its constructor.
                    val mechanicalLines = listOf(
                        "1 trajet de 0-45 min inclus",
                        "Trajet plus long ? 1 \u20ac par tranche suppl\u00e9mentaire 0-30 min"
                    )
                    val electricalLines = listOf(
                        "1 trajet de 0-45 min inclus",
                        "Trajet plus long ? 2 \u20ac par tranche suppl\u00e9mentaire 0-30 min"
                    )
                    val detail = OfferDetail(
                        "TICKET-V",
                        "1 trajet en V\u00e9lib' m\u00e9canique ou \u00e9lectrique (au choix)",
                        R.drawable.photo_vmax,
                        OfferType.SD_TICKET_V,
                        "Standard",
                        mechanicalLines,
                        electricalLines,
                        "6 \u20ac",
                        90,
                        true,
                        true,
                        true,
                        OfferDetail.MechanicalElectricalExclusivity.MECA_NOT_INCLUDED
                    )
                    // The state is given its own price string, separate from the price held inside
                    // the detail.
                    val state = OfferDetailState(offerDetail = detail, price = "14 \u20ac")
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = ActionMapper(12)
                        composer.updateRememberedValue(onAction)
                    }
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = ComposeInitializer(3)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    OfferDetailScreen(state, onAction as (Any?) -> Any?, onClick as () -> Any?)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Fold step that builds a comma-separated list of context elements. Starting from
                // an empty accumulator, elements A and then B give "A" and then "A, B".
                val acc = first as String
                val element = second as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            10 -> {
                // Fold step that adds element to an accumulated context. It replaces any element
                // that has the same key and keeps any ContinuationInterceptor as the last element.
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                val removed = acc.minusKey(element.key)
                // If removing the key leaves nothing, the result is element on its own.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    // With no interceptor present, element is appended on the right.
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // When the interceptor was the only element left, element is placed
                            // before it.
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            // These branches read the current value of each state, and first is ignored.
            11 -> (second as AnchoredDraggableState<*>).currentValue
            12 -> (second as BackdropScaffoldState).anchoredDraggableState.currentValue
            13 -> (second as BottomDrawerState).anchoredDraggableState.currentValue
            14 -> (second as BottomSheetState).anchoredDraggableState.currentValue
            15 -> (second as DismissState).currentValue
            16 -> (second as DrawerState).currentValue
            // Returns Unit whatever the arguments are.
            17 -> Unit
            18 -> (second as ModalBottomSheetState).currentValue
            // Intrinsic queries: first is the measurable and second is the size on the other axis,
            // for example the width given to minIntrinsicHeight.
            19 -> (first as IntrinsicMeasurable).minIntrinsicHeight(second as Int)
            20 -> (first as IntrinsicMeasurable).maxIntrinsicWidth(second as Int)
            21 -> (first as IntrinsicMeasurable).minIntrinsicWidth(second as Int)
            22 -> (first as IntrinsicMeasurable).maxIntrinsicHeight(second as Int)
            // Returns a fixed threshold of 56 dp whatever the arguments are.
            23 -> FixedThreshold(56.dp)
            // Returns 0f whatever the arguments are.
            24 -> 0f
            25 -> (second as SwipeableState<*>).currentValue
            // Kinds 26 to 28 repeat the queries of kinds 20, 19 and 22. Any kind not listed,
            // including negative values, falls through to minIntrinsicWidth, as kind 21 does.
            26 -> (first as IntrinsicMeasurable).maxIntrinsicWidth(second as Int)
            27 -> (first as IntrinsicMeasurable).minIntrinsicHeight(second as Int)
            28 -> (first as IntrinsicMeasurable).maxIntrinsicHeight(second as Int)
            else -> (first as IntrinsicMeasurable).minIntrinsicWidth(second as Int)
        }
}
