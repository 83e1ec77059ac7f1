/*
 * Renders a property value as "name = value", using the value's string form.
 */
package app.map

import com.mapbox.maps.extension.style.layers.properties.PropertyValue

internal object PropertyValueFormatter : (PropertyValue<*>) -> String {
    override fun invoke(propertyValue: PropertyValue<*>): String =
        "${propertyValue.propertyName} = ${propertyValue.value}"
}
