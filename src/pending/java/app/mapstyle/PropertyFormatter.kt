/*
 * Formats a style property as "name = value", for example "width = 2.0".
 */
package app.mapstyle

import com.mapbox.maps.extension.style.layers.properties.PropertyValue

object PropertyFormatter : (PropertyValue<*>) -> String {
    override fun invoke(propertyValue: PropertyValue<*>): String = "${propertyValue.propertyName} = ${propertyValue.value}"
}
