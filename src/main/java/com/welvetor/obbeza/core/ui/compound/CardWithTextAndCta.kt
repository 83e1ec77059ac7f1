/*
 * Shows one vertically centered row in a full-width card: the left text, then a Cta at the small
 * rounded button height whose click calls onCtaClicked.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.typography

// Composite component that displays a card with text and a call to action
@Composable
fun CardWithTextAndCta(
    modifier: Modifier = Modifier,
    leftText: String,
    ctaText: String,
    style: TextStyle = typography.titleSmall,
    @DrawableRes iconResId: Int? = null,
    onCtaClicked: () -> Unit,
){
    // fillMaxWidth follows the caller's modifier, so a width limit set earlier by the caller still
    // wins.
    Card(modifier = modifier.fillMaxWidth()) {
        // A null iconResId gives the Cta no icon.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // weight(1f) gives the text only the width left once the Cta is measured, so a long
            // leftText wraps rather than pushing the Cta out.
            Text(text = leftText, modifier = Modifier.weight(1f), style = style)
            Cta(text = ctaText, height = smallRoundedButtonHeight, onClick = onCtaClicked, icon = iconResId)
        }
    }

}
