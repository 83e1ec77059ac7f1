package com.welvetor.obbeza.common.model.user

/**
 * Changing this string breaks lookups of entries written under the old key.
 */
const val KEY_NOTIFICATION_FAVORITE_STATIONS = "notificationFavoriteStations"
