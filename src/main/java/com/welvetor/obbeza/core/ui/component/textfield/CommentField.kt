/*
 * Shows an editable comment inside a card, with a placeholder while it is empty and an error
 * border when `isError` is set. It keeps no text of its own: it always shows `text`, and each edit
 * goes to `onTextChanged`, so it changes only when the caller stores the new value.
 */
package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.welvetor.obbeza.core.ui.theme.cardBackgroundColor
import com.welvetor.obbeza.core.ui.theme.errorColor
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.commentErrorBorderStrokeWidth
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle

@Composable
fun CommentField(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = defaultTextStyle,
    onTextChanged: (String) -> Unit,
    placeHolderText: String,
    isError: Boolean = false,
){
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(roundedButtonCornerRadius),
        colors = CardDefaults.cardColors(containerColor = cardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
        border = if (isError) BorderStroke(commentErrorBorderStrokeWidth, errorColor) else null
    ) {
        // Without `singleLine` or `maxLines` this field allows several lines and grows as the
        // comment gets longer.
        BasicTextField(
            value = text,
            onValueChange = onTextChanged,
            textStyle = style,
            decorationBox = { innerTextField ->
                if (text.isEmpty()) {
                    // The placeholder uses the same style as the typed text, so the two look
                    // alike. The check reads `text`, so the placeholder goes away only once the
                    // caller has stored a non-empty value.
                    Text(
                        text = placeHolderText,
                        style = style
                    )
                }
                innerTextField()
            }
        )
    }
}
