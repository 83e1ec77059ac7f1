/*
 * Carries optional bike and dock counts, each null when not supplied.
 */
package com.welvetor.obbeza.common.model.forecast

data class Forecast(val bikeCount: Int? = null, val dockCount: Int? = null)
