/*
 * A single callback class whose integer kind picks what each interface method does, with four
 * untyped fields cast to whatever that kind needs. Its string action handles style failures for
 * atmosphere, rain and snow: it either attempts a reset and chains follow-up actions, or logs. Its
 * location callback turns a history or favorite record into a search feedback event. Its resolver,
 * which ignores kind, opens a camera capture session and stores the future's completer under a
 * lock.
 */
package app.callbacks

import androidx.camera.camera2.internal.compat.CameraDeviceCompat
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat
import androidx.camera.camera2.internal.n_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.common.location.GetLocationCallback
import com.mapbox.common.location.Location
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.compose.style.atmosphere.AtmosphereStateApplier
import com.mapbox.maps.extension.compose.style.precipitations.RainStateApplier
import com.mapbox.maps.extension.compose.style.precipitations.SnowStateApplier
import com.mapbox.search.analytics.AnalyticsServiceImpl
import com.mapbox.search.analytics.FeedbackEvent
import com.mapbox.search.base.utils.extension.toPoint
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import style.StyleResetAction

/**
 * The fields hold different objects depending on kind and are cast at each use. A kind paired with
 * the wrong argument set fails with ClassCastException at the first cast.
 */
class ActionCallback(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
) : Expected.Action<String>,
    GetLocationCallback,
    CallbackToFutureAdapter.Resolver<Any> {
    /**
     * Kind 0 is atmosphere, kind 3 is rain, and any other kind falls through to snow, so an
     * unexpected kind is treated as snow.
     */
    override fun run(value: String) {
        when (kind) {
            0 -> {
                owner as AtmosphereStateApplier
                target as MapboxMap
                extra as String
                payload as Value
                // A reset is tried only when owner.c is false: the atmosphere is replaced by an
                // empty map. The property name, value and this message then travel on to the
                // success and error actions. Otherwise the failure is only logged.
                if (!owner.c) {
                    target.setStyleAtmosphere(Value.valueOf(hashMapOf()))
                        .onValue(StyleResetAction(owner, target, extra, payload, value, 1))
                        .onError(StateLogAction(extra, payload, 1))
                } else {
                    MapboxLogger.logE(
                        "AtmosphereStateApplier",
                        "Failed to set atmosphere property $extra as $payload: $value",
                    )
                }
            }
            3 -> {
                owner as RainStateApplier
                target as MapboxMap
                extra as String
                payload as Value
                // This follows the same pattern as kind 0, but tests owner.d and resets rain
                // instead of atmosphere.
                if (!owner.d) {
                    target.setStyleRain(Value.valueOf(hashMapOf()))
                        .onValue(StyleResetAction(owner, target, extra, payload, value, 4))
                        .onError(StateLogAction(extra, payload, 4))
                } else {
                    MapboxLogger.logE(
                        "RainStateApplier",
                        "Failed to set rain property $extra as $payload: $value",
                    )
                }
            }
            else -> {
                owner as SnowStateApplier
                target as MapboxMap
                extra as String
                payload as Value
                // This is the snow counterpart of the rain branch, again gated on owner.d.
                if (!owner.d) {
                    target.setStyleSnow(Value.valueOf(hashMapOf()))
                        .onValue(StyleResetAction(owner, target, extra, payload, value, 5))
                        .onError(StateLogAction(extra, payload, 7))
                } else {
                    MapboxLogger.logE(
                        "SnowStateApplier",
                        "Failed to set snow property $extra as $payload: $value",
                    )
                }
            }
        }
    }

    /**
     * Kind 1 expects a HistoryRecord target and any other kind a FavoriteRecord; the cast selects
     * which createSearchFeedbackEvent overload runs. A null location still produces an event, just
     * with a null point.
     */
    override fun run(value: Location?) {
        when (kind) {
            1 -> {
                owner as AnalyticsServiceImpl
                target as HistoryRecord
                extra as FeedbackEvent
                payload as CompletionCallback
                // The built event and the caller's completion callback are handed to owner.b
                // together.
                owner.b(
                    owner.c.createSearchFeedbackEvent(
                        target,
                        extra,
                        value?.toPoint(),
                    ),
                    payload,
                )
            }
            else -> {
                owner as AnalyticsServiceImpl
                target as FavoriteRecord
                extra as FeedbackEvent
                payload as CompletionCallback
                owner.b(
                    owner.c.createSearchFeedbackEvent(
                        target,
                        extra,
                        value?.toPoint(),
                    ),
                    payload,
                )
            }
        }
    }

    /**
     * The returned string only labels the future for debugging. The real outcome comes later
     * through the completer stored on the session.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any =
        (owner as n_2).let {
            cameraSession ->
            val outputs = target as List<DeferrableSurface>
            val cameraDevice = extra as CameraDeviceCompat
            val config = payload as SessionConfigurationCompat
            // Both blocks lock the same object, and JVM monitors are reentrant, so the inner block
            // does not wait. The output surfaces are incremented and stored before the completer
            // is checked.
            synchronized(cameraSession.a) {
                synchronized(cameraSession.a) {
                    cameraSession.i()
                    DeferrableSurfaces.incrementAll(outputs)
                    cameraSession.k = outputs
                }
                // This throws IllegalStateException if a completer is already stored, so this
                // resolver can succeed only once per session object.
                Preconditions.checkState(
                    cameraSession.i == null,
                    "The openCaptureSessionCompleter can only set once!",
                )
                cameraSession.i = completer
                // Session creation is called last, still inside the lock and after the completer
                // is stored.
                cameraDevice.createCaptureSession(config)
                "openCaptureSession[session=$cameraSession]"
            }
        }
}
