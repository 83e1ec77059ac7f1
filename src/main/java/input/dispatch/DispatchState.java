/*
 * Three dispatch states, where $ENTRIES wraps the values() array as Kotlin EnumEntries.
 */
package input.dispatch;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
