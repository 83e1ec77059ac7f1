/*
 * Lists the two forecast horizons, each paired with a fixed string value.
 */
package com.welvetor.obbeza.views.map.domain.model

enum class PredictiveTimeOption(val rawValue: String) {
    IN_30_MIN("in-30-minutes"),
    IN_60_MIN("in-60-minutes")
}
