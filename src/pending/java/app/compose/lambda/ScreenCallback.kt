/*
 * Routes one callback object to one of many small bodies, chosen by the integer kind fixed at
 * construction. Each call casts its single argument to the type that kind expects, so a mismatched
 * argument throws ClassCastException. Kinds 3 and 23 build another instance (kind 2 or 25), cast
 * it to a CameraOptions.Builder receiver function, and pass it to
 * MapViewportState.setCameraOptions. That nested instance then sets the center and zoom.
 */
package app.compose.lambda

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.layout.Placeable
import coil.compose.AsyncImagePainter
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.component.bottombar.BottomBarAction
import com.welvetor.obbeza.feature.forecast.service.api.dto.ForecastResponseDto
import com.welvetor.obbeza.feature.forecast.service.api.dto.toModel
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Action
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1State
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Action
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State
import com.welvetor.obbeza.feature.subscription.service.api.parseErrorBody
import com.welvetor.obbeza.feature.subscription.service.api.dto.QuotationResponseDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.SubscriptionDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.UpgradeOfferDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.toModel
import com.squareup.moshi.JsonDataException
import okhttp3.ResponseBody

class ScreenCallback(private val kind: Int) : (Any?) -> Any? {
    // Kinds 2 and 25 return Unit, so they can serve as camera-options builders.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kinds 0, 4, 6, 9, 13, 15, 21, 22 and 24 only cast and return Unit from the empty let.
        0 -> (arg as BottomBarAction).let { }
        1 -> (arg as ForecastResponseDto).toModel()
        2 -> {
            (arg as CameraOptions.Builder).apply {
                // Point.fromLngLat takes longitude first and latitude second.
                center(
                    Point.fromLngLat(
                        2.339637,
                        48.857656,
                    )
                )
                zoom(10.0)
            }
            Unit
        }
        3 -> {
            (arg as MapViewportState).setCameraOptions(
                ScreenCallback(2) as CameraOptions.Builder.() -> Unit
            )
            Unit
        }
        4 -> (arg as String).let { }
        // Each copy returns a new state and leaves the argument unchanged.
        5 -> (arg as RenraRoStep1State).copy(
            inFlight = SingleEvent(true),
        )
        6 -> (arg as RenraRoStep1Action).let { }
        7 -> (arg as SubscriptionDto).toModel()
        8 -> (arg as Throwable).let {
            // Only a JsonDataException becomes Success(null); any other throwable yields null.
            if (it is JsonDataException) FetchedResponse.Success(null) else null
        }
        9 -> (arg as Unit).let { }
        10 -> (arg as UpgradeOfferDto).toModel()
        11 -> (arg as QuotationResponseDto).toModel()
        // string() consumes the body, so it cannot be read again afterwards.
        12 -> parseErrorBody((arg as ResponseBody).string())
        13 -> (arg as Placeable.PlacementScope).let { }
        14 -> arg as AsyncImagePainter.State
        15 -> (arg as Placeable.PlacementScope).let { }
        // Halves the value, for example 12f gives 6f.
        16 -> (arg as Float) * 0.5f
        17 -> (arg as RenraRoStep2State).copy(inFlight = true)
        18 -> (arg as RenraRoStep2State).copy(
            openCamera = SingleEvent(true),
        )
        19 -> (arg as RenraRoStep2State).copy(error = null)
        20 -> (arg as RenraRoStep2State).copy(
            photoUri = SingleEvent(true),
        )
        21 -> (arg as RenraRoStep2Action).let { }
        22 -> (arg as HomeAction).let { }
        23 -> {
            (arg as MapViewportState).setCameraOptions(
                ScreenCallback(25) as CameraOptions.Builder.() -> Unit
            )
            Unit
        }
        24 -> (arg as List<*>).let { }
        25 -> {
            (arg as CameraOptions.Builder).apply {
                center(
                    Point.fromLngLat(
                        2.339637,
                        48.857656,
                    )
                )
                zoom(10.0)
            }
            Unit
        }
        26 -> (arg as KeyframesSpec.KeyframesSpecConfig<*>).let {
            // The lambda ends in an assignment, so the result is Unit. The duration is in
            // milliseconds.
            it.durationMillis = 300
        }
        // Integer division truncates toward zero: 12 gives 2 and -7 gives -1. Any kind above 28
        // takes the same path through else.
        27 -> (arg as Int) / 5
        28 -> (arg as KeyframesSpec.KeyframesSpecConfig<*>).let {
            it.durationMillis = 300
        }
        else -> (arg as Int) / 5
    }
}
