/*
 * Touch listener that consumes every touch when mode is 0 and, for any other mode, returns false
 * so the view's own touch handling still runs.
 */
package app.ui.compat;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final int mode;

    public TouchConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Consume every touch
                return true;
            default:
                return false;
        }
    }
}
