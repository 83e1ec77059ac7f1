/*
 * Routes callbacks from a selection container to one shared SelectionManager, chosen by variant.
 * Variant 0 builds the dispose handle for a disposable effect. Variants 1, 2 and the default act
 * on a selectable id only after checking the manager's subselections map. Variants 3 and 7 store
 * new container coordinates or a new selection, 4 and 5 update focus and touch mode, and 6
 * translates a stored rectangle into the given coordinates. Only variant 6 returns something other
 * than Unit or the dispose handle.
 */
package text.selection;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt$SelectionContainer$lambda$14$lambda$13$$inlined$onDispose$1;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionManagerCallbacks implements Function1 {
    public final int variant;
    public final SelectionManager selectionManager;

    public SelectionManagerCallbacks(SelectionManager selectionManager, int variant) {
        this.variant = variant;
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The effect scope is not used, and the returned object carries the manager so its
                // dispose step can act on it.
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return new SelectionContainerKt$SelectionContainer$lambda$14$lambda$13$$inlined$onDispose$1(this.selectionManager);
            }
            case 1: {
                long selectableId = (Long) obj;
                SelectionManager manager = this.selectionManager;
                // Only an id present in the subselections map matters: the manager releases and
                // the whole selection is set to null. For example, an id absent from the map
                // returns Unit with nothing changed.
                if (manager.a.getSubselections().containsKey(selectableId)) {
                    manager.onRelease();
                    manager.setSelection(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long selectableId = (Long) obj;
                SelectionManager manager = this.selectionManager;
                Selection selection = manager.getSelection();
                if (selection != null) {
                    Selection.AnchorInfo start = selection.getStart();
                    // The start and end anchors are checked separately against the id, clearing q
                    // or r to null respectively, and the selection is fetched a second time for
                    // the end check.
                    if (start != null && selectableId == start.getSelectableId()) {
                        manager.q.setValue(null);
                    }
                }
                Selection currentSelection = manager.getSelection();
                if (currentSelection != null) {
                    Selection.AnchorInfo end = currentSelection.getEnd();
                    if (end != null && selectableId == end.getSelectableId()) {
                        manager.r.setValue(null);
                    }
                }
                // After the anchor checks, d runs only if the id has a subselection.
                if (manager.a.getSubselections().containsKey(selectableId)) {
                    manager.d();
                }
                return Unit.INSTANCE;
            }
            case 3:
                this.selectionManager.setContainerLayoutCoordinates((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 4: {
                FocusState focusState = (FocusState) obj;
                boolean hasFocus = focusState.getHasFocus();
                SelectionManager manager = this.selectionManager;
                // onRelease runs only on a focus loss, meaning the manager had focus and the new
                // state has none. The flag is stored afterwards in every case, so gaining focus or
                // staying unfocused only updates it.
                if (!hasFocus && manager.getHasFocus()) {
                    manager.onRelease();
                }
                manager.setHasFocus(focusState.getHasFocus());
                return Unit.INSTANCE;
            }
            case 5: {
                // A non-Boolean argument fails the cast, and a null one fails unboxing.
                boolean inTouchMode = (Boolean) obj;
                this.selectionManager.setInTouchMode(inTouchMode);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                SelectionManager manager = this.selectionManager;
                Rect value = (Rect) manager.k.getValue();
                Rect rect;
                // With no rectangle stored in k the result is null, and m is not consulted.
                if (value == null) {
                    rect = null;
                } else {
                    LayoutCoordinates containerCoordinates = manager.m;
                    // When a rectangle exists, m is required, and a null m ends in an exception
                    // instead of a result.
                    if (containerCoordinates == null) {
                        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                        throw new KotlinNothingValueException();
                    }
                    // translateRootToDestination maps the stored rectangle using m and the passed
                    // coordinates, and that rectangle is the return value.
                    rect = TextContextMenuToolbarHandlerModifierKt.translateRootToDestination(value, containerCoordinates, layoutCoordinates);
                }
                return rect;
            }
            case 7:
                this.selectionManager.setSelection((Selection) obj);
                return Unit.INSTANCE;
            default: {
                long selectableId = (Long) obj;
                SelectionManager manager = this.selectionManager;
                // For an id with a subselection, n is set to Unit and then c and d run in that
                // order. Other ids are ignored.
                if (manager.a.getSubselections().containsKey(selectableId)) {
                    Unit unit = Unit.INSTANCE;
                    manager.n.setValue(unit);
                    manager.c();
                    manager.d();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
