/*
 * Packs up to three captured values and an integer kind into one no-argument function object, so
 * many unrelated UI, list, certificate and text-link callbacks share a single class. Calling
 * invoke switches on kind, casts first, second and third to the types that branch expects, and
 * runs that branch. Because the casts happen inside invoke, a mismatched pairing of kind and
 * values shows up only when the runner is called, not when it is built. Most branches return Unit,
 * while kinds 2, 5, 7, 8, 9, 10 and 17 return a computed object.
 */
package app.uiactions

import gesture.ScopedSelectionAction

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.SwipeableState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import lazylist.LazyItemsProvider

import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.contact.ContactItem
import com.welvetor.obbeza.common.model.contact.ContactSubCategory
import com.welvetor.obbeza.contact.presentation.ContactAction
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateAction
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.MenuDrawerToggleEffect
import com.welvetor.obbeza.feature.home.home.presentation.component.DrawerItemDirection

import app.pager.IndexedValueHolder

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

import popup.MenuPositionHandler

/**
 * Runs one of several small callbacks, chosen by [kind], on the captured values.
 */
class UiActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Stores uriHandler in second and range in third, the order in which kind 13 reads them.
     */
    constructor(scope: TextLinkScope, range: AnnotatedString.Range<*>, uriHandler: UriHandler) :
        this(scope, uriHandler, range, 13)

    /**
     * Fixes kind 18, which no numbered branch matches, so invoke falls to the else branch;
     * layoutDirection goes in second and onDismissRequest in third.
     */
    constructor(
        popup: MenuPositionHandler,
        onDismissRequest: () -> Unit,
        testTag: String,
        layoutDirection: LayoutDirection
    ) : this(popup, layoutDirection, onDismissRequest, 18)

    /**
     * Generic casts such as MutableState<Boolean> are checked only against the raw type, so a
     * wrong type argument fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val model = first as ForceUpdateViewModel
            val handler = second as UriHandler
            val function = third as () -> Any?
            model.onAction(ForceUpdateAction.OnGoToStoreClicked(handler))
            // The result of function is discarded, and this branch always yields Unit.
            function()
            Unit
        }
        1 -> {
            val owner = first as LifecycleOwner
            val state = second as Lifecycle.State
            val function = third as () -> Any?
            if (owner.lifecycle.currentState.isAtLeast(state)) {
                function()
            }
            Unit
        }
        2 -> {
            val anchor = first as Anchor?
            val writer = second as SlotWriter
            val context = third as OperationErrorContext
            // Seeking before buildTrace makes the writer's trace start from the anchor; a null
            // anchor keeps the writer's current position.
            if (anchor != null) {
                writer.seek(anchor)
            }
            val trace = writer.buildTrace()
            // Null when the writer trace is empty, in which case the context trace is kept
            // unchanged.
            val groupOffset = trace.lastOrNull()?.groupOffset
            var contextTrace = context.buildStackTrace(groupOffset)
            // Only the first context frame takes the writer's last offset: if trace ends with
            // offset 5 and contextTrace is [a, b], the result is trace followed by [a with offset
            // 5, b].
            if (groupOffset != null && contextTrace.isNotEmpty()) {
                val head = contextTrace.first()
                val tail = contextTrace.drop(1)
                contextTrace = listOf(head.copy(groupOffset = groupOffset)) + tail
            }
            trace + contextTrace
        }
        3 -> {
            val scope = first as CoroutineScope
            val drawerState = second as DrawerState
            val onAction = third as (HomeAction) -> Unit
            // launch does not wait for the toggle effect, so invoke returns Unit while that
            // coroutine may still be running.
            scope.launch(block = MenuDrawerToggleEffect(drawerState, onAction, null))
            Unit
        }
        4 -> {
            val onAction = first as (HomeAction) -> Unit
            val handler = second as UriHandler
            val state = third as MutableState<Boolean>
            // The flag is cleared before the menu action is dispatched, and this kind always sends
            // FavoriteStations.
            state.value = false
            val direction = DrawerItemDirection.FavoriteStations
            onAction(HomeAction.OnMenuItemClicked(direction, handler))
            Unit
        }
        5 -> {
            val pinner = first as CertificatePinner
            val peerCertificates = second as List<Certificate>
            val hostname = third as String
            // With no chain cleaner the peer certificates are used exactly as given.
            val cleaned = pinner.certificateChainCleaner?.clean(peerCertificates, hostname) ?: peerCertificates
            // Every entry is cast to X509Certificate, so any other certificate type throws
            // ClassCastException.
            cleaned.map { it as X509Certificate }
        }
        6 -> {
            val node = first as ContentInViewNode
            val animationState = second as UpdatableAnimationState
            val spec = third as BringIntoViewSpec
            val queue = node.x
            // Resume and drop the pending requests whose bounds are already fully visible.
            while (queue.a.size != 0) {
                val bounds = queue.a.last().currentBounds()
                if (bounds != null && !node.c(node.B, bounds)) {
                    break
                }
                queue.a.removeAt(queue.a.size - 1).continuation.resumeWith(Result.success(Unit))
            }
            // While node.z is set, it is cleared once node.b() returns bounds that pass the same
            // node.c check; null bounds leave it set.
            if (node.z) {
                val focusedBounds = node.b()
                if (focusedBounds != null && node.c(node.B, focusedBounds)) {
                    node.z = false
                }
            }
            // The scroll delta is recomputed on every invocation, after the queue and node.z have
            // been updated.
            animationState.value = node.calculateScrollDelta(spec)
            Unit
        }
        7 -> {
            val pinner = first as CertificatePinner
            val handshake = second as Handshake
            val address = third as Address
            // Unlike kind 5, this requires a chain cleaner, and a null one throws
            // NullPointerException; it is given the handshake's certificates and the address host.
            pinner.certificateChainCleaner!!.clean(handshake.peerCertificates, address.url.host)
        }
        8 -> {
            val contentState = first as State<LazyListIntervalContent>
            val listState = second as LazyListState
            val itemScope = third as LazyItemScopeImpl
            // Reading value takes the content current at each invocation, and the key map is
            // rebuilt from the list state's nearest range every time.
            val intervalContent = contentState.value
            val keyIndexMap = NearestRangeKeyIndexMap(listState.nearestRange, intervalContent)
            LazyItemsProvider(listState, intervalContent, itemScope, keyIndexMap)
        }
        9 -> {
            val itemContent = (first as State<*>).value as Function4<*, *, *, *, *>
            val key = (second as State<*>).value as Function1<*, *>
            // third is called on each invocation, and toInt truncates its Number result, so 3.9
            // becomes 3.
            val count = ((third as () -> Any?)() as Number).toInt()
            // The argument order differs from the slot order: the count from third comes first and
            // the item content from first comes last.
            IndexedValueHolder(count, key, itemContent)
        }
        10 -> {
            val node = first as BringIntoViewResponderNode
            // A null result from BringIntoViewResponderNode.b is returned as null; otherwise the
            // rect is passed through node.t before being returned.
            val rect = BringIntoViewResponderNode.b(node, second as LayoutCoordinates, third as () -> Rect?)
            if (rect != null) node.t.calculateRectForParent(rect) else null
        }
        11 -> {
            val scope = first as CoroutineScope
            val state = second as MutableState<*>
            val selectionState = third as TextFieldSelectionState
            // UNDISPATCHED runs the block at once on the calling thread, up to its first
            // suspension, before launch returns.
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ScopedSelectionAction(state, selectionState, null, 27)
            )
            Unit
        }
        12 -> {
            val scope = first as CoroutineScope
            val state = second as MutableState<*>
            val manager = third as TextFieldSelectionManager
            // Uses the same undispatched start as kind 11, with a TextFieldSelectionManager in
            // place of the selection state.
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ScopedSelectionAction(state, manager, null, 26)
            )
            Unit
        }
        13 -> {
            val range = third as AnnotatedString.Range<*>
            val handler = second as UriHandler
            // range.item must be a LinkAnnotation; any other annotation type throws
            // ClassCastException here.
            val item = range.item as LinkAnnotation
            when (item) {
                is LinkAnnotation.Url -> {
                    // A Url link's own listener takes precedence, and the uriHandler is used only
                    // when no listener is set.
                    val listener = item.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(item)
                    } else {
                        try {
                            handler.openUri(item.url)
                        } catch (e: IllegalArgumentException) {
                            // The handler cannot open this URI; the click is ignored.
                        }
                    }
                }
                is LinkAnnotation.Clickable -> {
                    // A Clickable link with no listener does nothing, and other LinkAnnotation
                    // subtypes are ignored as well.
                    item.linkInteractionListener?.onClick(item)
                }
                else -> {}
            }
            Unit
        }
        14 -> {
            // Kinds 14 to 16 each clear the Boolean flag before passing the chosen item or
            // category to onAction; they differ only in the action they build.
            val onAction = first as (ContactAction) -> Unit
            val item = second as ContactItem
            (third as MutableState<Boolean>).value = false
            onAction(ContactAction.OnItemSelected(item))
            Unit
        }
        15 -> {
            val onAction = first as (ContactAction) -> Unit
            val category = second as ContactCategory
            (third as MutableState<Boolean>).value = false
            onAction(ContactAction.OnCategorySelected(category))
            Unit
        }
        16 -> {
            val onAction = first as (ContactAction) -> Unit
            val category = second as ContactSubCategory
            (third as MutableState<Boolean>).value = false
            onAction(ContactAction.OnSubCategorySelected(category))
            Unit
        }
        17 -> {
            val spec = second as AnimationSpec<Float>
            val confirmStateChange = third as (Any?) -> Boolean
            // first is passed uncast as the initial value, so a value of any type is accepted.
            SwipeableState(first, spec, confirmStateChange)
        }
        else -> {
            // Reached for kind 18 and for any kind outside 0 to 17; onDismissRequest is read from
            // third and layoutDirection from second, matching the kind-18 constructor.
            val popup = first as MenuPositionHandler
            val onDismissRequest = third as () -> Unit
            val layoutDirection = second as LayoutDirection
            popup.updateParameters(onDismissRequest, layoutDirection)
            Unit
        }
    }
}
