/*
 * Draws an outlined Material 3 button with an optional drawable icon followed by a text label, and
 * passes the click handler and enabled state straight to the button.
 */
package com.welvetor.obbeza.core.ui.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun OutlinedCta(
    text: String,
    @DrawableRes icon: Int? = null,
    filter: ColorFilter? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Providing Dp.Unspecified as the minimum interactive size stops the button from being
    // enlarged to the default touch-target size, so it only takes the size of its content.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        OutlinedButton(
            onClick = onClick,
            enabled = enabled
        ) {
            // With no icon, filter has no effect.
            if (icon != null) {
                // The icon has no content description, so accessibility services announce only the
                // label.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    colorFilter = filter
                )
            }
            Text(text = text)
        }
    }
}
