package com.welvetor.obbeza.core.ui.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.buttonElevation
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.roundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textButtonColor
import com.welvetor.obbeza.core.ui.theme.textFieldElevation

/**
 * A customizable Call-to-Action (CTA) Button.
 *
 * @param modifier Modifier to be applied to the button.
 * @param text The text to be displayed on the button.
 * @param enabled Indicates whether the button is enabled.
 * @param onClick A callback to be called when the button is clicked.
 * @param fillMaxWidth Whether the button should fill the maximum width.
 * @param fillMaxHeight Whether the button should fill the maximum height.
 * @param height The fixed height of the button.
 * @param horizontalPadding The horizontal padding of the button.
 * @param containerColor The background color of the button.
 * @param contentColor The color of the button's content.
 * @param contentPadding The padding applied to the button's content.
 * @param icon An optional icon to be displayed on the button.
 */

@Composable
fun Cta(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    fillMaxWidth: Boolean = false,
    fillMaxHeight: Boolean = false,
    height: Dp? = roundedButtonHeight,
    onClick: () -> Unit,
    horizontalPadding: Dp = 0.dp,
    containerColor: Color = buttonColor,
    contentColor: Color = textButtonColor,
    contentPadding: Dp = 0.dp,
    @DrawableRes icon: Int? = null,
) {
    // Apply the width layout modifiers based on the parameters
    val widthLayoutModifier = if (fillMaxWidth) {
        Modifier.fillMaxWidth()
    } else {
        // A bare Modifier adds nothing, so the then() below leaves only whichever fill modifiers
        // were requested.
        Modifier
    }

    // Apply the height layout modifiers based on the parameters
    val heightLayoutModifier = if (fillMaxHeight) {
        Modifier.fillMaxHeight()
    } else {
        Modifier
    }

    // Combine the width and height modifiers
    val buttonModifier = widthLayoutModifier.then(heightLayoutModifier)

    // Define button elevation
    val elevation = ButtonDefaults.buttonElevation(defaultElevation = buttonElevation)

    // Define button colors
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
    )

    // Create a box to contain the button
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
    ) {
        // Apply different modifiers depending on whether a custom height is provided or not
        val finalModifier = if (height != null) {
            // With a height, neither horizontalPadding nor the shadow is applied. Because height
            // defaults to roundedButtonHeight, those two take effect only when the caller passes
            // null.
            buttonModifier.height(height)
        } else {
            // Without a height, the padding comes before the shadow, so the shadow follows the
            // inset button bounds rather than the Box edge. It is dropped to 0.dp when the button
            // is disabled.
            buttonModifier
                .padding(horizontal = horizontalPadding)
                .shadow(
                    elevation = if (enabled) textFieldElevation else 0.dp,
                    shape = RoundedCornerShape(roundedButtonCornerRadius),
                )
        }

        // Define an action to be performed when the button is clicked
        val onKeyboardsGoCallback = remember(enabled, onClick) {
            {
                // Button is also disabled when enabled is false. Keying remember on enabled keeps
                // this check in step with the latest value.
                if (enabled) {
                    onClick()
                }
            }
        }

        // Create the button
        Button(
            onClick = onKeyboardsGoCallback,
            modifier = finalModifier,
            enabled = enabled,
            colors = buttonColors,
            elevation = elevation,
        ) {
            // Display the content of the button
            icon?.let {
                // Shown before the text in the Button's row. A null contentDescription leaves the
                // text as the only label read by accessibility services.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    tint = contentColor,
                )
            }
            // contentPadding pads only the text, not the icon. The Button's own content padding
            // stays at its default.
            Text(
                text = text,
                color = contentColor,
                modifier = Modifier.padding(horizontal = contentPadding),
            )
        }
    }
}
