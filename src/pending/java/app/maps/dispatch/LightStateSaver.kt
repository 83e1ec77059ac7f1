/*
 * Provides save functions for Compose's SaverScope for three Mapbox light states. One class serves
 * all three, chosen by the _kind number passed to its constructor: 0 is ambient, 1 is directional
 * and any other value is flat. Each save casts the value to the matching state type and copies its
 * properties into that type's Holder. It then logs the holder at debug level and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maps.dispatch

import androidx.compose.runtime.saveable.SaverScope

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.compose.style.lights.generated.AmbientLightState
import com.mapbox.maps.extension.compose.style.lights.generated.DirectionalLightState
import com.mapbox.maps.extension.compose.style.lights.generated.FlatLightState

val AmbientLightStateSaver: LightStateSaver = LightStateSaver(0)


val DirectionalLightStateSaver: LightStateSaver = LightStateSaver(1)

val FlatLightStateSaver: LightStateSaver = LightStateSaver(2)


// Save step for the light states: wraps the state's properties in its holder.
class LightStateSaver(
    val _kind: Int
) : Function2<SaverScope, Any, Any> {
    override fun invoke(scope: SaverScope, value: Any): Any {
        when (_kind) {
            0 -> {
                val state = value as AmbientLightState
                val holder = AmbientLightState.Holder(state.properties)
                MapboxLogger.logD("AmbientLightState", "save: $holder")
                return holder
            }

            1 -> {
                val state = value as DirectionalLightState
                val holder = DirectionalLightState.Holder(state.properties)
                MapboxLogger.logD("DirectionalLightState", "save: $holder")
                return holder
            }

            else -> {
                // Every kind other than 0 or 1 reaches this branch, so a value that is not a
                // FlatLightState throws a ClassCastException here.
                val state = value as FlatLightState
                val holder = FlatLightState.Holder(state.properties)
                MapboxLogger.logD("FlatLightState", "save: $holder")
                return holder
            }
        }
    }
}
