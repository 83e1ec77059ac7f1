/*
 * Applies one fixed start delay, duration and interpolator to whatever ValueAnimator it is invoked
 * with, so one configured instance can be handed to any code that takes an animator setup
 * function.
 */
package camera.viewport

import android.animation.ValueAnimator
import android.view.animation.Interpolator

class AnimatorConfigurator(
    private val startDelay: Long,
    private val duration: Long,
    private val interpolator: Interpolator?,
    // Variant index; every variant applies the same settings
    private val kind: Int
) : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        animator.run {
            startDelay = this@AnimatorConfigurator.startDelay
            duration = this@AnimatorConfigurator.duration
            interpolator = this@AnimatorConfigurator.interpolator
        }
    }
}
