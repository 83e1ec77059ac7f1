/*
 * Supplies a selection handle's position by asking the TextFieldSelectionManager for the start or
 * end handle, chosen by isStartHandle. The manager is asked again on each provide call, so the
 * value follows the manager's current state.
 */
package text.selection;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class HandlePositionProvider implements OffsetProvider {
    public final TextFieldSelectionManager selectionManager;
    public final boolean isStartHandle;

    @Override
    public final long provide_F1C5BW0() {
        return this.selectionManager.getHandlePosition_tuRUvjQ$foundation_release(this.isStartHandle);
    }

    public HandlePositionProvider(TextFieldSelectionManager selectionManager, boolean isStartHandle) {
        this.selectionManager = selectionManager;
        this.isStartHandle = isStartHandle;
    }
}
