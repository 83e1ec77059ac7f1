package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import kotlinx.serialization.Serializable

/**
 * Sealed, so every `when` over Screen must handle each subtype; adding a destination forces those
 * matches to be updated.
 */
sealed class Screen {
    /**
     * Écran 3 du signalement, avec sous-catégorie.
     */
    @Serializable
    data class SellaRelStep3(
        val stationId: String,
        val stationName: String,
        val subCategory: ReportSubCategoryNav,
    ) : Screen()

    /**
     * Écran de succès du signalement.
     */
    @Serializable
    data class SellaRelSuccess(
        val stationId: String,
        val stationName: String,
        val subCategory: ReportSubCategoryNav,
        val description: String? = null,
        val dockingId: String? = null,
    )

    /**
     * Carries no arguments, so one serializable instance serves every navigation here.
     */
    @Serializable
    data object Subscribe : Screen()
}
