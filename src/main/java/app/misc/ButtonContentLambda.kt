/*
 * Lays out caller-supplied button content as a centered row no smaller than the Material 3 button
 * minimum width and height.
 */
package app.misc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ButtonContentLambda(
    val contentPadding: PaddingValues, val content: @Composable (RowScope.() -> Unit)
) {
    @Composable
    operator fun invoke() {
        // The minimum size comes before the padding in the chain, so contentPadding is applied
        // inside that minimum rather than added around it.
        Row(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = ButtonDefaults.MinWidth,
                    minHeight = ButtonDefaults.MinHeight
                )
                .padding(contentPadding),
            content = content,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
    }
}
