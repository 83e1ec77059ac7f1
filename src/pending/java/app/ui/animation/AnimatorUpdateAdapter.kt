/*
 * Reacts to each frame of a ValueAnimator according to kind, which is fixed at construction. Kind
 * 0 pushes the animated elevation to app bar drawables and lift listeners. Kind 1 drives a shape
 * drawable's interpolation. Kind 2 copies a rect into bounds. Kind 3 forwards to a
 * property-animator listener. Any other kind hands the frame to the main thread. target and
 * argument are cast again on every frame, so they must be created with the types their kind
 * expects.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import app.misc.SheetExpandActionLambda
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl
import com.mapbox.maps.plugin.animation.animator.CameraAnimator
import com.mapbox.maps.threading.AnimationThreadController

// Shared animator listener: [kind] selects how [target] and [argument] react to each frame.
class AnimatorUpdateAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val appBarLayout = target as AppBarLayout
                val materialShapeDrawable = argument as MaterialShapeDrawable
                val i = AppBarLayout.E
                // Kind 0 needs an animator that produces Float values; any other value type fails
                // this cast.
                val f = valueAnimator.animatedValue as Float
                materialShapeDrawable.setElevation(f)
                val drawable2: Drawable? = appBarLayout.A
                // A gets the same elevation only when it is itself a MaterialShapeDrawable;
                // otherwise it is left alone.
                if (drawable2 is MaterialShapeDrawable) {
                    drawable2.setElevation(f)
                }
                // Each listener in w receives the elevation plus the shape drawable's resolved
                // tint colour.
                val it = appBarLayout.w.iterator()
                while (it.hasNext()) {
                    (it.next() as AppBarLayout.LiftOnScrollListener).onUpdate(f, materialShapeDrawable.getResolvedTintColor())
                }
                return
            }
            1 -> {
                val materialShapeDrawable2 = argument as MaterialShapeDrawable
                val view = target as View
                // Interpolation runs against progress: fraction 0 gives 1.0, fraction 0.25 gives
                // 0.75, and fraction 1 gives 0.
                materialShapeDrawable2.setInterpolation(1.0f - valueAnimator.animatedFraction)
                ViewCompat.setBackground(view, materialShapeDrawable2)
                // Alpha is set to fully opaque on every frame, not just the first.
                view.alpha = 1.0f
                return
            }
            2 -> {
                val expandCollapseAnimationHelper = target as ExpandCollapseAnimationHelper
                val rect = argument as Rect
                // Copies the rect into the bounds of b on every frame.
                ViewUtils.setBoundsFromRect(expandCollapseAnimationHelper.b, rect)
                return
            }
            // The view passed as argument is the one handed to the listener's callback.
            3 -> {
                (target as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(argument as View)
                return
            }
            else -> {
                val cameraAnimationsPluginImpl = target as CameraAnimationsPluginImpl
                val cameraAnimator = argument as CameraAnimator<*>
                // The frame is not applied here. A SheetExpandActionLambda of kind 7 carrying the
                // plugin, the camera animator and this ValueAnimator is posted to run on the main
                // thread.
                AnimationThreadController.postOnMainThread(SheetExpandActionLambda(cameraAnimationsPluginImpl, cameraAnimator, valueAnimator, 7))
                return
            }
        }
    }

    /**
     * Shortcut for kind 1: the view becomes the target and the drawable the argument.
     */
    constructor(view: View, materialShapeDrawable: MaterialShapeDrawable) : this(1, view, materialShapeDrawable)
}
