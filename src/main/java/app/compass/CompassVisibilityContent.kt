/*
 * Adapts a two-argument composable lambda to the animated visibility content signature, wrapping
 * its call in a trace section when tracing is active.
 */
package app.compass

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Content of the compass visibility block; runs [content] with the flags taken from [changed].
 */
class CompassVisibilityContent(
    val changed: Int,
    val content: (Composer, Int) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changedFlags: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1301860064,
                changedFlags,
                -1,
                "com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope.Compass.<anonymous> (MapCompassScope.kt:116)",
            )
        }
        // Shifts the stored value right 15 bits and keeps bits 1 to 3, e.g. 0x38000 gives 7, then
        // 6; changedFlags is not forwarded.
        content(composer, (changed shr 15) and 0xe)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
