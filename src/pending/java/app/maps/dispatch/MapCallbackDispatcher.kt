/*
 * Implements many Mapbox, OkHttp, Firebase and Play services callback interfaces in one class, and
 * the integer _kind fixed at construction picks the behavior. Most callback methods switch on
 * _kind. They either handle the value themselves, as with view animation and light-style logging,
 * or pass the argument to a static method of another library class. Every method accepts any
 * _kind, and the else branch of each when catches all kinds not listed there.
 */
package app.maps.dispatch

import android.animation.ValueAnimator
import android.view.View

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.internal.f
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.EventsServiceResponseCallback
import com.mapbox.common.FlushOperationResultCallback
import com.mapbox.common.TelemetryUtilsResponseCallback
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.common.module.cronet.LazyEngine
import com.mapbox.common.module.okhttp.NetworkUsageListener
import com.mapbox.maps.FeatureStateOperationCallback
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapProvider
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.module.telemetry.MapTelemetryImpl

import java.nio.charset.Charset

import okhttp3.Call
import okhttp3.EventListener

class MapCallbackDispatcher(val _kind: Int) :
    Expected.Action<Any>, EventListener.Factory,
    EventsServiceResponseCallback,
    f,
    TelemetryUtilsResponseCallback, Expected.Transformer<String, Any>,
    FeatureStateOperationCallback, FlushOperationResultCallback, MapLoadingErrorDelegate,
    Transformer<Any, ByteArray>,
    OnFailureListener {

    /**
     * Writes the animator's current value, cast to Float, to one view property. Kind 3 sets
     * horizontal translation, 4 sets both scales, 5 sets vertical translation and any other kind
     * sets alpha. For example, kind 4 with an animated value of 0.5 draws the view at half its
     * width and height.
     */
    override fun a(animator: ValueAnimator, view: View) {
        when (_kind) {
            3 -> {
                view.translationX = animator.getAnimatedValue() as Float
            }

            4 -> {
                val animatedValue = animator.getAnimatedValue() as Float
                view.scaleX = animatedValue
                view.scaleY = animatedValue
            }

            5 -> {
                view.translationY = animator.getAnimatedValue() as Float
            }

            else -> {
                view.alpha = animator.getAnimatedValue() as Float
            }
        }
    }

    /**
     * Kinds 0, 1, 2 and 27, and the else branch, read the result as an error string and log it at
     * error level under a tag for that light. Kind 28 expects None and logs only a debug line.
     */
    override fun run(result: Any) {
        when (_kind) {
            0 -> {
                val error = result as String
                MapboxLogger.logE("AmbientLightState", error)
            }

            1 -> {
                val error = result as String
                MapboxLogger.logE("DirectionalLightState", error)
            }

            2 -> {
                val error = result as String
                MapboxLogger.logE("FlatLightState", error)
            }

            27 -> {
                val error = result as String
                MapboxLogger.logE("MapboxLight", "setStyleLights error: $error")
            }

            28 -> {
                result as None
                MapboxLogger.logD("MapboxLight", "setStyleLights: null")
            }

            else -> {
                val error = result as String
                MapboxLogger.logE("MapboxLight", "setStyleLights error: $error")
            }
        }
    }

    /**
     * Passes the Expected result unchanged to a static handler picked by kind. Any unlisted kind
     * goes to MapTelemetryImpl.c.
     */
    override fun run(expectedInternal: Expected<*, *>) {
        when (_kind) {
            12 -> {
                MapProvider.a(expectedInternal)
            }

            13 -> {
                MapProvider.b(expectedInternal)
            }

            14 -> {
                MapboxMap.o(expectedInternal)
            }

            16 -> {
                MapboxMap.m(expectedInternal)
            }

            17 -> {
                MapboxMap.f(expectedInternal)
            }

            18 -> {
                MapboxMap.n(expectedInternal)
            }

            19 -> {
                MapboxMap.p(expectedInternal)
            }

            23 -> {
                MapTelemetryImpl.b(expectedInternal)
            }

            24 -> {
                MapTelemetryImpl.a(expectedInternal)
            }

            else -> {
                MapTelemetryImpl.c(expectedInternal)
            }
        }
    }

    /**
     * Kind 9 converts the string through MapboxHttpClient, and every other kind uses Snapshotter.
     */
    override fun invoke(value: String): Any {
        return when (_kind) {
            9 -> MapboxHttpClient.f(value)
            else -> Snapshotter.c(value)
        }
    }

    /**
     * Ignores kind and builds the OkHttp EventListener for each call through NetworkUsageListener.
     */
    override fun create(call: Call): EventListener {
        return NetworkUsageListener.a(call)
    }

    /**
     * Ignores kind, serializes the report to JSON and encodes it as UTF-8 bytes. Input that is not
     * a CrashlyticsReport makes the cast throw.
     */
    override fun apply(input: Any): ByteArray {
        return DataTransportCrashlyticsReportSender.c.reportToJson(input as CrashlyticsReport)
            .toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Kinds 7 and 8 pass the exception to two different GoogleDeviceLocationProvider handlers, and
     * all other kinds pass it to LazyEngine.
     */
    override fun onFailure(e: Exception) {
        when (_kind) {
            7 -> {
                GoogleDeviceLocationProvider.d(e)
            }

            8 -> {
                GoogleDeviceLocationProvider.f(e)
            }

            else -> {
                LazyEngine.b(e)
            }
        }
    }

    /**
     * Kind 15 sends the loading error to MapboxMap. Kind 20 and every other kind go to two
     * different Snapshotter handlers.
     */
    override fun sendMapLoadingError(error: MapLoadingError) {
        when (_kind) {
            15 -> {
                MapboxMap.u(error)
            }

            20 -> {
                Snapshotter.g(error)
            }

            else -> {
                Snapshotter.e(error)
            }
        }
    }
}
