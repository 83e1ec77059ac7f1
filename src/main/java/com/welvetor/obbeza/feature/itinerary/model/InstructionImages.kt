/*
 * Holds two drawable resource IDs, a light and a dark image, compared by value as a data class.
 */
package com.welvetor.obbeza.feature.itinerary.model

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting

@VisibleForTesting
data class InstructionImages(@DrawableRes val imageIdLight: Int, @DrawableRes val imageIdDark: Int)
