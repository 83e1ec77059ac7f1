package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.report.ReportType
import kotlinx.serialization.Serializable

// Navigation screens, among them those for resetting a password, scanning a bike code,
// and searching.
sealed class Screen {

    /**
     * Serializable, like its siblings, so the screen and its arguments can be encoded.
     */
    @Serializable
    data object ResetPassword : Screen()

    @Serializable
    data class ResetPasswordDone(val login: String) : Screen()

    @Serializable
    data class ScanBikeCode(val reportType: ReportType) : Screen()

    @Serializable
    data class Search(
        val shouldSearchStation: Boolean,
        val shouldShowRecentSearch: Boolean,
        val withLimitBoundary: Boolean,
        val searchOnlyAddress: Boolean,
    ) : Screen()

}
