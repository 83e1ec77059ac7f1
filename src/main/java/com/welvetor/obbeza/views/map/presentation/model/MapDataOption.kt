/*
 * Lists the data modes for the map: real time, or a prediction 30 or 60 minutes ahead.
 */
package com.welvetor.obbeza.views.map.presentation.model

enum class MapDataOption {
    REAL_TIME,
    PREDICTIVE_30_MIN,
    PREDICTIVE_60_MIN
}
