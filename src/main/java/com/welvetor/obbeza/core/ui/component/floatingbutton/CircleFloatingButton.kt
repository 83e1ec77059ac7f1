/*
 * Wraps a drawable in a small Material 3 floating action button clipped to a circle, filled by
 * default with the unselected chip color.
 */
package com.welvetor.obbeza.core.ui.component.floatingbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.unselectedChipColor

/**
 * Shows the icon inside a small circular button. A null iconSize leaves the icon at its own
 * size.
 */
@Composable
fun CircleFloatingButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    containerColor: Color = unselectedChipColor,
    iconSize: Dp? = null
) {
    // The caller's modifier goes to the button, not the icon, and CircleShape replaces the
    // button's default shape.
    SmallFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        containerColor = containerColor
    ) {
        // The size modifier is built fresh, so it affects only the icon; for example, iconSize
        // 24.dp fixes the image at 24 by 24 dp inside the button.
        Image(
            modifier = if (iconSize != null) Modifier.size(iconSize) else Modifier,
            imageRes = icon,
        )
    }
}
