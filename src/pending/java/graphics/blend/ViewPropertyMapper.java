/*
 * Static helpers that register named view attributes with a view inspector PropertyMapper; each
 * returns the property id the mapper assigns, which a caller keeps to write the property's value
 * later. Tint and tint-mode properties go through mapObject, the auto-size sizes and granularity
 * through mapInt, and autoSizeTextType through mapIntEnum with a caller-supplied mapping.
 */
package graphics.blend;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import androidx.appcompat.widget.w_2;

public abstract class ViewPropertyMapper {

    /**
     * validId is the attribute resource id; the returned int is the mapper's id for this property
     * name, not the attribute's value.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int validId) {
        return mapper.mapInt("autoSizeStepGranularity", validId);
    }

    public static int mapButtonTint(PropertyMapper mapper, int validId) {
        return mapper.mapObject("buttonTint", validId);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int validId) {
        return mapper.mapObject("buttonTintMode", validId);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int validId) {
        return mapper.mapObject("checkMarkTint", validId);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int validId) {
        return mapper.mapObject("backgroundTint", validId);
    }

    /**
     * The third argument is passed on unchanged as mapIntEnum's mapping argument.
     */
    public static int mapAutoSizeTextType(PropertyMapper mapper, int validId, w_2 sparseArray) {
        return mapper.mapIntEnum("autoSizeTextType", validId, sparseArray);
    }

    /**
     * This exception is thrown by an inspection companion asked to read properties before
     * mapProperties has registered them.
     */
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int validId) {
        return mapper.mapObject("backgroundTintMode", validId);
    }

    /**
     * Maps the same autoSizeTextType name as mapAutoSizeTextType with identical arguments.
     */
    public static int mapAutoSizeTextTypeAlt(PropertyMapper mapper, int validId, w_2 sparseArray) {
        return mapper.mapIntEnum("autoSizeTextType", validId, sparseArray);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int validId) {
        return mapper.mapObject("checkMarkTintMode", validId);
    }

    public static int mapTint(PropertyMapper mapper, int validId) {
        return mapper.mapObject("tint", validId);
    }

    public static int mapTintMode(PropertyMapper mapper, int validId) {
        return mapper.mapObject("tintMode", validId);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int validId) {
        return mapper.mapObject("drawableTint", validId);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int validId) {
        return mapper.mapObject("drawableTintMode", validId);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int validId) {
        return mapper.mapInt("autoSizeMaxTextSize", validId);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int validId) {
        return mapper.mapInt("autoSizeMinTextSize", validId);
    }
}
