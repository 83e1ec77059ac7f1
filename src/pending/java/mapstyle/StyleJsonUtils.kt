/*
 * Fills in Mapbox style defaults: it reads a layer property's default from StyleManager, records
 * data-driven defaults on a point annotation manager, and writes number or RGBA color string
 * properties into a layer's JSON. Visibility checks are suppressed so Kotlin internals can be
 * called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mapstyle

import com.google.gson.JsonObject
import com.mapbox.bindgen.Value
import com.mapbox.maps.StyleManager
import com.mapbox.maps.extension.style.utils.ColorUtils
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import kotlin.jvm.internal.Intrinsics

object StyleJsonUtils {
    fun getDefaultValue(layerType: String, propertyName: String, expression: String): Value {
        val value = StyleManager.getStyleLayerPropertyDefaultValue(layerType, propertyName).value
        // Throws a NullPointerException carrying expression as its message if the default is null.
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }

    fun PointAnnotationManager.addDataDrivenDoubleProperty(
        name: String,
        defaultValue: Double?,
        propertyName: String
    ) {
        this.dataDrivenPropertyDefaultValues.addProperty(name, defaultValue)
        // The default is stored under name while enabling uses propertyName, so the two keys may
        // differ.
        this.enableDataDrivenProperty(propertyName)
    }

    fun addDoubleProperty(
        default: Double,
        layerJson: JsonObject,
        name: String
    ) {
        layerJson.addProperty(name, default.toDouble())
    }

    fun addColorProperty(
        defaultValue: Int,
        c: ColorUtils,
        layerJson: JsonObject,
        name: String
    ) {
        val defaultColor = c.colorToRgbaString(defaultValue)
        layerJson.addProperty(name, defaultColor)
    }
}
