/*
 * Draws a chip's label as a single centred line spanning the column's width, with tiny horizontal
 * and small vertical padding taken from the theme margins. showBold selects bodySmallBold instead
 * of the theme's bodySmall. The ColumnScope receiver means it can only be called inside a Column's
 * content.
 */
package app.offer.chip

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.theme.bodySmallBold
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
internal fun ColumnScope.OfferChipText(text: String, showBold: Boolean) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = marginTiny,
                vertical = marginSmall,
            ),
        style = if (showBold) bodySmallBold else typography.bodySmall,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
