package app.viewport2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.mapbox.maps.plugin.viewport.state.OverviewViewportStateImpl

// Depending on kind, cancels the animator set and unregisters its child animators from the camera plugin,
// or starts the animator set and stores it on the overview state
class AnimatorCancelAction(
    val animatorSet: AnimatorSet,
    val state: OverviewViewportStateImpl,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                animatorSet.cancel()
                // Children are unregistered after cancel, and each must be a ValueAnimator or the
                // cast throws.
                for (animator in animatorSet.childAnimations) {
                    state.g.unregisterAnimators(animator as ValueAnimator)
                }
            }
            else -> {
                animatorSet.start()
                // Stored after start() so j_2 holds the running set.
                state.j_2 = animatorSet
            }
        }
    }
}
