/*
 * Defines two Compose font families from bundled font resources, each pairing a Normal-weight file
 * with a Bold-weight file so a text style gets the file matching its requested weight.
 */
package com.welvetor.obbeza.core.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.welvetor.obbeza.core.ui.ResourceIds

val defaultFontFamily = FontFamily(
    Font(ResourceIds.font.lato_regular, weight = FontWeight.Normal),
    Font(ResourceIds.font.lato_bold, weight = FontWeight.Bold),
)

val redHatFamily = FontFamily(
    Font(ResourceIds.font.redhatdisplay_regular, weight = FontWeight.Normal),
    Font(ResourceIds.font.redhatdisplay_bold, weight = FontWeight.Bold),
)
