/*
 * Creates Android Handler instances on demand. Kind 0 binds each new Handler to the main looper,
 * and any other kind binds it to the looper of the worker thread exposed by GeoJsonSource.
 */
package handler

import android.os.Handler
import android.os.Looper

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class HandlerFactory(private val kind: Int) : () -> Handler {

    companion object {
        val mainHandlerFactory: HandlerFactory = HandlerFactory(0)
        val workerHandlerFactory: HandlerFactory = HandlerFactory(1)
    }

    /**
     * Every call builds a fresh Handler. The shared companion factories hold only their kind.
     */
    override fun invoke(): Handler = when (kind) {
        0 -> Handler(Looper.getMainLooper())
        else -> Handler(GeoJsonSource.workerThread.getLooper())
    }
}
