package com.welvetor.obbeza.core.ui.component.floatingbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.navigation.ChipSelectAction
import com.welvetor.obbeza.core.ui.theme.unselectedChipColor

/**
 * Shows the icon through ChipSelectAction inside a small circular button. A null iconSize is
 * passed on to ChipSelectAction as is.
 */
@Composable
fun CircleFloatingButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClicked: () -> Unit,
    containerColor: Color = unselectedChipColor,
    iconSize: Dp? = null
) {
    SmallFloatingActionButton(
        onClick = onClicked,
        modifier = modifier,
        shape = CircleShape,
        containerColor = containerColor
    ) {
        ChipSelectAction(
            iconSize = iconSize,
            selectIcon = icon,
        )
    }
}
