package sheet

import androidx.compose.runtime.Composable

/**
 * The header and the body the bottom sheet shows; both empty by default.
 */
class SheetContent(
    val header: @Composable () -> Unit = {},
    val body: @Composable () -> Unit = {},
)
