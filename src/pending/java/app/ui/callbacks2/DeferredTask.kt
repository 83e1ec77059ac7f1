/*
 * Runs one of two deferred actions chosen at construction: a call into the map renderer, or an
 * expand animation for a search bar. Each constructor puts its arguments into the four untyped
 * slots and flag, and sets kind. run later casts the slots back to the types its branch expects,
 * so a slot must only be read under the kind that filled it. The animation branch fades the bar's
 * side children, then plays the expand animator, attaches listeners, and saves the started set on
 * the state object.
 */
package app.ui.callbacks2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

import app.ui.callbacks.AnimationUpdateHandler
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchBar
import com.mapbox.maps.renderer.MapboxRenderer

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

class DeferredTask: Runnable {
    /**
     * 1 marks an instance built by the renderer constructor and 0 one built by the search
     * constructor; run switches on this value.
     */
    var kind = 0; private set
    var flag = false; private set
    /**
     * The meaning of first through fourth depends on kind; with kind 1 they are lock, ref,
     * renderer and condition, and with kind 0 they are state, bar, view and layout.
     */
    var first: Any; private set;
    var second: Any; private set;
    var third: Any; private set;
    var fourth: Any; private set;


    constructor(lock: ReentrantLock, ref: Ref.ObjectRef<*>, renderer: MapboxRenderer, flag: Boolean, draw: Condition) :
            super() {
        this.kind = 1
        this.first = lock
        this.second = ref
        this.third = renderer
        this.flag = flag
        this.fourth = draw
    }


    constructor(state: com.google.android.material.search.b, bar: SearchBar, view: View, layout: AppBarLayout, flag: Boolean) :
            super() {
        this.kind = 0
        this.first = state
        this.second = bar
        this.third = view
        this.fourth = layout
        this.flag = flag
    }

    override fun run() {
        when (kind) {
            1 -> {
                // The stored arguments are passed through unchanged, in the order the renderer
                // constructor received them.
                MapboxRenderer.a(first as ReentrantLock, second as Ref.ObjectRef<*>, third as MapboxRenderer, flag, fourth as Condition)
            }

            0 -> {
                val state = first as com.google.android.material.search.b
                val bar = second as SearchBar
                val view = third as View
                val layout = fourth as AppBarLayout
                val flag = flag
                val animatorSet = AnimatorSet()
                val iconViews: MutableList<View> =
                    ViewUtils.getChildren(bar)

                // The center view is dropped from the fade list, so it stays fully opaque while
                // the other children go from alpha 1 to 0.
                if (bar.centerView != null) {
                    iconViews.remove(bar.centerView)
                }

                // Fade out the bar's children, leaving out its center view.
                val hideExceptTargetAnimator = ValueAnimator.ofFloat(1f, 0f)
                hideExceptTargetAnimator.addUpdateListener(
                    MultiViewUpdateListener.alphaListener(iconViews)
                )
                hideExceptTargetAnimator.addUpdateListener(
                    AnimationUpdateHandler(view, 5)
                )
                // The fade lasts 75 ms and uses a linear curve, so alpha falls evenly over that
                // time.
                hideExceptTargetAnimator.duration = HIDE_EXCEPT_TARGET_DURATION_MS.toLong()
                hideExceptTargetAnimator.interpolator = AnimationUtils.LINEAR_INTERPOLATOR

                val transformAnimator =
                    com.google.android.material.search.b.a(
                        bar, view, layout)
                        .setDuration(300L)
                        .addListener(
                            SearchStateListener(state, bar, 0)
                        )
                        .getExpandAnimator()
                // The fade must finish before the transform begins: 75 ms, then 300 ms, for 375 ms
                // in total.
                animatorSet.playSequentially(hideExceptTargetAnimator, transformAnimator)

                val providedListener = (state::b.get())

                // The collapse listener is added before any listener the state already holds.
                animatorSet.addListener(
                    SearchCollapseListener(
                        state, 0
                    )
                )
                for (listener in providedListener) {
                    animatorSet.addListener(listener)
                }
                // AnimatorSet.setDuration applies to every child animation, so 0 makes both the
                // fade and the transform jump to their end values at once, and listeners still get
                // their callbacks.
                if (flag) {
                    animatorSet.duration = 0L
                }
                animatorSet.start()

                // The started set is kept on the state, so code holding the state can reach the
                // running animation.
                state.i = animatorSet
            }
            }

            }

    companion object {

        val HIDE_EXCEPT_TARGET_DURATION_MS: Int = 75


    }
}
