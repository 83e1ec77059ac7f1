/*
 * Adapts a platform ColorSpace's transfer functions to the Compose DoubleFunction interface,
 * choosing the direction by mode.
 */
package graphics.blend;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbColorSpaceFunction implements DoubleFunction {
    public final int mode;
    public final ColorSpace colorSpace;

    public RgbColorSpaceFunction(int mode, ColorSpace colorSpace) {
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    @Override
    public double invoke(double it) {
        // Mode 0 applies the opto-electronic transfer function, otherwise the electro-optical one
        switch (this.mode) {
            case 0:
                // The cast needs colorSpace to be a ColorSpace.Rgb; any other kind fails with
                // ClassCastException only when invoke runs, not at construction.
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(it);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(it);
        }
    }
}
