/*
 * Immutable UI state for step three: a one-shot navigation event, a busy flag and the report
 * entries carried between steps.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3

import com.welvetor.obbeza.core.common.util.SingleDataEvent

data class DamagedBikeStep3State(
    val goToPage: SingleDataEvent<Destination> = SingleDataEvent(),
    val inFlight: Boolean = false,
    val savedReport: List<String> = emptyList(),
) {
    enum class Destination {
        SUCCESS,
        STEP1
    }
}
