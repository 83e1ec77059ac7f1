/*
 * Names four selection drag events: Up, Drag, Timeout and Cancel, with $ENTRIES caching them for
 * Kotlin's entries access.
 */
package text.selection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionDragEvent {
    Up,
    Drag,
    Timeout,
    Cancel;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SelectionDragEvent() {}
}
