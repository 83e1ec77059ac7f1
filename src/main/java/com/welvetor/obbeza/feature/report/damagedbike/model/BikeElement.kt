package com.welvetor.obbeza.feature.report.damagedbike.model

import androidx.annotation.DrawableRes
import com.welvetor.obbeza.utils.BikeElements

/**
 * The bike element a damaged-bike sub-category points at: the [BikeElements] constant named as its
 * value in upper case ("sc_freins" gives SC_FREINS), with that element's picture.
 */
class BikeElement private constructor(@DrawableRes val image: Int) {

    companion object {
        /**
         * Null when no element bears that name, a null value included.
         */
        fun getBikeElementFromValue(value: String?): BikeElement? =
            BikeElements.entries.firstOrNull { it.name == value?.uppercase() }?.let { BikeElement(it.drawableId) }
    }
}
