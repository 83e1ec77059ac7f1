/*
 * Dispatches many small callbacks on [kind], each casting the untyped input to the type it
 * expects, so a mismatched input throws ClassCastException. Several kinds only cast and return
 * Unit. Others return a copied FaqState or ModifyPasswordState, a mapped FAQ model, a number or a
 * flag, or convert between ScaledOffsetVector and AnimationVector4D. Kind 28 picks a
 * BringIntoViewSpec from the device's features. No state is kept between calls.
 */
package app.faq

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalContext
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordAction
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqAction
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqState
import com.welvetor.obbeza.feature.tutorial.faq.service.dto.FaqDto
import com.welvetor.obbeza.feature.tutorial.faq.service.dto.toModel
import gesture.ScaledOffsetVector

/** Callbacks of the FAQ and password screens and of gesture helpers, selected by [kind]. */
class FaqAndPasswordLambda(val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as FaqAction
            Unit
        }

        1 -> (input as FaqState).copy(inFlight = true)

        // Resets the search: no theme, empty query and list, searching off. inFlight is left as it
        // was.
        2 -> (input as FaqState).copy(
            selectedTheme = null,
            query = "",
            faq = emptyList(),
            isSearching = false,
        )

        // Unlike kind 2, this keeps the selected theme and query and drops only the results.
        3 -> (input as FaqState).copy(faq = emptyList(), isSearching = false)

        4 -> (input as FaqState).copy(inFlight = false)

        5 -> {
            input as ContentDrawScope
            Unit
        }

        6 -> {
            input as String
            Unit
        }

        7 -> {
            (input as ContentDrawScope).drawContent()
            Unit
        }

        8, 9, 10 -> {
            input as Map<*, *>
            Unit
        }

        11, 12, 13 -> {
            input as Boolean
            Unit
        }

        14 -> {
            input as ModifyPasswordAction
            Unit
        }

        // Clears both password fields; their visibility flags keep their values.
        15 -> (input as ModifyPasswordState).copy(newPassword = "", confirmationPassword = "")

        16 -> {
            val state = input as ModifyPasswordState
            // Flips only the confirmation field's visibility: true becomes false and false becomes
            // true.
            state.copy(showConfirmationPassword = !state.showConfirmationPassword)
        }

        17 -> {
            val state = input as ModifyPasswordState
            state.copy(showNewPassword = !state.showNewPassword)
        }

        18 -> (input as FaqDto).toModel()

        // Halves the value, e.g. 300f becomes 150f.
        19 -> (input as Float) / 2f

        20 -> true

        21 -> {
            input as PointerInputChange
            true
        }

        22 -> {
            input as Int
            Float.NaN
        }

        23 -> true

        24 -> true

        25 -> AnchoredDraggableState(input)

        // Packs the vector as (scale, offset x, offset y, alpha)
        26 -> {
            val vector = input as ScaledOffsetVector
            AnimationVector4D(vector.scale, vector.offset.x, vector.offset.y, vector.alpha)
        }

        27 -> {
            val vector = input as AnimationVector4D
            // Reverse direction of kind 26: v1 and v4 are passed as the first two constructor
            // arguments, and v2 and v3 are joined back into the Offset.
            ScaledOffsetVector(vector.v1, vector.v4, Offset(vector.v2, vector.v3))
        }

        // TV devices (leanback) get their own bring-into-view spec
        28 -> {
            val context = with(input as CompositionLocalAccessorScope) { LocalContext.currentValue }
            // Uses the default spec unless the package manager reports the leanback feature.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                BringIntoViewSpec.DefaultBringIntoViewSpec
            } else {
                BringIntoViewSpec_androidKt.b
            }
        }

        else -> {
            input as Offset
            Unit
        }
    }
}
