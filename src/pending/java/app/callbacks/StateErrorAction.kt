/*
 * Reports a failed property update as an Expected.Action by writing one error-level MapboxLogger
 * line whose tag and wording come from kind: 0 gives the atmosphere message, 1 the rain message,
 * and every other value, negatives included, the snow message.
 */
package app.callbacks

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

/**
 * Logs a failed property update with the captured [error]; [kind] picks the applier.
 */
class StateErrorAction(
    val propertyName: String,
    val propertyValue: Value,
    val error: String,
    val kind: Int
) : Expected.Action<String> {

    override fun run(value: String) {
        // Only 0 and 1 are matched here, so a kind such as 7 is logged under SnowStateApplier.
        when (kind) {
            0 -> {
                MapboxLogger.logE(
                    "AtmosphereStateApplier",
                    "Failed to set atmosphere property $propertyName as $propertyValue: $error")
            }
            1 -> {
                MapboxLogger.logE(
                    "RainStateApplier",
                    "Failed to set rain property $propertyName as $propertyValue: $error")
            }
            else -> {
                MapboxLogger.logE(
                    "SnowStateApplier",
                    "Failed to set snow property $propertyName as $propertyValue: $error")
            }
        }
    }
}
