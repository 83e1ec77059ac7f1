package com.welvetor.obbeza.core.ui.util

/**
 * Maximum length of a favorite station label.
 */
const val FAVORITE_STATION_LABEL_MAX_LENGTH = 66
