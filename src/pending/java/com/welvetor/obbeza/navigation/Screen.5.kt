package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import kotlinx.serialization.Serializable

sealed class Screen {

    @Serializable
    data object Login : Screen()

    @Serializable
    data class DamagedBikeSuccess(
        val bikeId: String,
        val subCategory: ReportSubCategoryNav,
        val savedReport: List<String>,
    ) : Screen()

    @Serializable
    data object Dashboard : Screen()

    @Serializable
    data class DashboardOfferDetail(val offerId: String) : Screen()

    @Serializable
    data object ProfileSettings : Screen()

    @Serializable
    data object ServicesSettings : Screen()


    @Serializable
    data object EditProfileSettings : Screen()

    @Serializable
    data object Profile : Screen()

    @Serializable
    data object StaticPage : Screen()

    @Serializable
    data object Discover : Screen()

    @Serializable
    data object FavoriteStation : Screen()

    @Serializable
    data object DeleteAccount : Screen()

    @Serializable
    data object DeleteAccountSuccess : Screen()

    @Serializable
    data object ForceUpdate : Screen()

    /**
     * Built from the class name only, so arguments are dropped: DashboardOfferDetail("42") and
     * DashboardOfferDetail("7") both give "DashboardOfferDetail".
     */
    val route: String
        get() = this::class.java.simpleName
}
