/*
 * One animator update listener serves many animations. The action code chosen at construction
 * decides how the target object is cast and which property each frame writes. Most branches read
 * the animated value as a Float and push it into an alpha, a progress or a corner radius. The
 * drawer branch uses the animated fraction instead.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.camera.core.Logger
import androidx.camera.view.ScreenFlashView
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.FadeThroughDrawable
import com.google.android.material.navigation.DrawerLayoutUtils
import com.mapbox.maps.plugin.compass.CompassViewPlugin
import com.mapbox.maps.plugin.locationcomponent.animators.PuckAnimator
import com.mapbox.maps.threading.AnimationThreadController
import app.misc.MultiActionLambda
import app.drawables.FadeDrawableHolder
import app.textfield.Dismissable

class AnimationUpdateHandler(
    private val target: Any,
    private val actionType: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (actionType) {
            0 -> {
                val plugin = target as CompassViewPlugin
                val value = animation.animatedValue as Float
                // Only values below the configured opacity are applied, so the compass never rises
                // above it. With opacity 0.8, a frame value of 0.9 is skipped and 0.5 is set.
                if (value < plugin.internalSettings.opacity) {
                    plugin.compassView.setCompassAlpha(value)
                }
            }
            // The work is posted to the main thread through the animation thread controller,
            // carrying both the animator and the puck animator.
            1 -> AnimationThreadController.postOnMainThread(
                MultiActionLambda(7, animation, target as PuckAnimator),
            )
            2 -> {
                val holder = target as FadeDrawableHolder
                val value = animation.animatedValue as Float
                // Maps the 0 to 1 value onto the 0 to 255 alpha range with truncation: 0.5 gives
                // 127.5, which is stored as 127.
                holder.drawable.setAlpha((255.0f * value).toInt())
                // Progress is recorded as the raw value, not as the 0 to 255 alpha.
                holder.currentProgress = value
            }
            3 -> {
                val view = target as ScreenFlashView
                Logger.d("ScreenFlashView", "animateToFullOpacity: value = " + (animation.animatedValue as Float))
                view.alpha = animation.animatedValue as Float
            }
            // The scrim keeps the constant color's RGB but takes a new alpha. That alpha is
            // interpolated from the value read from DrawerLayoutUtils down to 0 as the animated
            // fraction goes from 0 to 1.
            4 -> (target as DrawerLayout).setScrimColor(
                ColorUtils.setAlphaComponent(
                    -1728053248,
                    AnimationUtils.lerp(DrawerLayoutUtils.a, 0, animation.animatedFraction),
                ),
            )
            // Ignores the animated value and forces the view fully transparent on every frame.
            5 -> (target as View).alpha = 0.0f
            6 -> (target as DrawerArrowDrawable).setProgress(animation.animatedValue as Float)
            7 -> (target as FadeThroughDrawable).setProgress(animation.animatedValue as Float)
            8 -> (target as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
            else -> {
                // Every code other than 0 to 8, including negatives, treats the target as a
                // Dismissable and fades its view.
                val controller = target as Dismissable
                val value = animation.animatedValue as Float
                controller.fadeView.setAlpha(value)
            }
        }
    }
}
