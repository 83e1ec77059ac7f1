/*
 * Supplies a Json builder block that turns explicitNulls off.
 */
package app.json

import kotlinx.serialization.json.JsonBuilder

object ExplicitNullsJsonConfig {
    val DEFAULT: JsonBuilder.() -> Unit = {
        this.explicitNulls = false
    }
}
