/*
 * Holds everything needed to draw one custom bullet and draws it when invoked. It builds an
 * outline from the Shape and Density stored on the span, at the stored size and in a layout
 * direction derived from the sign. It then passes that outline to the bullet draw helper with the
 * canvas, paint, bullet size and stroke. All inputs are captured in final fields at construction,
 * so repeated invokes draw the same bullet.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.BulletSpan_androidKt;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletDrawAction implements Function0 {
    public final int bulletSize;
    public final Canvas canvas;
    /**
     * Only its sign matters for direction, but the raw value is also forwarded to the draw helper.
     */
    public final int directionSign;
    public final Paint paint;
    /**
     * Packed size value handed unchanged to createOutline.
     */
    public final long size;
    public final CustomBulletSpan span;
    public final float stroke;

    public BulletDrawAction(CustomBulletSpan span, long size, int directionSign, Canvas canvas, Paint paint, int bulletSize, float stroke) {
        this.span = span;
        this.size = size;
        this.directionSign = directionSign;
        this.canvas = canvas;
        this.paint = paint;
        this.bulletSize = bulletSize;
        this.stroke = stroke;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.span;
        Shape shape = customBulletSpan.e;
        int i = this.directionSign;
        // Any positive sign means left to right, while zero or negative means right to left, for
        // example 1 gives Ltr and -1 gives Rtl.
        LayoutDirection layoutDirection = i > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = customBulletSpan.l;
        Outline outline = shape.createOutline_Pq9zytI(this.size, layoutDirection, density);
        Canvas canvas = this.canvas;
        // The int bullet size is widened to float for the helper, and the same sign used for the
        // layout direction is passed through too.
        BulletSpan_androidKt._access$draw(outline, canvas, this.paint, (float) this.bulletSize, this.stroke, i);
        return Unit.INSTANCE;
    }
}
