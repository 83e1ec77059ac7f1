/*
 * Maps four Station.State values to WorkStep ONE through FOUR in order, and every other state
 * yields null, which callers must handle.
 */
@file:JvmName("WorkStepKt")

package com.welvetor.obbeza.feature.home.model

import com.welvetor.obbeza.common.model.station.Station

val Station.State.workStep: WorkStep?
    get() = when (this) {
        Station.State.Planned -> WorkStep.ONE
        Station.State.WorkInProgress -> WorkStep.TWO
        Station.State.Electrification -> WorkStep.THREE
        Station.State.Commissioning -> WorkStep.FOUR
        else -> null
    }
