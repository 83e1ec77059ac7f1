/*
 * Lists the three lifecycle stages the speech service tracks for its engine.
 */
package speech;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TtsState {
    NOT_INITIALIZED,
    INITIALIZING,
    STARTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
