/*
 * Fills a column with a card's body: an image, a small gap, then the number in the caller's style
 * and the label in lightSmallStyle.
 */
package app.preview3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle

// Card content: an image, then the number and its label on one line each.
@Composable
internal fun ColumnScope.CardWithNumberContent(
    imageSize: Dp?,
    imageResId: Int,
    number: String,
    numberStyle: TextStyle,
    label: String,
) {
    Image(
        size = imageSize,
        imageRes = imageResId
    )

    SpacerSmaller()

    // The number is cut with an ellipsis instead of wrapping, so a long value stays on one line.
    Text(
        text = number,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = numberStyle
    )

    // Only the label is explicitly centered, and it is also limited to one line.
    Text(
        text = label,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = lightSmallStyle
    )
}
