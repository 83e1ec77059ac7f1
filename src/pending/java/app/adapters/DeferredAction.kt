/*
 * A no-argument callable that holds up to three captured values and a flag, and whose constructor
 * fixes `kind` and thus what `invoke` does. Kind 0 copies a refreshing flag and two float
 * references into a PullRefreshState. Kind 1 uses the Context to check whether location is
 * enabled. If it is, it sends HomeAction.OnGoToUser; otherwise it stores the flag in a
 * MutableState. Because the float references are read only when `invoke` runs, a caller can change
 * them after building the action.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.adapters

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.MutableState
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.overviewHorizontalPadding
import kotlin.jvm.internal.Ref
import usecase.IsLocationEnabled

class DeferredAction private constructor(val kind: Int, val first: Any?, val second: Any?, val flag: Boolean, val third: Any?) :
    () -> Any? {
    /**
     * Maps `pullFraction` to `second` (used as threshold) and `pullRefreshOffsetFraction` to
     * `third` (used as refreshingOffset).
     */
    constructor(state: PullRefreshState, flag: Boolean, pullFraction: Ref.FloatRef, pullRefreshOffsetFraction: Ref.FloatRef) : this(0, state, pullFraction, flag, pullRefreshOffsetFraction)
    constructor(context: Context, goToUserActionRequest: (HomeAction) -> Unit, snapToUser: Boolean, highlightGoToUserButton: MutableState<Boolean>) : this(
        1,
        context,
        goToUserActionRequest,
        snapToUser,
        highlightGoToUserButton
    )

    override fun invoke(): Any?{
        // Any `kind` other than 0 takes the location branch; only the two constructors set `kind`,
        // so in practice it is 0 or 1.
        return when (kind) {
            0 -> {
                val state = this.first as PullRefreshState
                state.refreshing = this.flag
                // The `element` values are read on each call, so later writes to the Refs show up
                // the next time this runs.
                state.threshold = (this.second as Ref.FloatRef).element
                state.refreshingOffset = (this.third as Ref.FloatRef).element
                Unit
            }
            else -> {
                val ctx = this.first as Context
                val snap = this.flag
                overviewHorizontalPadding
                // When location is disabled, the go-to-user callback is not called, and
                // `highlightGoToUserButton` is set to `snapToUser` instead.
                if (IsLocationEnabled().invoke(ctx))
                    (this.second as (HomeAction) -> Unit)(HomeAction.OnGoToUser)
                else (this.third as MutableState<Boolean>).value = snap
                Unit
            }
        }
    }
}
