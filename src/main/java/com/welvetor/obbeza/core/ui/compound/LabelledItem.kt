/*
 * Stacks a label, the caller's composable content and an optional error message in a start-aligned
 * column, with small spacers between them.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.theme.textFieldErrorTextStyle
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun LabelledItem(
    modifier: Modifier = Modifier,
    label: String,
    errorText: String = "",
    style: TextStyle = typography.bodySmall,
    item: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            Text(
                text = label,
                style = style
            )
        SpacerSmaller()
        item()
        // A whitespace-only errorText counts as no error, so neither the extra spacer nor the
        // error line is drawn.
        if (errorText.isNotBlank()){
            SpacerSmaller()
            // Error text always uses textFieldErrorTextStyle, and the style parameter only affects
            // the label.
            Text(
                text = errorText,
                style = textFieldErrorTextStyle
            )
        }
    }
}
