/*
 * Draws a row of fixed-size bubbles, one per expected character, over a real text field whose
 * selection colours are made transparent. The invoke operator is meant to be passed as a text
 * field's decoration: it composes the inner field first and then centres the bubble row on top of
 * it in the same Box. Each bubble shows the character at its index in text, or an empty fill when
 * text is shorter. isError switches the stroke colour, and isError together with inverted drops
 * the fill and picks the inverted text style.
 */
package textfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.welvetor.obbeza.core.ui.theme.BubbleFieldEmptyColor
import com.welvetor.obbeza.core.ui.theme.BubbleFieldStrokeColor
import com.welvetor.obbeza.core.ui.theme.BubbleFieldStrokeErrorColor
import com.welvetor.obbeza.core.ui.theme.BubbleFieldTextStyle
import com.welvetor.obbeza.core.ui.theme.BubbleFieldTextStyleInverted
import com.welvetor.obbeza.core.ui.theme.bubbleFieldStrokeWidth

import kotlin.text.getOrNull

/**
 * Decoration that hides the real text field and draws one bubble per expected character.
 */
class BubbleTextFieldDecorator(
    val count: Int,
    val text: String,
    val isError: Boolean,
    val height: Dp,
    val shape: RoundedCornerShape,
    val inverted: Boolean,
    val spacing: Dp
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Children of a Box are drawn in order, so the bubble Row added after the inner field is
        // painted on top of it.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // Selection handles and highlight are hidden, only the bubbles are visible
            CompositionLocalProvider(
                LocalTextSelectionColors.provides(
                    TextSelectionColors(
                        Color.Transparent,
                        Color.Transparent
                    )
                )
            ) {
                // The inner field must still be composed so that it receives input, even though
                // its own drawing is covered by the bubbles.
                innerTextField()
            }
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The bubble count comes from count, not from text, so characters past count are
                // never shown and a count of zero draws nothing.
                for (i in 0 until count) {
                    // Indices past the end of text give null, so for text "12" and count 4,
                    // bubbles 2 and 3 are drawn empty.
                    val char = text.getOrNull(i)
                    val strokeColor = if (isError) BubbleFieldStrokeErrorColor else BubbleFieldStrokeColor
                    // Width and height are both set to height, so every bubble is a square of that
                    // size.
                    val modifier = Modifier
                        .size(height)
                        .border(BorderStroke(bubbleFieldStrokeWidth, strokeColor), shape = shape)
                        .then(
                            if (isError && inverted) {
                                // With both error and inverted set, the bubble has no fill and
                                // only its border stroke shows.
                                Modifier
                            } else {
                                // A bubble with a character is filled with the stroke colour, and
                                // an empty one uses BubbleFieldEmptyColor.
                                Modifier.background(if (char == null) BubbleFieldEmptyColor else strokeColor, shape = shape)
                            }
                        )
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        if (char != null) {
                            Text(
                                text = "$char",
                                modifier = Modifier.align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                style = if (isError && inverted) BubbleFieldTextStyleInverted else BubbleFieldTextStyle
                            )
                        }
                    }
                    // Spacers go only between bubbles, so count 4 gives three gaps and no trailing
                    // space.
                    if (i < count - 1) Spacer(Modifier.size(spacing))
                }
            }
        }
    }
}
