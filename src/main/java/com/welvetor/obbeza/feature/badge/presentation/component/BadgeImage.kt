/*
 * Draws a badge drawable at 70 dp above a round shadow; the shadow box is centred under the image
 * and is smaller than it by the ring width.
 */
package com.welvetor.obbeza.feature.badge.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.chipElevation

/**
 * The shadow diameter is outerSize minus ringWidth: 70 - 15 = 55 dp. This leaves 7.5 dp of image
 * beyond the shadow on each side.
 */
private val outerSize = 70.dp
private val ringWidth = 15.dp
@Composable
internal fun BadgeImage(@DrawableRes drawableRes: Int) {
    Box(contentAlignment = Alignment.TopStart) {
        // Circular shadow drawn behind the badge, inset by the ring width
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(outerSize - ringWidth)
                .shadow(chipElevation, CircleShape)
        )
        // Drawn after the shadow box, so it paints on top. Its 70 dp size sets the outer Box
        // bounds that the shadow is centred in.
        Image(
            imageRes = drawableRes,
            size = outerSize
        )
    }
}
