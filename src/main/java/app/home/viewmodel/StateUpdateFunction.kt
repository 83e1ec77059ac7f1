/*
 * Reduces one screen state to a copy carrying four boolean flags, with the target state type
 * picked by the variant fixed at construction. Each call casts its argument to the type that
 * variant expects, passes every other component through unchanged and returns the new copy.
 */
package app.home.viewmodel

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState

// Variant 0 copies the four flags into a HomeState; any other variant turns them into ModifyUserState error values.
class StateUpdateFunction(
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
    val fourth: Boolean,
    val variant: Int
) : Function1<Any?, Any?> {
    /**
     * Any variant other than 0, negatives included, takes the ModifyUserState branch, and a state
     * of the wrong class makes the cast throw ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (variant) {
        0 -> (state as HomeState).let {
            // The flags are placed by position: first, second and third fill components 24 to 26
            // and fourth fills component 35, so reordering HomeState's constructor parameters
            // would silently misplace them.
            it.copy(
                it.component1(), it.component2(), it.component3(), it.component4(), it.component5(),
                it.component6(), it.component7(), it.component8(), it.component9(), it.component10(),
                it.component11(), it.component12(), it.component13(), it.component14(), it.component15(),
                it.component16(), it.component17(), it.component18(), it.component19(), it.component20(),
                it.component21(), it.component22(), it.component23(),
                first, second, third,
                it.component27(), it.component28(), it.component29(), it.component30(),
                it.component31(), it.component32(), it.component33(), it.component34(),
                fourth,
                it.component36(), it.component37(), it.component38(), it.component39(), it.component40(),
                it.component41(), it.component42(), it.component43(), it.component44(), it.component45(),
                it.component46()
            )
        }
        else -> {
            val modifyUserState = state as ModifyUserState
            // A false first flag yields the invalid-email string resource, while a true one clears
            // the error to null.
            val emailError = if (!first) R.string.error_email_invalid else null
            // Components 21 to 23 receive the inverted flags in reverse order and component 25 the
            // email error; for first=false, second=true, third=true, fourth=false they become
            // true, false, false and error_email_invalid.
            modifyUserState.copy(
                modifyUserState.component1(), modifyUserState.component2(), modifyUserState.component3(),
                modifyUserState.component4(), modifyUserState.component5(), modifyUserState.component6(),
                modifyUserState.component7(), modifyUserState.component8(), modifyUserState.component9(),
                modifyUserState.component10(), modifyUserState.component11(), modifyUserState.component12(),
                modifyUserState.component13(), modifyUserState.component14(), modifyUserState.component15(),
                modifyUserState.component16(), modifyUserState.component17(), modifyUserState.component18(),
                modifyUserState.component19(), modifyUserState.component20(),
                !fourth, !third, !second,
                modifyUserState.component24(),
                emailError,
                modifyUserState.component26(), modifyUserState.component27(), modifyUserState.component28()
            )
        }
    }
}
