/*
 * Renders one bonus as a small rounded tag with white text, coloured by whether the bonus was used
 * or earned. The sign, the minute count and the unit string are joined into one label.
 */
package com.welvetor.obbeza.feature.trip.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.bonusEarnedBackgroundColor
import com.welvetor.obbeza.core.ui.theme.bonusUsedBackgroundColor
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.white

@Composable
fun BonusItem(
    used: Boolean,
    time: Int,
) {
    // Clipping comes before the background, so the colour fills only the rounded shape.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(roundedButtonCornerRadius))
            .background(if (used) bonusUsedBackgroundColor else bonusEarnedBackgroundColor)
    ) {
        // A used bonus of 5 shows a dash, then 5, then the min_tag text, and an earned one shows a
        // plus sign instead. No spaces are added between the parts.
        Text(
            text = "${if (used) '\u2013' else '\u002B'}$time${stringResource(id = R.string.min_tag)}",
            modifier = Modifier.padding(marginSmall, marginTiny),
            color = white,
            style = bodyTiny
        )
    }
}
