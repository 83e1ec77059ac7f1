/*
 * Works as a function from a screen state to an updated state: an integer branch picks the target
 * type and field, and one Boolean is written into it. Most branches cast the input and return a
 * copy with the flag applied, sometimes setting related fields along with it. Branch 7 draws on a
 * DrawScope instead. Callers such as CheckResultHandler build one and pass it to a view model's
 * updateState.
 */
package app.lambdas.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.fdb100
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetState
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountState
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailState
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptState
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationState
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateState

// Applies the state change selected by [branch], using [flag] as the new value.
class StateUpdater(
    val flag: Boolean,
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * The branch fixes the type that state must have; a mismatched state throws
     * ClassCastException. Any branch outside 0..19 is treated as DormeDexState.
     */
    override fun invoke(state: Any?): Any {
        return when (branch) {
            // When flag is true, the typed OTP is kept and the code field loses focus; when false,
            // the OTP is cleared (for example "1234" becomes "") and the code field gets focus.
            0 -> (state as TypeOptState).let { it.copy(isCtaValid = flag, isCodeFocused = !flag, typedOtp = if (flag) it.typedOtp else "") }
            1 -> (state as PhoneNumberValidationState).copy(isLoading = false, isPhoneNumberValid = flag)
            // Branches 2 to 5 all target HomeState and differ only in which field takes the flag.
            2 -> (state as HomeState).copy(tripDetailsTripSplitInEuro = flag)
            3 -> (state as HomeState).copy(tripDetailsTripDebitWarning = flag)
            4 -> (state as HomeState).copy(hasCardCapture = flag)
            5 -> (state as HomeState).copy(tripDetailsAreComputed = flag)
            // The first constructor parameter is set to false by position, whatever flag is.
            6 -> (state as BikeRateState).copy(false, hasGPSPermission = flag)
            7 -> {
                // This branch returns drawLine's result rather than a new state, because it draws
                // on the DrawScope directly.
                val drawScope = state as DrawScope
                val color = if (flag) blue500 else fdb100
                // Vertical line along the left edge, over the full height of the canvas
                drawScope.drawLine(color, Offset(0F, 0F), Offset(0F, drawScope.size.height), cap = StrokeCap.Round)
            }
            8 -> (state as StationBottomSheetState).copy(hasUserClickOnTooltip = flag)
            9 -> (state as StationBottomSheetState).copy(isListDisplayed = flag)
            10 -> (state as StationBottomSheetState).copy(isMapExpanded = flag)
            // Wraps the flag in a SingleEvent and always ends loading, for either flag value.
            11 -> (state as ModifyUserState).copy(
                shouldUpdateActivityLevel = SingleEvent(flag),
                isLoading = false,
            )
            12 -> (state as DeleteAccountState).copy(isLoading = flag)
            13 -> (state as DeleteAccountState).copy(hasEmailInputFocus = flag)
            // Exactly one password field is asked to take focus: true picks the old one and false
            // picks the new one.
            14 -> (state as ModifyPasswordState).copy(
                shouldFocusOldPasswordField = SingleEvent(flag),
                shouldFocusNewPasswordField = SingleEvent(!flag),
            )
            // Only the nested unlock flag changes, and the rest of displayedUnlockData is carried
            // over by its own copy.
            15 -> (state as MyAccountState).run { copy(displayedUnlockData = displayedUnlockData.copy(isUnlockMethodPrestafleeActive = flag)) }
            16 -> (state as MyAccountState).copy(shouldFocusOldPasswordField = flag)
            // As in branch 6, the first positional parameter is set to false.
            17 -> (state as OfferDetailState).copy(false, showPriceSimulationBottomSheet = SingleEvent(flag))
            18 -> (state as DormeDexState).copy(hasMethodPayment = flag)
            19 -> (state as DormeDexState).copy(isCheckedSubscriptionNeeded = flag)
            else -> (state as DormeDexState).copy(isCtaEnabled = flag)
        }
    }
}
