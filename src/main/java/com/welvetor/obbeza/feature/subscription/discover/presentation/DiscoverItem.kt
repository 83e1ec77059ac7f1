package com.welvetor.obbeza.feature.subscription.discover.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvetor.obbeza.core.ui.R

/**
 * The pages of the discover carousel shown after a subscription, in page order: the service's
 * features, with the pictures and texts of the matching tips.
 */
enum class DiscoverItem(
    @DrawableRes val backgroundImageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
) {
    HUMANIZED_STATION(R.drawable.photo_human_station, R.string.tip_station_humanized_title, R.string.tip_station_humanized_description),
    PREDICTION(R.drawable.photo_predictif, R.string.tip_predictive_mode_title, R.string.tip_predictive_mode_description),
    MINUTES_BONUS(R.drawable.photo_minute_bonus, R.string.tip_minutes_bonus_title, R.string.tip_minutes_bonus_description),
    REPORTING(R.drawable.photo_reporting, R.string.tip_reporting_title, R.string.tip_reporting_description),
}
