package com.welvetor.obbeza.feature.tutorial.tip.usecase

import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.tutorial.tip.model.InformationAndTip

/**
 * The when has no else branch, so adding a TipType constant will not compile until it gets a
 * mapping here. Every tip supplies a title, description, full image and thumbnail; only the short
 * title varies.
 */
fun TipType.toTipInformation(): InformationAndTip {
    return when (this) {
        // This is one of only two tips with a short title. Callers must fall back when
        // shortTitleResId is null.
        TipType.REPORTING -> InformationAndTip(
            titleResId = R.string.tip_reporting_title,
            shortTitleResId = R.string.tip_reporting_short_title,
            descResId = R.string.tip_reporting_description,
            imageResId = R.drawable.photo_reporting,
            thumbnailImageResId = R.drawable.photo_reporting_thumbnail
        )

        // No short title here. Screens wanting a shorter label must use titleResId or handle the
        // null.
        TipType.RESTITUTION -> InformationAndTip(
            titleResId = R.string.tip_bike_resitution_title,
            shortTitleResId = null,
            descResId = R.string.tip_bike_resitution_description,
            imageResId = R.drawable.photo_restitution,
            thumbnailImageResId = R.drawable.photo_restitution_thumbnail
        )

        TipType.FULL_STATION -> InformationAndTip(
            titleResId = R.string.tip_station_full_title,
            shortTitleResId = null,
            descResId = R.string.tip_station_full_description,
            imageResId = R.drawable.photo_full_station,
            thumbnailImageResId = R.drawable.photo_full_station_thumbnail
        )

        // Besides reporting, this is the only tip with a short title.
        TipType.THREE_MINUTES -> InformationAndTip(
            titleResId = R.string.tip_free_minutes_title,
            shortTitleResId = R.string.tip_free_minutes_short_title,
            descResId = R.string.tip_free_minutes_description,
            imageResId = R.drawable.tip_free_minute,
            thumbnailImageResId = R.drawable.tip_free_minute_thumbnail
        )

        TipType.DISCOVER -> InformationAndTip(
            titleResId = R.string.tip_station_humanized_title,
            shortTitleResId = null,
            descResId = R.string.tip_station_humanized_description,
            imageResId = R.drawable.photo_human_station,
            thumbnailImageResId = R.drawable.photo_human_station_thumbnail
        )

        TipType.PREDICTION -> InformationAndTip(
            titleResId = R.string.tip_predictive_mode_title,
            shortTitleResId = null,
            descResId = R.string.tip_predictive_mode_description,
            imageResId = R.drawable.photo_predictif,
            thumbnailImageResId = R.drawable.photo_predictif_thumbnail
        )

        TipType.REACTIVATE -> InformationAndTip(
            titleResId = R.string.tip_electric_assistance_title,
            shortTitleResId = null,
            descResId = R.string.tip_electric_assistance_description,
            imageResId = R.drawable.photo_reactivate,
            thumbnailImageResId = R.drawable.photo_reactivate_thumbnail
        )

        TipType.OPTIMIZE -> InformationAndTip(
            titleResId = R.string.tip_trip_optimization_title,
            shortTitleResId = null,
            descResId = R.string.tip_trip_optimization_description,
            imageResId = R.drawable.tip_optimization,
            thumbnailImageResId = R.drawable.tip_optimization_thumbnail
        )

        TipType.MINUTES_BONUS -> InformationAndTip(
            titleResId = R.string.tip_minutes_bonus_title,
            shortTitleResId = null,
            descResId = R.string.tip_minutes_bonus_description,
            imageResId = R.drawable.photo_minute_bonus,
            thumbnailImageResId = R.drawable.photo_minutes_bonus_thumbnail
        )
    }
}
