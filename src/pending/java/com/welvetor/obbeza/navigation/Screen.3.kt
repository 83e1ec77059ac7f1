package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.cgau.CgauType
import kotlinx.serialization.Serializable

sealed class Screen {

    @Serializable data object Loading : Screen()

    @Serializable data object Error : Screen()

    @Serializable data object Login : Screen()

    @Serializable data class Cgau(val type: CgauType) : Screen()

    @Serializable data object ForgotPassword : Screen()

    @Serializable data object Register : Screen()

    /**
     * Only Home, Account, AnomalyStep2 and ResetPassword extend User, so an is User check matches
     * just these four.
     */
    @Serializable sealed class User : Screen()

    @Serializable data object Home : User()

    @Serializable data object Account : User()

    /**
     * savedReport defaults to empty, so opening a new report needs only bikeId.
     */
    @Serializable data class DamagedBikeStep1(val bikeId: String, val savedReport: List<String> = emptyList()) : Screen()

    @Serializable data object AnomalyStep2 : User()

    @Serializable data object Contact : Screen()

    @Serializable data object ResetPassword : User()

    @Serializable data object ChangePaymentMeans : Screen()

    @Serializable data object ChangePaymentMeansInAccount : Screen()

}
