package material.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

public abstract class RippleDrawableFactory {
    public static Drawable create(Context context, int inset) {
        return buildRippleDrawable(context, inset);
    }

    @DoNotInline
    private static Drawable buildRippleDrawable(@NonNull Context context, @Px int inset) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // An opaque white oval gives a filled oval mask.
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);
        // The highlight comes from colorControlHighlight, or transparent if the theme lacks it.
        // The content is null, so only the inset oval bounds the ripple.
        return new RippleDrawable(MaterialColors.getColorStateList(context, R.attr.colorControlHighlight, ColorStateList.valueOf(Color.TRANSPARENT)), null, insetDrawable);
    }
}
