/*
 * Holds what one tutorial video card shows: a drawable id, a string id and the link it opens.
 */
package com.welvetor.obbeza.feature.tutorial.video.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TutorialVideoInformation(
    @DrawableRes val img: Int,
    @StringRes val text: Int,
    val videoLink: String
)
