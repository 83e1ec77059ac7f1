/*
 * Acts as an Expected.Action callback that writes one or two MapboxLogger lines for a style
 * property update, with kind choosing both the tag and the log level. Kinds 0 and 2 log atmosphere
 * success, 3 and 5 rain, 6 and 8 snow, 9 source and 10 terrain, all at debug level. Kinds 1, 4 and
 * 7 log a pair of error lines for atmosphere, rain and snow, and any other kind logs a terrain
 * error.
 */
package app.callbacks

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

/**
 * Logs the result of setting a style property. [kind] picks the applier and whether
 * the received value is a success or an error message.
 */
class StateLogAction(
    val propertyName: String,
    val propertyValue: Value,
    val kind: Int
) : Expected.Action<Any> {

    override fun run(value: Any) {
        // The received value is printed only in the error branches (1, 4, 7 and else); the debug
        // branches print just the captured name and property value, so whatever the callback
        // receives there does not reach the log.
        when (kind) {
            0 -> {
                MapboxLogger.logD(
                    "AtmosphereStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            // Error kinds write two lines in this order: first the received value as the error,
            // then a note that the property was ignored; for kind 4 with value "no style", both
            // lines carry the RainStateApplier tag.
            1 -> {
                MapboxLogger.logE(
                    "AtmosphereStateApplier",
                    "Failed to set atmosphere with no properties, error = $value"
                )
                MapboxLogger.logE(
                    "AtmosphereStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue ignored"
                )
            }
            2 -> {
                MapboxLogger.logD(
                    "AtmosphereStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            3 -> {
                MapboxLogger.logD(
                    "RainStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            4 -> {
                MapboxLogger.logE(
                    "RainStateApplier",
                    "Failed to set rain with no properties, error = $value"
                )
                MapboxLogger.logE(
                    "RainStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue ignored"
                )
            }
            5 -> {
                MapboxLogger.logD(
                    "RainStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            6 -> {
                MapboxLogger.logD(
                    "SnowStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            7 -> {
                MapboxLogger.logE(
                    "SnowStateApplier",
                    "Failed to set snow with no properties, error = $value"
                )
                MapboxLogger.logE(
                    "SnowStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue ignored"
                )
            }
            8 -> {
                MapboxLogger.logD(
                    "SnowStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            9 -> {
                MapboxLogger.logD(
                    "SourceState",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            10 -> {
                MapboxLogger.logD(
                    "TerrainStateApplier",
                    "settingProperty: name=$propertyName, value=$propertyValue executed"
                )
            }
            else -> {
                // Every kind not listed, such as 11 or -1, lands here and is reported as a terrain
                // failure with the received value appended.
                MapboxLogger.logE(
                    "TerrainStateApplier",
                    "Failed to set terrain property $propertyName as $propertyValue: $value"
                )
            }
        }
    }
}
