/*
 * Static helpers that forward to NestedScrollView and EditorInfo, with the scroll-velocity call
 * guarded so it can run on platform versions that lack the method.
 */
package ime.compat;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class InputMethodCompat {

    /**
     * A LinkageError, such as NoSuchMethodError, turns the call into a silent no-op instead of a
     * crash.
     */
    public static void setFrameContentVelocitySafely(NestedScrollView nestedScrollView, float f) {
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError ignored) {
            // Method missing on this platform version; nothing to do.
        }
    }

    public static boolean isStylusHandwritingEnabled(EditorInfo editorInfo) {
        return editorInfo.isStylusHandwritingEnabled();
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
