/*
 * Holds the shared state of ripple drawables, a shape drawable and a tintable flag, from which
 * newDrawable builds a fresh drawable around a copy.
 */
package material.ripple;

import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class RippleConstantState extends Drawable.ConstantState {
    public MaterialShapeDrawable shapeDrawable;
    public boolean tintable;

    public RippleConstantState() {
    }

    public RippleConstantState(RippleConstantState rippleConstantState) {
        // Each copy gets its own shape drawable from the source's constant state, so the source's
        // shapeDrawable must be non-null.
        this.shapeDrawable = (MaterialShapeDrawable) rippleConstantState.shapeDrawable.getConstantState().newDrawable();
        this.tintable = rippleConstantState.tintable;
    }

    @Override
    public Drawable newDrawable() {
        return new RippleDrawableCompat(new RippleConstantState(this));
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
