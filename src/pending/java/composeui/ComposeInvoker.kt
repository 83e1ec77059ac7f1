/*
 * Packs one of several composable calls, or one inset-animation step, into a single two-argument
 * function, with the branch chosen by kind. The constructors fix kind for some argument shapes and
 * take it from the caller for others. invoke casts first, second and third back to the types its
 * branch needs. In composable branches p1 is the Composer, and changed and defaults are the
 * Compose masks. In kind 5, p1 and p2 are an animated value and a velocity, and the two integers
 * act as bounds.
 */
package composeui

import insets.WindowInsetsHelper
import android.view.WindowInsetsAnimationController
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.flowlayout.CancelReason
import app.flowlayout.InsetsAnimationState
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.core.ui.component.column.PullToRefreshColumn
import com.welvetor.obbeza.core.ui.component.webview.WebViewData
import com.welvetor.obbeza.core.ui.component.webview.WebViewWrapper
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.HomeSearchBar
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.searchBarHeight
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountScreen
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.trip.presentation.bikerate.component.RatingBar
import com.welvetor.obbeza.feature.tutorial.home.presentation.component.TutorialSelector
import com.welvetor.obbeza.feature.tutorial.home.presentation.component.circleSize
import kotlin.jvm.internal.Ref

/**
 * All fields are fixed at construction; a first, second or third value whose type does not match
 * the branch for kind throws ClassCastException only when invoke runs.
 */
class ComposeInvoker private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The caller picks kind, and changed and defaults come first here rather than last.
     */
    constructor(changed: Int, defaults: Int, kind: Int, first: Modifier, second: Any?, third: Function<*>, flag: Boolean) : this(kind, first, second, third, flag, changed, defaults)
    /**
     * Fixes kind 5; changed and defaults carry the lower and upper bounds that invoke checks the
     * animated value against.
     */
    constructor(changed: Int, defaults: Int, first: InsetsAnimationState, second: Ref.FloatRef, third: WindowInsetsAnimationController, flag: Boolean) : this(5, first, second, third, flag, changed, defaults)
    /**
     * Fixes kind 6, the WebViewWrapper branch.
     */
    constructor(first: Modifier, second: WebViewData, third: WebViewClient, flag: Boolean, changed: Int, defaults: Int) : this(6, first, second, third, flag, changed, defaults)
    /**
     * The caller picks kind, and second is a no-argument function, as branches 1 and 2 cast it.
     */
    constructor(first: Modifier, flag: Boolean, second: Function0<*>, third: Function<*>, changed: Int, defaults: Int, kind: Int) : this(kind, first, second, third, flag, changed, defaults)
    /**
     * Fixes kind 7; first is the screen state, not a Modifier.
     */
    constructor(first: MyAccountState, third: Function1<*, *>, flag: Boolean, second: Function0<*>, changed: Int, defaults: Int) : this(7, first, second, third, flag, changed, defaults)
    /**
     * Fixes kind 8, which has no case of its own and falls to the else branch.
     */
    constructor(flag: Boolean, third: Function1<*, *>, first: Modifier, second: Function3<*, *, *, *>, changed: Int, defaults: Int) : this(8, first, second, third, flag, changed, defaults)

    /**
     * Only kind 5 reads p2; the composable branches ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            // Each composable branch sets the lowest bit of changed before passing it through
            // updateChangedFlags, and passes defaults unchanged.
            0 -> RatingBar((this.first as Modifier), (this.second as Bike.Rate), this.flag, this.third as (Bike.Rate) -> Unit, p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            1 -> PullToRefreshColumn((this.first as Modifier), this.flag, this.second as () -> Unit, (this.third as (Any?, Any?, Any?) -> Unit), p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            2 -> {
                // The value is read and discarded before the call.
                searchBarHeight
                HomeSearchBar((this.first as Modifier), this.flag, this.second as () -> Unit, this.third as () -> Unit, p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            }
            3 -> {
                circleSize
                TutorialSelector((this.first as Modifier), (this.second as String), this.flag, this.third as () -> Unit, p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            }
            4 -> BoxWithConstraints((this.first as Modifier), (this.second as Alignment), this.flag, this.third as (Any?, Any?, Any?) -> Unit, p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            5 -> {
                val state = this.first as InsetsAnimationState
                val insetToKeep = this.second as Ref.FloatRef
                val controller = this.third as WindowInsetsAnimationController
                // Here p1 and p2 must be boxed Floats, not the Composer the other branches expect.
                val animatedValue = p1 as Float
                val velocity = p2 as Float
                // Within the bounds the animated inset is applied; outside them the animation is finished and cancelled
                if (animatedValue <= this.defaults && this.changed <= animatedValue) {
                    // With changed 0 and defaults 300, a value of 150.4 rounds to 150 and is
                    // applied through the controller now held in state, not the captured one; if
                    // state has none, the frame is skipped.
                    val current = state.controller
                    if (current != null) {
                        WindowInsetsHelper.applyInsets(current, state.helper.adjustInsets(current.currentInsets, Math.round(animatedValue)))
                    }
                } else {
                    // Outside the bounds, for example 310 with those numbers, the velocity is
                    // saved for the caller and the captured controller finishes with flag.
                    insetToKeep.element = velocity
                    controller.finish(this.flag)
                    // Clearing the controller makes later in-range frames skip applying insets.
                    state.controller = null
                    // Cancels any job still driving the animation; a null job is skipped.
                    state.job?.cancel(CancelReason())
                }
            }
            6 -> {
                WebViewWrapper((this.first as Modifier), (this.second as WebViewData), (this.third as WebViewClient), this.flag, p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            }
            7 -> {
                MyAccountScreen((this.first as MyAccountState), (this.third as (Any?) -> Unit), this.flag, this.second as () -> Unit, p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            }
            else -> {
                // Kind 8 and every unlisted kind end here; the Modifier in first is passed third,
                // after the flag and the callback.
                ExposedDropdownMenuBox(this.flag, (this.third as (Boolean) -> Unit), (this.first as Modifier), this.second as (Any?, Any?, Any?) -> Unit, p1 as Composer, updateChangedFlags(this.changed or 1), this.defaults)
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
