/*
 * Adapts a six-argument callback into a selection update on the SelectionManager. It unboxes the
 * touch mode, layout coordinates, start and end offsets, handle flag and adjustment, and converts
 * both offsets with the manager's a. It then records the touch mode and returns the manager's
 * updateSelection result.
 */
package text.selection;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function6;

public final class SelectionUpdateHandler implements Function6 {
    public final SelectionManager selectionManager;

    public SelectionUpdateHandler(SelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object touchModeArg, Object coordinatesArg, Object startArg, Object endArg, Object startHandleArg, Object adjustmentArg) {
        boolean isInTouchMode = ((Boolean) touchModeArg).booleanValue();
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) coordinatesArg;
        Offset startOffset = (Offset) startArg;
        Offset endOffset = (Offset) endArg;
        boolean isStartHandle = ((Boolean) startHandleArg).booleanValue();
        SelectionAdjustment adjustment = (SelectionAdjustment) adjustmentArg;
        SelectionManager manager = this.selectionManager;
        // Both positions go through a with the same layout coordinates before touch mode is set.
        // The start value is boxed again as an Offset while the end stays a raw long, matching
        // updateSelection's parameter types.
        long startInContainer = manager.a(layoutCoordinates, startOffset.unbox_impl());
        long endInContainer = manager.a(layoutCoordinates, endOffset.unbox_impl());
        manager.setInTouchMode(isInTouchMode);
        return manager.updateSelection_qNKwrvQ$foundation_release(Offset.box_impl(startInContainer), endInContainer, isStartHandle, adjustment);
    }
}
