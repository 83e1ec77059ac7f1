/*
 * Implements one-argument callbacks for several screens and Compose components in one Function1,
 * where the fourth constructor value picks the branch of invoke and the three captured values are
 * cast to that branch's types. Some branches are state reducers that take a screen state and
 * return an updated copy (add document, offer detail, dashboard). Others build text context menus,
 * place layout children, set drawer semantics, configure a graphics layer, launch a drag coroutine
 * or attach a popup window. The argument passed to invoke must have the type its branch casts it
 * to, or a ClassCastException is thrown. Effect branches return Unit, except the popup branch,
 * which returns an onDispose object.
 */
package app.adddocument

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.ContextMenu_androidKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.TextLayoutStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.BadgeKt
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState
import androidx.compose.material.MenuKt
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt
import androidx.compose.material.internal.`ExposedDropdownMenuPopup_androidKt$ExposedDropdownMenuPopup$lambda$7$lambda$6$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.LayoutDirection
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.locale.DateUtilKt
import com.welvetor.obbeza.core.common.util.MeasurementKt
import com.welvetor.obbeza.core.common.util.NumberUtilKt
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailState
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentState
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel
import rounding.FloatRounding
import app.serializers.ComposeInitializer
import app.text3.DormeDexClickLambda
import app.text3.ScopedActionLauncher
import offers.DrawerNavigationAction
import text.input.SelectAllActionFunction
import text.input.SelectionActionFunction
import text.selection.SelectionActionRef
import text.selection.SelectionDelegate
import text.selection.TextContextMenuCloser
import draggable.ActionEffectBlock
import draggable.DraggableSwipeState
import popup.MenuPositionHandler
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.format.FormatStyle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several unrelated lambda bodies share this class; caseIndex selects which one runs.
class MultiActionLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Secondary constructor that fixes caseIndex at 13, so invoke runs the popup-attach branch;
     * the handler, dismiss callback and layout direction fill the three captured slots in that
     * order.
     */
    constructor(popupLayout: MenuPositionHandler, onDismissRequest: () -> Unit, title: String, layoutDirection: LayoutDirection) : this(popupLayout, onDismissRequest, layoutDirection, 13)

    /**
     * Dispatches on caseIndex; values 0 to 13 each have their own branch, and any other value,
     * including negatives, runs the dashboard reducer in the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = capturedFirst as AddDocumentViewModel
                val supportingDocType = capturedSecond as SupportingDocType
                val uri = capturedThird as Uri
                // Add-document reducer: returns a copy of the incoming state whose supporting
                // documents are the view model's list plus one new doc.
                val state = arg as AddDocumentState
                // The list is taken from viewModel.currentState, not from the state passed in, so
                // the result builds on what the view model holds at call time; toMutableList makes
                // a new list, leaving the original unchanged.
                val docs = viewModel.currentState.supportingDocuments.toMutableList()
                // The new doc goes last, e.g. two existing docs become three with the new one at
                // index 2.
                docs.add(viewModel.buildSupportingDoc(supportingDocType, uri))
                return state.copy(supportingDocuments = docs)
            }
            1 -> {
                val pxToDp = capturedFirst as () -> Unit
                val selectionState = capturedSecond as TextFieldSelectionState
                val currentSelectAllAction = capturedThird as () -> Unit
                // Handles an Offset event for a TextFieldSelectionState; the debug log and the
                // captured pxToDp callback run on every call, before the early-return check.
                val offset = arg as Offset
                TextFieldSelectionStateKt.logDebug(ComposeInitializer(3))
                pxToDp()
                val textLayoutState = selectionState.d
                val textLayoutState2 = selectionState.b
                // Returns Unit at once unless both d and f are true; the toolbar change and
                // position mapping below run only past this check.
                if (!textLayoutState || !selectionState.f) {
                    return Unit
                }
                // When e is false the captured select-all action runs first, and u is set to true
                // only when the visual text is non-empty, so an empty field leaves u as it was.
                if (!selectionState.e) {
                    currentSelectAllAction()
                    if (selectionState.a.visualText.length > 0) {
                        selectionState.u.value = true
                    }
                }
                // Setting the toolbar to None before mapping the position means the toolbar is
                // hidden on every call that gets past the check.
                selectionState.updateTextToolbarState(TextToolbarState.None)
                // The packed offset is first clamped into the visible bounds of the input text,
                // then converted from decoration-box to text-layout coordinates before g receives
                // it, so a point outside the visible text is pulled onto its edge first.
                val coercedOffset = textLayoutState2.coercedInVisibleBoundsOfInputText_MK_Hz9U(offset.packedValue)
                selectionState.g(TextLayoutStateKt.fromDecorationToTextLayout_Uv8p0NA(textLayoutState2, coercedOffset))
                return Unit
            }
            2 -> {
                val ref1 = capturedFirst as Ref.LongRef
                val state = capturedSecond as TextFieldSelectionState
                val ref2 = capturedThird as Ref.LongRef
                // Starts a cursor-handle drag; the two LongRefs hold packed Offset values that
                // outlive this call, with ref1 set to the handle's start point and ref2 reset to
                // zero.
                val pointerOffset = arg as Offset
                // The start point comes from the bottom center of the cursor rectangle, not from
                // the pointer, so the drag is anchored to the handle's position.
                ref1.element = SelectionHandlesKt.getAdjustedCoordinates_k_4lQ0M(state.cursorRect.bottomCenter)
                ref2.element = Offset.Zero.packedValue
                state.inTouchMode = true
                val innerTextFieldLayoutCoordinates = state.d()
                // When d() returns null, q gets Offset.Unspecified rather than zero, so no false
                // window origin is stored.
                val offset = if (innerTextFieldLayoutCoordinates != null) LayoutCoordinatesKt.positionInWindow(innerTextFieldLayoutCoordinates) else Offset.Unspecified.packedValue
                state.q.value = Offset(offset)
                // Runs after inTouchMode and q are set, and reports the Cursor handle at ref1's
                // start point.
                state.updateHandleDragging_Uv8p0NA(Handle.Cursor, ref1.element)
                return Unit
            }
            3 -> {
                val state = capturedFirst as TextFieldSelectionState
                val scope = capturedSecond as CoroutineScope
                val context = capturedThird as Context
                val scope2 = arg as TextContextMenuBuilderScope
                // Builds the text-field context menu between two separators with five items in
                // fixed order: cut, copy, paste, select all, autofill. Each item's enabled flag is
                // read from the matching state.canX() check once, when the menu is built.
                scope2.separator()
                val cutItem = TextContextMenuItems.Cut
                val canCut = state.canCut()
                val cutLambda = SelectionActionFunction(state, null, 1)
                // Cut, copy and paste each wrap a SelectionActionFunction variant (1, 2, 3) in a
                // ScopedActionLauncher bound to the captured coroutine scope, then in a
                // DrawerNavigationAction with code 17 that also gets the state and
                // TextToolbarState.None.
                val scopedAction = ScopedActionLauncher(scope, cutLambda, 0)
                val none = TextToolbarState.None
                val clickLambda = DrawerNavigationAction(17, scopedAction, null, state, none)
                ContextMenu_androidKt.textItem(scope2, context.resources, cutItem, canCut, clickLambda)

                val copyItem = TextContextMenuItems.Copy
                val canCopy = state.canCopy()
                val copyLambda = SelectionActionFunction(state, null, 2)
                val scopedCopyAction = ScopedActionLauncher(scope, copyLambda, 0)
                val clickLambda2 = DrawerNavigationAction(17, scopedCopyAction, null, state, none)
                ContextMenu_androidKt.textItem(scope2, context.resources, copyItem, canCopy, clickLambda2)

                val pasteItem = TextContextMenuItems.Paste
                val canPaste = state.canPaste()
                val pasteLambda = SelectionActionFunction(state, null, 3)
                val scopedPasteAction = ScopedActionLauncher(scope, pasteLambda, 0)
                val clickLambda3 = DrawerNavigationAction(17, scopedPasteAction, null, state, none)
                ContextMenu_androidKt.textItem(scope2, context.resources, pasteItem, canPaste, clickLambda3)

                val selectAllItem = TextContextMenuItems.SelectAll
                val canSelectAll = state.canSelectAll()
                val selectionState = TextToolbarState.Selection
                val selectAllLambda = SelectAllActionFunction(state, 7)
                val selectAllLambda2 = SelectAllActionFunction(state, 8)
                // Select all is built differently: it passes two SelectAllActionFunction variants
                // (8 first, then 7) with TextToolbarState.Selection instead of None, and it does
                // not go through the scope launcher.
                val clickLambda4 = DrawerNavigationAction(17, selectAllLambda2, selectAllLambda, state, selectionState)
                ContextMenu_androidKt.textItem(scope2, context.resources, selectAllItem, canSelectAll, clickLambda4)

                val autofillItem = TextContextMenuItems.Autofill
                val canAutofill = state.canAutofill()
                val autofillLambda = SelectAllActionFunction(state, 9)
                // Autofill also skips the scope launcher and passes a single action variant with
                // None.
                val clickLambda5 = DrawerNavigationAction(17, autofillLambda, null, state, none)
                ContextMenu_androidKt.textItem(scope2, context.resources, autofillItem, canAutofill, clickLambda5)

                scope2.separator()
                return Unit
            }
            4 -> {
                val availabilityState = capturedFirst as State<*>
                val selectionManager = capturedSecond as TextFieldSelectionManager
                val state = capturedThird as ContextMenuState
                // Adds the five context-menu items for a TextFieldSelectionManager through
                // TextFieldSelectionManager_androidKt.a, each with the shared menu state.
                val menuItemsAvailability = arg as ContextMenuScope
                // The availability is read once, so all five items use the same snapshot; the
                // MenuItemsAvailability getters decode one flag each from the packed value.
                val availability = (availabilityState.value as MenuItemsAvailability).packedValue
                
                val cutAvailable = MenuItemsAvailability.getCanCut_impl(availability)
                // SelectionActionRef variants 6 to 10 are paired with cut, copy, paste, select all
                // and autofill in that order; changing an index pairs an item with a different
                // action.
                val cutAction = SelectionActionRef(selectionManager, 6)
                TextFieldSelectionManager_androidKt.a(menuItemsAvailability, state, TextContextMenuItems.Cut, cutAvailable, cutAction)

                val copyAvailable = MenuItemsAvailability.getCanCopy_impl(availability)
                val copyAction = SelectionActionRef(selectionManager, 7)
                TextFieldSelectionManager_androidKt.a(menuItemsAvailability, state, TextContextMenuItems.Copy, copyAvailable, copyAction)

                val pasteAvailable = MenuItemsAvailability.getCanPaste_impl(availability)
                val pasteAction = SelectionActionRef(selectionManager, 8)
                TextFieldSelectionManager_androidKt.a(menuItemsAvailability, state, TextContextMenuItems.Paste, pasteAvailable, pasteAction)

                val selectAllAvailable = MenuItemsAvailability.getCanSelectAll_impl(availability)
                val selectAllAction = SelectionActionRef(selectionManager, 9)
                TextFieldSelectionManager_androidKt.a(menuItemsAvailability, state, TextContextMenuItems.SelectAll, selectAllAvailable, selectAllAction)

                val autofillAvailable = MenuItemsAvailability.getCanAutofill_impl(availability)
                val autofillAction = SelectionActionRef(selectionManager, 10)
                TextFieldSelectionManager_androidKt.a(menuItemsAvailability, state, TextContextMenuItems.Autofill, autofillAvailable, autofillAction)
                return Unit
            }
            5 -> {
                val selectionManager = capturedFirst as TextFieldSelectionManager
                val scope = capturedSecond as CoroutineScope
                val context = capturedThird as Context
                val scope2 = arg as TextContextMenuBuilderScope
                // Builds the same separators and item order as the selection-state menu for a
                // TextFieldSelectionManager: cut, copy and paste use SelectionDelegate variants 1
                // to 3, run through ScopedActionLauncher variant 1 and wrapped in
                // TextContextMenuCloser variant 1.
                scope2.separator()
                val cutItem = TextContextMenuItems.Cut
                val canCut = selectionManager.canCut()
                val cutLambda = SelectionDelegate(selectionManager, null, 1)
                val scopedAction = ScopedActionLauncher(scope, cutLambda, 1)
                val clickLambda = TextContextMenuCloser(scopedAction, null, 1)
                ContextMenu_androidKt.textItem(scope2, context.resources, cutItem, canCut, clickLambda)

                val copyItem = TextContextMenuItems.Copy
                val canCopy = selectionManager.canCopy()
                val copyLambda = SelectionDelegate(selectionManager, null, 2)
                val scopedCopyAction = ScopedActionLauncher(scope, copyLambda, 1)
                val clickLambda2 = TextContextMenuCloser(scopedCopyAction, null, 1)
                ContextMenu_androidKt.textItem(scope2, context.resources, copyItem, canCopy, clickLambda2)

                val pasteItem = TextContextMenuItems.Paste
                val canPaste = selectionManager.canPaste()
                val pasteLambda = SelectionDelegate(selectionManager, null, 3)
                val scopedPasteAction = ScopedActionLauncher(scope, pasteLambda, 1)
                val clickLambda3 = TextContextMenuCloser(scopedPasteAction, null, 1)
                ContextMenu_androidKt.textItem(scope2, context.resources, pasteItem, canPaste, clickLambda3)

                val selectAllItem = TextContextMenuItems.SelectAll
                val canSelectAll = selectionManager.canSelectAll()
                val selectAllLambda = SelectionActionRef(selectionManager, 11)
                val selectAllLambda2 = SelectionActionRef(selectionManager, 12)
                // Select all passes SelectionActionRef 12 as the first action and 11 as the
                // second, and autofill uses ref 5 directly; neither goes through the coroutine
                // scope.
                val clickLambda4 = TextContextMenuCloser(selectAllLambda2, selectAllLambda, 1)
                ContextMenu_androidKt.textItem(scope2, context.resources, selectAllItem, canSelectAll, clickLambda4)

                val autofillItem = TextContextMenuItems.Autofill
                val canAutofill = selectionManager.canAutofill()
                val autofillLambda = SelectionActionRef(selectionManager, 5)
                val clickLambda5 = TextContextMenuCloser(autofillLambda, null, 1)
                ContextMenu_androidKt.textItem(scope2, context.resources, autofillItem, canAutofill, clickLambda5)

                scope2.separator()
                return Unit
            }
            6 -> {
                val badgePlaceable = capturedFirst as Placeable
                val measureScope = capturedSecond as MeasureScope
                val contentMeasurable = capturedThird as Placeable
                val placementScope = arg as Placeable.PlacementScope
                // Uses the with-content offset when the badge is wider than its circle (twice the
                // radius in px). E.g. with a 7 px radius the limit is 14, so a 20 px badge takes
                // the with-content offset and a 14 px badge the plain one.
                val horizontalOffset = if (badgePlaceable.width > measureScope.roundToPx(BadgeKt.getBadgeRadius()) * 2) BadgeKt.getBadgeWithContentHorizontalOffset() else BadgeKt.getBadgeHorizontalOffset()
                placementScope.placeRelative(contentMeasurable, 0, 0)
                // The content sits at the origin and the badge starts at the content's right edge
                // plus the offset, raised by half its height with integer division, e.g. a 13 px
                // tall badge gets y = -6. placeRelative mirrors x in right-to-left layouts.
                placementScope.placeRelative(badgePlaceable, contentMeasurable.width + measureScope.roundToPx(horizontalOffset), -badgePlaceable.height / 2)
                return Unit
            }
            7 -> {
                val measureScope = capturedFirst as MeasureScope
                val state = capturedSecond as DraggableSwipeState
                val placeable = capturedThird as Placeable
                val placementScope = arg as Placeable.PlacementScope
                // During lookahead the child is placed at the anchor of the target value, so the
                // lookahead pass sees the settled position; otherwise the live offset is used, and
                // requireOffset throws if no offset has been set yet.
                val offset = if (measureScope.isLookingAhead) state.anchoredDraggableState.anchors.positionOf(state.anchoredDraggableState.targetValue) else state.anchoredDraggableState.requireOffset()
                val orientation = state.orientation
                // Only the axis matching the orientation moves and the other stays 0, e.g. a
                // horizontal state with offset 37.6 gives x = 37.6 and y = 0 before
                // FloatRounding.roundToInt converts both.
                val x = if (orientation == Orientation.Horizontal) offset else 0f
                val y = if (orientation == Orientation.Vertical) offset else 0f
                placementScope.place(placeable, FloatRounding.roundToInt(x), FloatRounding.roundToInt(y))
                return Unit
            }
            8 -> {
                val title = capturedFirst as String
                val drawerState = capturedSecond as BottomDrawerState
                val scope = capturedThird as CoroutineScope
                val semanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                // Sets the pane title on every call but adds the dismiss action only while the
                // bottom drawer is open, so accessibility services are offered no dismiss for a
                // closed drawer; DormeDexClickLambda variant 7 gets the drawer state and scope.
                SemanticsPropertiesKt.setPaneTitle(semanticsPropertyReceiver, title)
                if (drawerState.isOpen) {
                    val lambda = DormeDexClickLambda(7, drawerState, scope)
                    SemanticsPropertiesKt.dismiss(semanticsPropertyReceiver, null, lambda)
                }
                return Unit
            }
            9 -> {
                val title = capturedFirst as String
                val scaffoldDrawerState = capturedSecond as DrawerState
                val scope = capturedThird as CoroutineScope
                val semanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                // Same pattern as the bottom-drawer branch for a DrawerState, with
                // DormeDexClickLambda variant 8.
                SemanticsPropertiesKt.setPaneTitle(semanticsPropertyReceiver, title)
                if (scaffoldDrawerState.isOpen) {
                    val lambda = DormeDexClickLambda(8, scaffoldDrawerState, scope)
                    SemanticsPropertiesKt.dismiss(semanticsPropertyReceiver, null, lambda)
                }
                return Unit
            }
            10 -> {
                val transformOrigin = capturedFirst as MutableState<*>
                val openScaleState = capturedSecond as State<*>
                val alphaState = capturedThird as State<*>
                val graphicsLayerScope = arg as GraphicsLayerScope
                val scale = MenuKt.a
                // Both scale axes take the same state value, so the menu scales evenly; the scale
                // and alpha states must hold Numbers and the origin state a TransformOrigin, or
                // the casts throw.
                graphicsLayerScope.scaleX = (openScaleState.value as Number).toFloat()
                graphicsLayerScope.scaleY = (openScaleState.value as Number).toFloat()
                graphicsLayerScope.alpha = (alphaState.value as Number).toFloat()
                graphicsLayerScope.transformOrigin = (transformOrigin.value as TransformOrigin)
                return Unit
            }
            11 -> {
                val scope = capturedFirst as CoroutineScope
                val anchoredDraggableState = capturedSecond as DraggableState
                val dragDirectionState = capturedThird as State<*>
                val floatRef = arg as Offset
                // Launches ActionEffectBlock in the captured scope with the draggable state and
                // direction state, then returns Unit at once; the block runs on its own and is
                // cancelled if the scope is cancelled.
                scope.launch(block = ActionEffectBlock(anchoredDraggableState, dragDirectionState, null, 0))
                return Unit
            }
            12 -> {
                val viewModel = capturedFirst as OfferDetailViewModel
                val profileId = capturedSecond as String
                val selectedOffer = capturedThird as Offer
                val offerDetailState = arg as OfferDetailState
                // Offer-detail reducer: works out the discount type from the captured profile id,
                // builds the detail for the captured offer with it, and replaces only offerDetail
                // in the incoming state.
                val discountType = viewModel.getDiscountType(profileId)
                val detail = viewModel.buildOfferDetail.buildDetail(selectedOffer, discountType)
                return offerDetailState.copy(offerDetail = detail)
            }
            13 -> {
                val menuPositionHandler = capturedFirst as MenuPositionHandler
                val onDismissRequest = capturedSecond as () -> Unit
                val layoutDirection = capturedThird as LayoutDirection
                val disposableEffectScope = arg as DisposableEffectScope
                val ambientValue = ExposedDropdownMenuPopup_androidKt.a
                // The handler view is added to its window manager with its own params before it is
                // updated with the dismiss callback and layout direction; the returned onDispose
                // object keeps the handler for when the effect is disposed.
                menuPositionHandler.windowManager.addView(menuPositionHandler, menuPositionHandler.params)
                menuPositionHandler.updateParameters(onDismissRequest, layoutDirection)
                
                return `ExposedDropdownMenuPopup_androidKt$ExposedDropdownMenuPopup$lambda$7$lambda$6$$inlined$onDispose$1`(menuPositionHandler)
            }
            else -> {
                val user = capturedFirst as User
                val viewModel = capturedSecond as DashboardViewModel
                val offers = capturedThird as StatusItems
                val dashboardState = arg as DashboardState
                // Dashboard reducer: fills the state from the captured user and status items and
                // sets both inFlight and refreshing to false.
                val bonusTotal = user.bonusTotal
                val deprecatedBonusTotal = user.deprecatedBonusTotal
                // Always December 31 of the current year as read from the system clock in the
                // default zone, formatted in SHORT style by DateUtilKt.displayDate.
                val endOfYearDate = LocalDate.of(Year.now().value, Month.DECEMBER, 31)
                val endOfYearDisplay = DateUtilKt.displayDate(endOfYearDate, FormatStyle.SHORT)
                // Distances and saved carbon dioxide are formatted with the view model's locale
                // and 1 as the third argument, and the trip count is plain toString, so zero trips
                // shows 0.
                return dashboardState.copy(
                    inFlight = false,
                    refreshing = false,
                    accountStatusItems = offers,
                    badges = user.badges,
                    bonusMinutesCount = bonusTotal,
                    deprecatedBonusMinutesCount = deprecatedBonusTotal,
                    endOfYear = endOfYearDisplay,
                    statisticsTrips = user.tripCount.toString(),
                    statisticsDistance = MeasurementKt.displayDistance(user.distanceGlobalCounter, viewModel.locale, 1),
                    statisticsAverageTripDuration = NumberUtilKt.displayHoursAndMinutes(user.tripAverageDuration),
                    statisticsLongestTrip = MeasurementKt.displayDistance(user.tripLongestDistance, viewModel.locale, 1),
                    statisticsSavedCarbonDioxide = MeasurementKt.displayWeight(user.globalSavedCarbonDioxide, viewModel.locale, 1)
                )
            }
        }
    }
}
