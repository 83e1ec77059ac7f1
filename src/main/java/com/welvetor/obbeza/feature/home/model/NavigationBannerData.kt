/*
 * Pairs a drawable resource ID with text and distance, both plain Strings.
 */
package com.welvetor.obbeza.feature.home.model

import androidx.annotation.DrawableRes

data class NavigationBannerData(@DrawableRes val stepImageId: Int, val text: String, val distance: String)
