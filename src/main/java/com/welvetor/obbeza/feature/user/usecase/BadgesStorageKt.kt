package com.welvetor.obbeza.feature.user.usecase

/**
 * Storage key for the JSON record of the user's badges.
 */
internal const val BADGE_STORAGE_KEY = "badges"
