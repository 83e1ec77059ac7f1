/*
 * Runs one of many small callbacks chosen by the constructor's mode, taking one argument and
 * returning a value. Most modes ignore the argument and return Unit or true. The rest cast the
 * argument to one expected type, so a value of another type, or null, throws. Mode 13 builds a
 * mode 14 instance and hands it to a viewport state as its camera builder block, so those two
 * modes work as a pair. Any mode not listed falls through to Unit.
 */
package gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceState
import com.welvetor.obbeza.feature.map.util.DEFAULT_LATITUDE
import com.welvetor.obbeza.feature.map.util.DEFAULT_LONGITUDE
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2State

/** Shared implementation of several small callbacks; [mode] selects which one runs. */
class GestureCallbackLambda(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        when (mode) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> true
            5 -> Unit
            6 -> Unit
            7 -> true
            8 -> Unit
            // Every pointer type except Mouse yields true, including stylus and unknown types.
            9 -> (o as PointerInputChange).type != PointerType.Mouse
            10 -> Unit
            11 -> true
            12 -> Unit
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val cameraSetup = GestureCallbackLambda(14) as CameraOptions.Builder.() -> Unit
                (o as MapViewportState).setCameraOptions(cameraSetup)
                Unit
            }
            14 -> {
                val builder = o as CameraOptions.Builder
                // Point.fromLngLat takes longitude first, so the two defaults must stay in this
                // order. The zoom of 10 is fixed.
                builder.center(Point.fromLngLat(DEFAULT_LONGITUDE, DEFAULT_LATITUDE))
                builder.zoom(10.0)
                Unit
            }
            15 -> {
                val state = o as SellaRelStep1State
                state.copy(state.component1(), state.component2(), true)
            }
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> (o as Country).iso2
            23 -> Unit
            24 -> (o as InvoiceState).copy(true)
            25 -> Unit
            // Modes 26 and 28 set the fourth copy argument to true and false. Mode 27 passes only
            // three arguments and sets the third to false.
            26 -> {
                val state = o as SellaRelStep2State
                state.copy(state.component1(), state.component2(), state.component3(), true)
            }
            27 -> {
                val state = o as SellaRelStep2State
                state.copy(state.component1(), state.component2(), false)
            }
            28 -> {
                val state = o as SellaRelStep2State
                state.copy(state.component1(), state.component2(), state.component3(), false)
            }
            else -> Unit
        }
}
