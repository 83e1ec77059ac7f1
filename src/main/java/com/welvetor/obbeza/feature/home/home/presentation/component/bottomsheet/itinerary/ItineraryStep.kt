/*
 * Lays out one itinerary step as a top-aligned row: the step's icon and distance label, a spacer,
 * then the instruction text. The enabled flag alone controls how the step looks. A disabled step
 * uses brightLightBodySmall for both texts, tints the icon white with hue blending and draws it at
 * 0.2 alpha. An enabled step uses typography.bodySmall, no filter and full opacity.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.welvetor.obbeza.core.ui.compound.IconAndTextVertical
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.brightLightBodySmall
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun ItineraryStep(
    modifier: Modifier = Modifier,
    @DrawableRes imageIdLight: Int,
    text: String,
    enabled: Boolean,
    distance: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        IconAndTextVertical(
            iconRes = imageIdLight,
            text = distance,
            textStyle = when (enabled) {
                true -> typography.bodySmall
                else -> brightLightBodySmall
            },
            filter = when (enabled) {
                // A null filter keeps the drawable's own colours. BlendMode.Hue takes only the hue
                // from white and keeps the icon's own saturation and luminosity.
                true -> null
                else -> ColorFilter.tint(
                    color = Color.White,
                    blendMode = BlendMode.Hue,
                )
            },
            alpha = when (enabled) {
                true -> 1f
                else -> 0.2f
            },
        )

        SpacerRegular()

        Text(
            text = text,
            style = when (enabled) {
                true -> typography.bodySmall
                else -> brightLightBodySmall
            },
            modifier = Modifier.padding(
                top = marginSmall,
            ),
        )
    }
}
