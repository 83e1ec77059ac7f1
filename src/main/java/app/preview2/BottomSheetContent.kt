/*
 * Holds header and body composable slots, both defaulting to draw nothing.
 */
package app.preview2

import androidx.compose.runtime.Composable

internal data class BottomSheetContent(
    val header: @Composable () -> Unit = {},
    val body: @Composable () -> Unit = {},
)
