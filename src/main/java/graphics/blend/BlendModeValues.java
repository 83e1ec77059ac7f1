/*
 * Gives static access to platform BlendMode ordinals and to two BlendMode-based graphics objects,
 * keeping every direct use of the API 29 BlendMode type inside this class. Each getter returns the
 * constant's position in the enum declaration, so the int values follow the platform enum order
 * rather than any fixed numbering.
 */
package graphics.blend;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.Shader;

public abstract class BlendModeValues {
    /**
     * An ordinal means something only against the same enum; turning it back into a constant goes
     * through BlendMode.values() indexed by this int.
     */
    public static int getSrcOrdinal() {
        return BlendMode.SRC.ordinal();
    }

    public static int getMultiplyOrdinal() {
        return BlendMode.MULTIPLY.ordinal();
    }

    public static int getHueOrdinal() {
        return BlendMode.HUE.ordinal();
    }

    public static int getSaturationOrdinal() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int getColorBurnOrdinal() {
        return BlendMode.COLOR_BURN.ordinal();
    }

    public static int getHardLightOrdinal() {
        return BlendMode.HARD_LIGHT.ordinal();
    }

    public static int getColorOrdinal() {
        return BlendMode.COLOR.ordinal();
    }

    public static int getLuminosityOrdinal() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int getDstOrdinal() {
        return BlendMode.DST.ordinal();
    }

    public static int getSrcOverOrdinal() {
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int getSrcInOrdinal() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int getDstInOrdinal() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int getSrcOutOrdinal() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int getDstOutOrdinal() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int getSrcAtopOrdinal() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int getDstAtopOrdinal() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int getSoftLightOrdinal() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int getXorOrdinal() {
        return BlendMode.XOR.ordinal();
    }

    public static int getPlusOrdinal() {
        return BlendMode.PLUS.ordinal();
    }

    public static int getDstOverOrdinal() {
        return BlendMode.DST_OVER.ordinal();
    }

    public static int getDifferenceOrdinal() {
        return BlendMode.DIFFERENCE.ordinal();
    }

    public static int getExclusionOrdinal() {
        return BlendMode.EXCLUSION.ordinal();
    }

    /**
     * Builds a color filter that blends the one given ARGB color into drawn content with the given
     * mode.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    /**
     * The destination shader comes first and the source shader second; mode combines source over
     * destination, so swapping the two shaders changes the result for asymmetric modes such as
     * SRC_OVER.
     */
    public static ComposeShader createComposeShader(Shader dstShader, Shader srcShader, BlendMode mode) {
        return new ComposeShader(dstShader, srcShader, mode);
    }

    public static void init() {}
}
