/*
 * A single callback class implementing many library interfaces, where kind chooses the behaviour
 * of the methods that branch on it. The other methods act the same for every kind. It follows
 * transport redirects and routes error strings to kind-specific log tags. It also maps doubles
 * through colour-space transfer functions, while the remaining methods are no-ops or
 * pass-throughs.
 */
package app.callbacks

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.absRcpResponse
import androidx.compose.ui.graphics.colorspace.absResponse
import androidx.core.splashscreen.SplashScreen
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.EventsServiceResponseCallback
import com.mapbox.maps.FeatureStateOperationCallback
import com.mapbox.maps.MapboxLogger
import com.mapbox.search.base.logger.loge
import transport.BackendRequest
import transport.BackendResponse

// One callback object shared by many call sites; kind selects the behaviour.
class CallbackDispatcher(
    @JvmField val kind: Int,
) : Expected.Action<String>,
    ComponentRegistrarProcessor,
    Deferred.DeferredHandler<Any>,
    EventsServiceResponseCallback,
    OnFailureListener,
    FeatureStateOperationCallback,
    RetryStrategy<Any, Any>,
    DoubleFunction,
    TransportScheduleCallback,
    SplashScreen.KeepOnScreenCondition {
    /**
     * A new request is returned only when the response carries a redirect URL, reusing the
     * previous body and key; null means no retry. For example, a response with redirectUrl set
     * yields one follow-up request aimed at that URL.
     */
    override fun shouldRetry(previousRequest: Any, response: Any): Any? {
        previousRequest as BackendRequest
        response as BackendResponse
        val url = response.redirectUrl
        if (url != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", url)
            return BackendRequest(response.redirectUrl, previousRequest.body, previousRequest.key)
        }
        return null
    }

    /**
     * The provider is ignored for every kind.
     */
    override fun handle(provider: Provider<Any>) = Unit

    /**
     * The registrar's components are returned unchanged, with no filtering.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * Only kind 4 reacts, and only to error results; successes and all other kinds are dropped
     * silently.
     */
    override fun run(value: Expected<String, None>) {
        when (kind) {
            4 -> if (value.isError) loge("Unable to send event: ${value.error}")
        }
    }

    override fun onSchedule(exception: Exception?) = Unit

    /**
     * Kinds 0, 3 and 21 have their own tag or message. Every other kind, including 4, is logged as
     * a failed layer add.
     */
    override fun run(errorMessage: String) {
        when (kind) {
            0 -> MapboxLogger.logE(
                "AtmosphereStateApplier",
                "Failed to add atmosphere: $errorMessage",
            )
            3 -> MapboxLogger.logE("StyleImportNode", errorMessage)
            21 -> MapboxLogger.logE("LayerNode", "Failed to add persistent layer: $errorMessage")
            else -> MapboxLogger.logE("LayerNode", "Failed to add layer: $errorMessage")
        }
    }

    /**
     * This logs for every kind and does not rethrow the exception.
     */
    override fun onFailure(exception: Exception) {
        Logger.getLogger().e("Error fetching settings.", exception)
    }

    /**
     * Kinds 13 and 14 pass the same five parameters to absRcpResponse and absResponse. Kinds 15 to
     * 18 call the HLG and ST 2048 transfer functions with ColorSpaces.e or ColorSpaces.f. Any
     * other kind is the identity, so 0.5 returns 0.5.
     */
    override fun invoke(value: Double): Double =
        when (kind) {
            13 -> absRcpResponse(
                value,
                0.9478672985781991,
                0.05213270142180095,
                0.07739938080495357,
                0.04045,
                2.4,
            )
            14 -> absResponse(
                value,
                0.9478672985781991,
                0.05213270142180095,
                0.07739938080495357,
                0.04045,
                2.4,
            )
            15 -> ColorSpaces.transferHlgOetf(ColorSpaces.e, value)
            16 -> ColorSpaces.transferHlgEotf(ColorSpaces.e, value)
            17 -> ColorSpaces.transferSt2048Oetf(ColorSpaces.f, value)
            18 -> ColorSpaces.transferSt2048Eotf(ColorSpaces.f, value)
            else -> value
        }

    /**
     * This always returns false, so the splash screen is never held on screen, whatever the kind.
     */
    override fun shouldKeepOnScreen(): Boolean = false
}
