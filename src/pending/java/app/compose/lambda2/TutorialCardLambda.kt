/*
 * Gathers factory functions that return lambdas: a tutorial pager page wrapped in a
 * non-interactive card, a starter for text selection at a pointer position, and a typeface
 * resolver that records results that are not immutable. Each lambda captures its argument and
 * reads it only when invoked.
 */
package app.compose.lambda2

import android.graphics.Typeface
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.input.internal.coerceIn
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import text.TypefaceStateNode
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.feature.tutorial.tuto.model.TutorialInformation
import tutorial.ui.TutorialCardContent

/**
 * The pager passes in the page index, which is handed unchanged to the card content.
 */
fun tutorialPage(information: TutorialInformation): @Composable (PagerScope.(Int) -> Unit) = { page: Int ->
    Card(isClickable = false, isSelected = false) {
        TutorialCardContent(information, page)
    }
}

fun startSelection(manager: SelectionManager): (Boolean, LayoutCoordinates, Offset, SelectionAdjustment) -> Unit =
    { isInTouchMode, coordinates, offset, adjustment ->
        val size = coordinates.size
        val rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
        // Positions outside the layout are clamped into its bounds first.
        val position = manager.a(
            coordinates,
            if (rect.containsInclusive(offset)) offset else offset.coerceIn(rect),
        )
        if (position.isSpecified) {
            // None of these steps runs when the mapped position is unspecified, so in that case
            // the manager keeps its previous state.
            manager.isInTouchMode = isInTouchMode
            manager.u = null
            // Starts the selection at the mapped position, with an unspecified previous position
            // and the caller's adjustment.
            manager.updateSelection(position, Offset.Unspecified, false, adjustment)
            manager.i.requestFocus()
            manager.showToolbar = false
            manager.v = true
        }
    }

/**
 * An immutable result returns its value directly. Any other result is first recorded as a new
 * node, and then its value is returned.
 */
fun resolveTypeface(intrinsics: AndroidParagraphIntrinsics): (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface =
    { family, weight, style, synthesis ->
        val state = intrinsics.e.resolve(family, weight, style, synthesis)
        if (state !is TypefaceResult.Immutable) {
            // Mutable results are chained in front of the tracked states.
            val previous = intrinsics.j
            val node = TypefaceStateNode(0)
            node.state = state
            node.next = previous
            // The node stores the value read at resolve time, and that value is the typeface
            // returned below.
            node.typeface = state.value
            intrinsics.j = node
            node.typeface as Typeface
        } else {
            state.value as Typeface
        }
    }
