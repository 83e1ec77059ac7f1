package com.welvetor.obbeza.feature.badge.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Badge display data: string and drawable ids plus a ready-made description string.
 */
data class DisplayedBadge(
    @StringRes val levelResId: Int,
    @StringRes val nameResId: Int,
    @DrawableRes val iconResId: Int,
    val dialogDesc: String
)
