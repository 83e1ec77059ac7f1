/*
 * Snaps a Float Animatable to the predictive-back progress of one BackEvent when invoked as a
 * suspend function, with no animation in between.
 */
package app.misc

import android.window.BackEvent
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.internal.PredictiveBack
import kotlinx.coroutines.CoroutineScope

internal class BackProgressSnapper(private val animatable: Animatable<Float, AnimationVector1D>, private val backEvent: BackEvent, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both variants snap the same way.
        when (caseIndex) {
            0 -> snap()
            else -> snap()
        }
    }

    suspend fun snap() {
        // The raw gesture progress is passed through PredictiveBack.transform first, and snapTo
        // then sets the value at once, stopping any running animation.
        val targetValue: Float = PredictiveBack.transform(backEvent.progress)
        animatable.snapTo(targetValue)
    }
}
