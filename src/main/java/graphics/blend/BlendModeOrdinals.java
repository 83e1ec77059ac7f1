/*
 * Exposes the ordinals of several android.graphics.BlendMode constants through static getters, so
 * callers get each constant's position in the enum declaration as a plain int. BlendMode exists
 * only from API level 29, so these methods are reachable only on such devices.
 */
package graphics.blend;

public abstract class BlendModeOrdinals {

    public static int getModulateOrdinal() {
        return android.graphics.BlendMode.MODULATE.ordinal();
    }

    public static int getClearOrdinal() {
        return android.graphics.BlendMode.CLEAR.ordinal();
    }

    public static int getScreenOrdinal() {
        return android.graphics.BlendMode.SCREEN.ordinal();
    }

    public static int getOverlayOrdinal() {
        return android.graphics.BlendMode.OVERLAY.ordinal();
    }

    public static int getDarkenOrdinal() {
        return android.graphics.BlendMode.DARKEN.ordinal();
    }

    public static int getLightenOrdinal() {
        return android.graphics.BlendMode.LIGHTEN.ordinal();
    }

    public static int getColorDodgeOrdinal() {
        return android.graphics.BlendMode.COLOR_DODGE.ordinal();
    }
}
