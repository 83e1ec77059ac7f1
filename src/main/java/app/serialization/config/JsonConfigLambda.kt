/*
 * Holds three shared JSON builder setups as function objects. The fixed index of each instance
 * chooses which options invoke sets, so an instance can be passed wherever a JsonBuilder block is
 * expected.
 */
package app.serialization.config

import kotlinx.serialization.json.JsonBuilder

class JsonConfigLambda private constructor(
  private val configIndex: Int
) : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    when (configIndex) {
      0 -> {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
        builder.isLenient = true
        builder.coerceInputValues = true
        builder.allowSpecialFloatingPointValues = true
      }
      // Unlike index 0, leaves encodeDefaults and explicitNulls at whatever the builder already
      // holds.
      1 -> {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.coerceInputValues = true
        builder.allowSpecialFloatingPointValues = true
      }
      else -> {
        builder.explicitNulls = false
        builder.encodeDefaults = true
      }
    }
  }

  companion object {
    val FULL_CONFIG = JsonConfigLambda(0)
    val LENIENT_CONFIG = JsonConfigLambda(1)
    val DEFAULTS_CONFIG = JsonConfigLambda(2)
  }
}
