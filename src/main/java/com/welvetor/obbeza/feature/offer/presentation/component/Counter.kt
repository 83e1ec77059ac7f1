/*
 * Shows an optional label, a minus image, the current count and a plus image in one vertically
 * centred row. The caller owns the count and both enable flags, and this composable only reports
 * taps through the two callbacks. A false flag dims its button to 0.2 alpha and also makes its tap
 * do nothing, so each flag controls both the look and the behaviour of one button.
 */
package com.welvetor.obbeza.feature.offer.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.fontSizeLarge
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller

@Composable
fun Counter(
    modifier: Modifier = Modifier,
    label: String = "",
    count: Int,
    canDecrease: Boolean,
    canIncrease: Boolean,
    onDecreaseClicked: () -> Unit,
    onIncreaseClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // An empty label, which is the default, skips the Text entirely, so no end padding is left
        // in front of the minus button.
        if (label.isNotEmpty()) {
            Text(
                label,
                style = defaultTextStyle,
                modifier = Modifier.padding(end = marginRegular),
            )
        }

        // The image stays clickable when disabled; the check inside onClick drops the tap, so
        // onDecreaseClicked never runs while canDecrease is false.
        Image(
            imageRes = R.drawable.minus_rounded,
            modifier = Modifier
                .alpha(if (canDecrease) 1f else 0.2f),
            onClick = { if (canDecrease) onDecreaseClicked() },
        )

        // The count is shown as-is, including zero or negative values. minWidth 20.dp gives short
        // counts a fixed centred width, so the plus button keeps its position as a single digit
        // changes.
        Text(
            modifier = Modifier
                .padding(horizontal = marginSmaller, vertical = 0.dp)
                .defaultMinSize(minWidth = 20.dp),
            textAlign = TextAlign.Center,
            text = count.toString(),
            style = defaultTextStyleBold.copy(
                fontSize = fontSizeLarge,
            ),
        )

        // The same guard as the minus button applies here: a false canIncrease dims the image and
        // drops the tap.
        Image(
            imageRes = R.drawable.plus_rounded,
            modifier = Modifier
                .alpha(if (canIncrease) 1f else 0.2f),
            onClick = { if (canIncrease) onIncreaseClicked() },
        )
    }
}
