/*
 * Holds the map filter together with whether the predictive option is enabled and which data
 * option it uses.
 */
package com.welvetor.obbeza.views.home.presentation.model

import com.welvetor.obbeza.views.map.presentation.model.MapDataOption
import com.welvetor.obbeza.views.map.presentation.model.MapFilter

data class MapFilterViewState(

    val filter : MapFilter,
    val isPredictiveOptionEnabled : Boolean,
    val predictiveOption :MapDataOption

)
