package com.welvetor.obbeza.core.ui.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.circularProgressIndicatorColor
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.roundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textFieldElevation

/**
 * A Button with Progress indicator.
 */
@Composable
fun ButtonWithProgress(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    onClick: () -> Unit,
    containerColor: Color = buttonColor // Button colour
) {
    // The height is fixed to roundedButtonHeight, and the Button fills it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .height(roundedButtonHeight)
    ) {
        val buttonModifier = Modifier.fillMaxHeight()

        // Keyed on enabled and onClick so a new guard lambda is built when either changes.
        // The guard is what blocks clicks, because the Button below can stay enabled while enabled
        // is false.
        val onKeyboardsGoCallback = remember(enabled, onClick) {
            {
                if (enabled) {
                    onClick()
                }
            }
        }
        // Enabled when either flag is set, so a disabled button that is in progress keeps its
        // enabled colours. Taps still do nothing because the callback checks enabled.
        Button(
            onClick = onKeyboardsGoCallback,
            modifier = buttonModifier.shadow(
                elevation = if (enabled) textFieldElevation else 0.dp,
                shape = RoundedCornerShape(roundedButtonCornerRadius),
            ),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
            ),
            enabled = enabled || inProgress,
        ) {
            // The text stays in place but is hidden while the progress indicator shows
            Text(
                text = text,
                modifier = Modifier.alpha(if (inProgress) 0f else 1f),
            )
        }

        // Declared after the Button, so it draws on top of it, centred by the Box alignment, over
        // the hidden text.
        if (inProgress) {
            CircularProgressIndicator(
                color = circularProgressIndicatorColor,
            )
        }
    }
}
