/*
 * Holds resource ids for one tip: title, optional short title, body text, full image and thumbnail
 * image.
 */
package com.welvetor.obbeza.feature.tutorial.tip.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InformationAndTip(
    @param:StringRes val titleId: Int,
    @param:StringRes val shortTitleId: Int? = null,
    @param:StringRes val textId: Int,
    @param:DrawableRes val imageId: Int,
    @param:DrawableRes val thumbnailImageId: Int,
)
