/*
 * Progress spinners in the app's default blue and size. CenteredCircularProgress fills all
 * available space and centers one CircularProgress in it. CircularProgress sets the indicator to a
 * square of the given size and draws its track in the theme's surfaceVariant color.
 */
package com.welvetor.obbeza.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import com.welvetor.obbeza.core.ui.theme.circularProgressIndicatorColorBlue
import com.welvetor.obbeza.core.ui.theme.circularProgressIndicatorSize

@Composable
fun CenteredCircularProgress(color: Color = circularProgressIndicatorColorBlue) {
    // fillMaxSize makes the box take the parent's full constraints, so the spinner sits in the
    // middle of the whole screen or container.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgress(color = color)
    }
}

@Composable
fun CircularProgress(modifier: Modifier = Modifier,
                     color: Color = circularProgressIndicatorColorBlue,
                     size: Dp = circularProgressIndicatorSize,
) {

    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = color,
        trackColor = MaterialTheme.colorScheme.surfaceVariant,
    )
}
