/*
 * Counts consecutive taps from pointer events. onPointerEvent compares each event's first change
 * with the previous one it kept, then either extends the running tapCount or restarts it at 1.
 */
package text.selection;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

public final class TapCountTracker {
    public final ViewConfiguration viewConfiguration;
    public PointerInputChange lastChange = null;
    public int tapCount = 0;

    public final void onPointerEvent(PointerEvent pointerEvent) {
        PointerInputChange previousChange = this.lastChange;
        // Only the first change of the event is used, and an event with an empty change list
        // throws IndexOutOfBoundsException here.
        PointerInputChange currentChange = pointerEvent.getChanges().get(0);
        int count = 1;
        if (previousChange != null) {
            long currentUptime = currentChange.getUptimeMillis();
            long previousUptime = previousChange.getUptimeMillis();
            // A tap extends the run only if it arrives within the double-tap timeout of the
            // previous one and SelectionGesturesKt.a also accepts the pair. With a 300 ms timeout
            // and tapCount 2, a tap 100 ms later gives 3, while one 400 ms later resets to 1.
            if (currentUptime - previousUptime < this.viewConfiguration.getDoubleTapTimeoutMillis() && SelectionGesturesKt.a(this.viewConfiguration, previousChange, currentChange)) {
                count = this.tapCount + 1;
            }
            this.tapCount = count;
        } else {
            this.tapCount = 1;
        }
        // The current change is kept even when the count restarts, so the next tap is measured
        // against it.
        this.lastChange = currentChange;
    }

    public TapCountTracker(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
