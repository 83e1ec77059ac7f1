package ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.card.BaseCard
import com.welvetor.obbeza.core.ui.theme.cardInnerPadding

/**
 * A Composable function that represents a card whose content is laid out in a column.
 *
 * @param modifier The modifier used to set the layout of the card.
 * @param padded A boolean indicating whether the content should have padding or not.
 * @param fillWidth A boolean indicating whether the content should fill the width of the parent container or not.
 * @param horizontalAlignment The horizontal alignment of the content.
 * @param content The content of the card.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    padded: Boolean = true,
    fillWidth: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier styles the outer card, while padding and width apply only to the inner
    // column, so padding sits inside the card surface.
    BaseCard(modifier = modifier) {
        // With both flags off, the column gets a bare modifier and wraps its content.
        Column(
            modifier = (if (padded) Modifier.padding(cardInnerPadding) else Modifier)
                .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier),
            horizontalAlignment = horizontalAlignment,
        ) {
            // Content runs in ColumnScope, so children can use weight and per-child alignment.
            content()
        }
    }
}
