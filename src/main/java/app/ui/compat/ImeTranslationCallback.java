/*
 * Keeps a view visually still at its pre-animation screen position while the input method
 * animates, then glides it to its new layout position. onPrepare records the view's screen Y
 * before the layout change. onStart measures the new Y and applies a translation that cancels the
 * difference. onProgress shrinks that translation toward zero by the IME animation's interpolated
 * fraction, and onEnd clears it. startY and offsetY carry state between these calls, so they rely
 * on the framework calling prepare, start, progress and end in that order.
 */
package app.ui.compat;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public final class ImeTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location = new int[2];
    public int offsetY;
    public int startY;

    public ImeTranslationCallback(View view) {
        // DISPATCH_MODE_STOP keeps child views from receiving this animation.
        super(DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat insetsAnimation) {
        // Resets to the layout position even if the last progress call stopped short of fraction
        // 1.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat insetsAnimation) {
        this.view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        for (WindowInsetsAnimationCompat next : runningAnimations) {
            if ((next.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                // Move the view from its pre-animation offset back to its resting place
                float translation = AnimationUtils.lerp(this.offsetY, 0, next.getInterpolatedFraction());
                this.view.setTranslationY(translation);
                // Only the first IME animation in the list drives the translation.
                break;
            }
        }
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.view.getLocationOnScreen(this.location);
        // If the view sat at y=1200 before and at 800 after, offset is 400, so translating by +400
        // puts it back at 1200; at fraction 0.5 the lerp gives 200.
        int offset = this.startY - this.location[1];
        this.offsetY = offset;
        this.view.setTranslationY(offset);
        return bounds;
    }
}
