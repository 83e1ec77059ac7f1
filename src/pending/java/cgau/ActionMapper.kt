/*
 * Bundles many small one-argument functions into one class that implements (Any?) -> Any?, with
 * the behaviour picked by the integer kind given at construction. invoke casts its argument to the
 * type the chosen branch expects, so a value of the wrong type throws ClassCastException.
 * CgauResultUpdate builds the next CgauState from the view model's current state and a successful
 * fetch.
 */
package cgau

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DismissValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.TextFieldValue
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.feature.cgau.presentation.CgauAction
import com.welvetor.obbeza.feature.cgau.presentation.CgauState
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel
import com.welvetor.obbeza.feature.cgau.service.CgauService
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailAction
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailState

/**
 * Group of small one-argument functions, selected by [kind].
 */
class ActionMapper(val kind: Int) : (Any?) -> Any? {

    /**
     * Each call depends only on kind and value. Kinds 26 to 28 are the only ones that change their
     * argument.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The copy is a new state with isLoading set, and the passed state is left
                // unchanged.
                val state = value as CgauState
                return state.copy(isLoading = true)
            }
            // This gives the same state shape that the fetch error path in CgauResultHandler
            // produces.
            1 -> return (value as CgauState).copy(content = null, isLoading = false)
            // Kinds 2, 10 and 12 only check the argument's type and then return Unit.
            2 -> {
                value as CgauAction
                return Unit
            }
            // Kinds 3 and 11 return the String unchanged. Kinds 4 to 6 turn any CharSequence into
            // a String.
            3 -> return value as String
            4 -> return (value as CharSequence).toString()
            5 -> return (value as CharSequence).toString()
            6 -> return (value as CharSequence).toString()
            7 -> {
                val offset = value as Offset
                // An unspecified offset (NaN coordinates) maps to a NaN vector
                return if (offset.isSpecified) {
                    // For example, Offset(3f, 4f) becomes AnimationVector2D(3f, 4f).
                    AnimationVector2D(offset.x, offset.y)
                } else {
                    AnimationVector2D(Float.NaN, Float.NaN)
                }
            }
            // Kind 8 reverses kind 7: v1 becomes x and v2 becomes y, so a NaN vector gives an
            // Offset with NaN coordinates.
            8 -> {
                val vector = value as AnimationVector2D
                return Offset(vector.v1, vector.v2)
            }
            // The argument must be a Long, so a boxed Int fails the cast.
            9 -> return SelectionRegistrarImpl(value as Long)
            10 -> {
                value as TextFieldValue
                return Unit
            }
            11 -> return value as String
            12 -> {
                value as OfferDetailAction
                return Unit
            }
            13 -> {
                val state = value as OfferDetailState
                return state.copy(isLoading = true)
            }
            // Kinds 14 to 19 are single-character tests. For example, '7' is true only for kind
            // 19, and 't' is true only for kind 16.
            14 -> return (value as Char) == '-'
            15 -> return (value as Char) == '-'
            16 -> {
                val char = value as Char
                return char == 'T' || char == 't'
            }
            17 -> return (value as Char) == ':'
            18 -> return (value as Char) == ':'
            19 -> return (value as Char) in '0'..'9'
            // Kind 20 returns true for any argument, null included.
            20 -> return true
            21 -> {
                // Kinds 21 to 25 return true for any value of their type, so only the cast can
                // fail.
                value as BackdropValue
                return true
            }
            22 -> {
                value as BackdropValue
                return true
            }
            23 -> {
                value as BottomDrawerValue
                return true
            }
            24 -> {
                value as BottomSheetValue
                return true
            }
            25 -> {
                value as BottomSheetValue
                return true
            }
            26 -> {
                (value as SemanticsPropertyReceiver).role = Role.Button
                return Unit
            }
            27 -> {
                (value as SemanticsPropertyReceiver).role = Role.Checkbox
                return Unit
            }
            28 -> {
                (value as SemanticsPropertyReceiver).role = Role.Button
                return Unit
            }
            else -> {
                // Every kind not listed above, negatives included, lands here and needs a
                // DismissValue.
                value as DismissValue
                return true
            }
        }
    }
}

fun CgauResultUpdate(viewModel: CgauViewModel, result: CgauService.Result.Success): CgauState {
    // The HTML goes into the field matching the document type, and loading stops. The content
    // field keeps its current value.
    val state = when (result.cgauType) {
        CgauType.GeneralConditions -> viewModel.currentState.copy(
            generalConditions = result.htmlContent, isLoading = false
        )
        CgauType.UsageAgreement -> viewModel.currentState.copy(
            usageAgreement = result.htmlContent, isLoading = false
        )
    }
    return state
}
