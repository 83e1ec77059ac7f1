/*
 * Acts as a one-argument function object whose behaviour is picked by kind: some branches only
 * cast the argument and return Unit, some return an altered copy of a screen state, and others
 * return a Boolean test or a field read from a tooling ViewInfo. An argument of the wrong type for
 * the chosen kind throws ClassCastException at the cast. The constructor taking a
 * ComposeViewAdapter ignores it and fixes kind to 25.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.tooling.data.Group

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsAction
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsState
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginAction
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginState
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessAction
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptAction
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptState
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationAction
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationState

import app.values.ValueHolder

import kotlinx.coroutines.debug.internal.DebugProbesImpl

/** Single-argument callback shared by several screens; [kind] selects the behaviour. */
class StateMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    constructor(adapter: ComposeViewAdapter) : this(25)

    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Cast-only branches like this one act as no-op handlers: a null receiver passes the
            // nullable cast, and Unit is returned.
            value as SemanticsPropertyReceiver?
            Unit
        }
        1 -> {
            val scope = value as ContentDrawScope
            // Unbounded horizontally, clipped only at the top edge.
            scope.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect) {
                scope.drawContent()
            }
            Unit
        }
        2 -> {
            value as StatusItems.Item.Action
            Unit
        }
        3 -> {
            value as StatusItems.Item.Action
            Unit
        }
        4 -> {
            value as Pair<*, *>
            Unit
        }
        5 -> {
            value as PaymentSuccessAction
            Unit
        }
        // Returns the Boolean inverse of the DebugProbesImpl.d result for the cast owner.
        6 -> !DebugProbesImpl.d(value as DebugProbesImpl.CoroutineOwner<*>)
        7 -> {
            value as LoginAction
            Unit
        }
        8 -> {
            value as LoginAction
            Unit
        }
        9 -> {
            val state = value as LoginState
            // Flips showPassword, e.g. false becomes true, and keeps every other field.
            state.copy(showPassword = !state.showPassword)
        }
        // Positional copy sets only the first constructor parameter of LoginState to true; all
        // later parameters keep their current values.
        10 -> (value as LoginState).copy(true)
        11 -> {
            value as TypeOptAction
            Unit
        }
        12 -> {
            val state = value as TypeOptState
            // Passing component1 back keeps the first field while the second parameter becomes
            // true; kind 14 uses the same pattern to set it to false.
            state.copy(state.component1(), true)
        }
        13 -> {
            val state = value as TypeOptState
            // Keeps the first four fields and sets the fifth parameter to false.
            state.copy(state.component1(), state.component2(), state.component3(), state.component4(), false)
        }
        14 -> {
            val state = value as TypeOptState
            state.copy(state.component1(), false)
        }
        15 -> {
            // The throwable, even null, is ignored and the result is always true.
            value as Throwable?
            true
        }
        16 -> {
            val state = value as FavoriteStationsState
            // Kinds 16 and 17 do the same thing: keep the first field and set the second parameter
            // to true.
            state.copy(state.component1(), true)
        }
        17 -> {
            val state = value as FavoriteStationsState
            state.copy(state.component1(), true)
        }
        // Only the first parameter changes; kind 19 instead sets the first two to false.
        18 -> (value as FavoriteStationsState).copy(true)
        19 -> (value as FavoriteStationsState).copy(false, false)
        20 -> {
            val state = value as FavoriteStationsState
            // Keeps the first field, sets the second to false, clears the third to null and sets
            // the fourth to an empty string.
            state.copy(state.component1(), false, null, "")
        }
        21 -> {
            value as FavoriteStationsAction
            Unit
        }
        22 -> {
            value as Station
            Unit
        }
        23 -> {
            value as PhoneNumberValidationAction
            Unit
        }
        24 -> (value as PhoneNumberValidationState).copy(true)
        25 -> {
            val group = value as Group
            // A group not named remember that passes ComposeViewAdapter.c gives true at once;
            // otherwise the result is true only if some direct child is named remember and passes
            // c. Grandchildren are never searched.
            if (group.name == "remember" || !ComposeViewAdapter.c(group)) {
                group.children.any { subgroup ->
                    subgroup.name == "remember" && ComposeViewAdapter.c(subgroup)
                }
            } else {
                true
            }
        }
        // Returns the pair's second element cast to ValueHolder, so any other type in that slot
        // throws.
        26 -> (value as Pair<*, *>).component2() as ValueHolder<*>
        // Kinds 27 and 28 read a ViewInfo's source file name and line number; any kind above 28 or
        // below 0 reaches the else branch and returns the size of allChildren().
        27 -> (value as ViewInfo).fileName
        28 -> (value as ViewInfo).lineNumber
        else -> (value as ViewInfo).allChildren().size
    }
}
