/*
 * Renders card content as one row, padded horizontally by marginRegular and vertically by the
 * given padding, at least minHeight tall, with children centered vertically. The center slot takes
 * the leftover width. The start and end slots appear only when provided, each separated from the
 * center by a regular spacer.
 */
package app.preview3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.marginRegular

// Card content laid out as a row: optional start part, weighted center part, optional end part.
internal class HorizontalCardContent(
    private val padding: Dp,
    private val minHeight: Dp,
    private val startContent: (@Composable () -> Unit)?,
    private val centerContent: @Composable (Modifier) -> Unit,
    private val endContent: (@Composable () -> Unit)?,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(receiver: ColumnScope) {
        Row(
            modifier = Modifier
                .padding(horizontal = marginRegular, vertical = padding)
                .defaultMinSize(minHeight = minHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            startContent?.let {
                it()
                SpacerRegular()
            }

            // weight(1f) is available here through RowScope; it makes the center fill the
            // remaining width and pushes endContent to the far end.
            centerContent(Modifier.weight(1f))

            // The spacer comes before the end part, mirroring the start part.
            endContent?.let {
                SpacerRegular()
                it()
            }
        }

    }
}
