/*
 * Passes a single argument to one of many bound targets, chosen by an integer code fixed at
 * construction: view-model action handlers, accessor getters, Compose node callbacks, a
 * fully-drawn observer and a context-menu host. Each call casts both the stored receiver and the
 * argument to the types its branch expects. A code and receiver that do not match therefore fail
 * with a cast exception when invoked, not when constructed. Most branches yield Unit. The
 * accessor, drag-shadow, key-input and menu-filter branches return what the called member returns.
 */
package predicate.dispatch

import androidx.activity.FullyDrawnReporter
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateSemantics
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetAction
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceAction
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceAction
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserAction
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountAction
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordAction
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1Action
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2Action
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3Action
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordAction
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel
import com.welvetor.obbeza.feature.search.presentation.SearchAction
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentAction
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel
import com.welvetor.obbeza.feature.trip.presentation.trip.TripAction
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqAction
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialItem
import com.welvetor.obbeza.nfc.presentation.NfcAction
import com.welvetor.obbeza.nfc.presentation.NfcViewModel
import contextmenu.ContextMenuHost
import contextmenu.ContextMenuPositionCallback
import drawn.FullyDrawnObserver
import focus.FocusSemanticsInvalidator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.datetime.internal.format.Accessor

/** Bound member reference; [kind] selects which member of [receiver] is invoked. */
internal class ActionDispatchFunction(
    private val kind: Int,
    private val receiver: Any,
) : Function1<Any?, Any?> {

    /**
     * Binds kind 14 to the FocusSemanticsInvalidator object, which that branch only type-checks
     * and never calls, so no caller-supplied receiver is needed.
     */
    constructor() : this(14, FocusSemanticsInvalidator)

    /**
     * Binds kind 25, whose branch opens a text context menu at a given offset using this host's
     * scope and providers.
     */
    constructor(host: ContextMenuHost) : this(25, host)

    /**
     * Picks the branch by kind, then casts receiver and arg0. Any kind outside 0 to 28, such as 29
     * or -1, falls to the last branch and is treated as an AddDocumentViewModel action.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?): Any? = when (kind) {
        // Kinds 0 and 1 read a value through the accessor's non-null getter and insist on a String
        // or an Int; a value of any other type makes the cast throw.
        0 -> (receiver as Accessor<Any?, *>).getterNotNull(arg0) as String
        1 -> (receiver as Accessor<Any?, *>).getterNotNull(arg0) as Int
        // Each view-model branch casts the handler's result to Unit, so callers get Unit back.
        2 -> (receiver as HomeViewModel).onAction(arg0 as HomeAction) as Unit
        3 -> (receiver as DamagedBikeStep1ViewModel)
            .onSubCategorySelected(arg0 as ReportSubCategory) as Unit

        4 -> (receiver as TripViewModel).onAction(arg0 as TripAction) as Unit
        5 -> (receiver as StationBottomSheetViewModel)
            .onAction(arg0 as StationBottomSheetAction) as Unit

        6 -> (receiver as DamagedBikeStep2ViewModel)
            .onDescriptionChanged(arg0 as String) as Unit

        7 -> (receiver as DamagedBikeStep2ViewModel)
            .onSelectedSpecificCase(arg0 as ReportSpecificCase) as Unit

        // Forwards a focus gain or loss, given as a Boolean, to the clickable node.
        8 -> (receiver as AbstractClickableNode).onFocusChange(arg0 as Boolean) as Unit
        9 -> (receiver as FaqViewModel).onAction(arg0 as FaqAction) as Unit
        // Kinds 10 and 11 run the same call and hand back whatever cachePicture returns, without a
        // Unit cast.
        10 -> (receiver as CacheDrawScopeDragShadowCallback).cachePicture(arg0 as CacheDrawScope)
        11 -> (receiver as CacheDrawScopeDragShadowCallback).cachePicture(arg0 as CacheDrawScope)
        12 -> (receiver as SellaRelStep1ViewModel)
            .onAction(arg0 as SellaRelStep1Action) as Unit

        13 -> (receiver as TutorialHomeViewModel).onItemSelected(arg0 as TutorialItem) as Unit
        14 -> {
            // Semantics are invalidated only when the focus target's node is itself a
            // SemanticsModifierNode; otherwise the as? cast yields null and nothing happens.
            val node1 = arg0 as FocusTargetNode
            receiver as FocusSemanticsInvalidator
            val node = node1.node as? SemanticsModifierNode
            node?.invalidateSemantics()
            Unit
        }

        15 -> (receiver as InvoiceViewModel).onAction(arg0 as InvoiceAction) as Unit
        16 -> (receiver as SellaRelStep2ViewModel)
            .onAction(arg0 as SellaRelStep2Action) as Unit

        17 -> (receiver as SellaRelStep3ViewModel)
            .onAction(arg0 as SellaRelStep3Action) as Unit

        18 -> (receiver as RegularizeInvoiceViewModel).onAction(arg0 as RegularizeInvoiceAction) as Unit
        19 -> {
            val observer = receiver as FullyDrawnObserver
            val block = arg0 as Function0<Boolean>
            // BooleanRef carries the block's result out of the lambda that observeReads runs; it
            // starts false.
            val conditionSatisfied = Ref.BooleanRef()
            val stateObserver: SnapshotStateObserver = observer.stateObserver
            // Reads of snapshot state made by block are recorded with block as the scope, so a
            // later change to any of them calls onValueChanged. While the block returns false, the
            // observation stays active.
            stateObserver.observeReads(block, observer.onValueChanged) {
                conditionSatisfied.element = block()
            }
            // Once the condition holds, stop observing and release the reporter.
            if (conditionSatisfied.element) {
                // The observer's own scope is cleared first, then the reporter is removed only if
                // fully drawn has not yet been reported. Finally every remaining observation is
                // cleared and the observer is stopped.
                stateObserver.clear(observer.observedScope)
                val reporter: FullyDrawnReporter = observer.fullyDrawnReporter
                if (!reporter.isFullyDrawnReported) {
                    reporter.removeReporter()
                }
                stateObserver.clear()
                stateObserver.stop()
            }
            Unit
        }

        20 -> (receiver as ResetPasswordViewModel).onAction(arg0 as ResetPasswordAction) as Unit
        21 -> (receiver as SearchViewModel).onAction(arg0 as SearchAction) as Unit
        22 -> {
            // Returns the key-input processor's result directly rather than Unit.
            val keyEvent = arg0 as KeyEvent
            (receiver as TextFieldKeyInput).process(keyEvent)
        }

        23 -> (receiver as ModifyUserViewModel).onAction(arg0 as ModifyUserAction) as Unit
        24 -> (receiver as NfcViewModel).onAction(arg0 as NfcAction) as Unit
        25 -> {
            val it = arg0 as Offset
            val this_ = receiver as ContextMenuHost
            // The dropdown provider is looked up as a composition local through the node; when
            // none is installed, the offset is ignored and no menu opens.
            val provider =
                this_.currentValueOf<TextContextMenuProvider?>(LocalTextContextMenuDropdownProvider)
            if (provider != null) {
                // The position callback captures the host and the given offset so the menu can be
                // placed relative to that point.
                val positionProvider = ContextMenuPositionCallback(this_, it)
                // The menu is shown inside a coroutine launched on the host's scope, so this
                // branch returns Unit without waiting for it.
                this_.coroutineScope.launch {
                    this_.contextMenuScope.showContextMenu(
                        provider,
                        positionProvider,
                    )
                }
            }
            Unit
        }
        // Registers the argument as a filter on the context menu builder and returns addFilter's
        // result.
        26 -> (receiver as TextContextMenuBuilderScope).addFilter(
            arg0 as Function1<TextContextMenuComponent, Boolean>,
        )

        27 -> (receiver as DeleteAccountViewModel).onAction(arg0 as DeleteAccountAction) as Unit
        28 -> (receiver as ModifyPasswordViewModel).onAction(arg0 as ModifyPasswordAction) as Unit
        else -> (receiver as AddDocumentViewModel).onAction(arg0 as AddDocumentAction) as Unit
    }
}
