/*
 * Holds step 2's chosen case and typed text, and works out whether the button is enabled.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2

import com.welvetor.obbeza.common.model.report.ReportSpecificCase

data class DamagedBikeStep2State(
    val selectedSpecificCase: ReportSpecificCase? = null,
    val description: String? = null
) {
    /**
     * Computed once per instance; copy builds a new instance, so the value follows each update.
     */
    val isCtaEnabled =
        selectedSpecificCase != null || description != null && description.isNotEmpty()
}
