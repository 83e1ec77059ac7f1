/*
 * Defines a RippleDrawable that reports itself as projected only while its dirty bounds are being
 * computed for an unbounded ripple. At all other times isProjected returns false. Setting and then
 * clearing the flag around the super call keeps the projected state from leaking into later calls.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.compose.material.ripple.UnprojectedRipple$Companion;
import androidx.compose.ui.graphics.Color;

public final class UnprojectedRippleDrawable extends RippleDrawable {
    public boolean projecting;
    public final boolean bounded;
    public Integer alphaOverride;
    public Color rippleColor;

    static {
        new UnprojectedRipple$Companion(null);
    }

    public UnprojectedRippleDrawable(boolean bounded) {
        // A bounded ripple gets a ColorDrawable mask that keeps the ripple inside the drawable's
        // bounds. An unbounded ripple gets a null mask.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final boolean isProjected() {
        return this.projecting;
    }

    @Override // android.graphics.drawable.RippleDrawable, android.graphics.drawable.Drawable
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            // Setting the flag before the super call makes isProjected return true while the
            // platform computes the dirty rectangle, but only for unbounded ripples.
            this.projecting = true;
        }
        Rect rectFromSuper = super.getDirtyBounds();
        // Cleared afterwards so later isProjected calls see false again, even though the super
        // result already reflects the projected state.
        this.projecting = false;
        return rectFromSuper;
    }
}
