/*
 * Turns a hidden numeric text field into a fixed-length row of bubbles. The caller owns the text:
 * edits reach the caller through onValueChange, and the bubbles are drawn from the text passed
 * back in. maxLines sets the code length, which both caps the input and sets the number of
 * bubbles. Filling the last slot moves focus onward. The keyboard action key is Done only when
 * onDone is supplied, and Next otherwise.
 */
package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.theme.bubbleFieldBubbleSize
import com.welvetor.obbeza.core.ui.theme.marginSmall

@Composable
fun BubbleTextField(
    modifier: Modifier = Modifier,
    text: String,
    padding: Dp = marginSmall,
    maxLines: Int = 3,
    bubbleSize: Dp = bubbleFieldBubbleSize,
    onValueChange: ((String) -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    enabled: Boolean = true,
    showBubble: Boolean = false,
    showBorder: Boolean = false,
    shape: RoundedCornerShape = CircleShape,
) {
    val focusManager = LocalFocusManager.current
    BasicTextField(
        value = text,
        onValueChange = { value ->
            // Input is limited to one character per bubble; a full field moves focus on
            if (value.length <= maxLines) {
                onValueChange?.invoke(value)
                // Focus moves only on the edit that reaches exactly maxLines. Deleting back below
                // that length does not move focus back.
                if (value.length == maxLines) {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = if (onDone == null) ImeAction.Next else ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { onDone?.invoke() }
        ),
        singleLine = true,
        decorationBox = { _ ->
            // One bubble per expected character
            Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                repeat(maxLines) { index ->
                    val filled = index < text.length
                    Box(
                        modifier = Modifier
                            .size(bubbleSize)
                            .then(
                                if (showBorder) Modifier.border(1.dp, MaterialTheme.colorScheme.outline, shape)
                                else Modifier
                            )
                            .background(
                                if (filled && showBubble) MaterialTheme.colorScheme.primary else Color.Transparent,
                                shape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        if (filled && !showBubble) {
                            Text(text = text[index].toString())
                        }
                    }
                }
            }
        }
    )
}
