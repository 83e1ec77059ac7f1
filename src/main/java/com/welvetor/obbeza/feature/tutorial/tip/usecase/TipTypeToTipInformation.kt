/*
 * Maps each tip kind to the resource ids needed to show it: a title, an optional short title, a
 * description, a full image and a thumbnail. The function is a pure extension with no state, and
 * every branch builds a new InformationAndTip, so repeated calls return equal but separate values.
 */
package com.welvetor.obbeza.feature.tutorial.tip.usecase

import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.tutorial.tip.model.InformationAndTip

/**
 * Only Int resource ids come back, so turning them into text or images is left to the caller's
 * Android resources.
 */
fun TipType.toTipInformation(): InformationAndTip {
    // The when is used as the return value and has no else branch, so adding a TipType value
    // breaks compilation until a mapping is added here.
    return when (this) {
        // This is one of only two tips with a short title. Callers must fall back when
        // shortTitleId is null.
        TipType.REPORTING -> InformationAndTip(
            titleId = R.string.tip_reporting_title,
            shortTitleId = R.string.tip_reporting_short_title,
            textId = R.string.tip_reporting_description,
            imageId = R.drawable.photo_reporting,
            thumbnailImageId = R.drawable.photo_reporting_thumbnail
        )

        // No short title here. Screens wanting a shorter label must use titleId or handle the
        // null.
        TipType.RESTITUTION -> InformationAndTip(
            titleId = R.string.tip_bike_resitution_title,
            shortTitleId = null,
            textId = R.string.tip_bike_resitution_description,
            imageId = R.drawable.photo_restitution,
            thumbnailImageId = R.drawable.photo_restitution_thumbnail
        )

        // This tip and every one below it except THREE_MINUTES has no short title.
        TipType.FULL_STATION -> InformationAndTip(
            titleId = R.string.tip_station_full_title,
            shortTitleId = null,
            textId = R.string.tip_station_full_description,
            imageId = R.drawable.photo_full_station,
            thumbnailImageId = R.drawable.photo_full_station_thumbnail
        )

        // This is the second tip with a non-null shortTitleId; like OPTIMIZE, its images come from
        // tip_ drawables rather than photo_ ones.
        TipType.THREE_MINUTES -> InformationAndTip(
            titleId = R.string.tip_free_minutes_title,
            shortTitleId = R.string.tip_free_minutes_short_title,
            textId = R.string.tip_free_minutes_description,
            imageId = R.drawable.tip_free_minute,
            thumbnailImageId = R.drawable.tip_free_minute_thumbnail
        )

        TipType.DISCOVER -> InformationAndTip(
            titleId = R.string.tip_station_humanized_title,
            shortTitleId = null,
            textId = R.string.tip_station_humanized_description,
            imageId = R.drawable.photo_human_station,
            thumbnailImageId = R.drawable.photo_human_station_thumbnail
        )

        TipType.PREDICTION -> InformationAndTip(
            titleId = R.string.tip_predictive_mode_title,
            shortTitleId = null,
            textId = R.string.tip_predictive_mode_description,
            imageId = R.drawable.photo_predictif,
            thumbnailImageId = R.drawable.photo_predictif_thumbnail
        )

        // REACTIVATE uses the electric-assistance strings, so its text lives under those resource
        // names rather than under a reactivate name.
        TipType.REACTIVATE -> InformationAndTip(
            titleId = R.string.tip_electric_assistance_title,
            shortTitleId = null,
            textId = R.string.tip_electric_assistance_description,
            imageId = R.drawable.photo_reactivate,
            thumbnailImageId = R.drawable.photo_reactivate_thumbnail
        )

        TipType.OPTIMIZE -> InformationAndTip(
            titleId = R.string.tip_trip_optimization_title,
            shortTitleId = null,
            textId = R.string.tip_trip_optimization_description,
            imageId = R.drawable.tip_optimization,
            thumbnailImageId = R.drawable.tip_optimization_thumbnail
        )

        TipType.MINUTES_BONUS -> InformationAndTip(
            titleId = R.string.tip_minutes_bonus_title,
            shortTitleId = null,
            textId = R.string.tip_minutes_bonus_description,
            imageId = R.drawable.photo_minute_bonus,
            thumbnailImageId = R.drawable.photo_minutes_bonus_thumbnail
        )
    }
}
