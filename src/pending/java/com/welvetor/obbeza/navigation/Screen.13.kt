package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.navigation.model.TripNav
import kotlinx.serialization.Serializable

sealed class Screen {
    @Serializable
    data object Stations : Screen()

    /**
     * When initialTab is absent from the encoded form, it falls back to 0. By default
     * kotlinx.serialization also leaves it out when it equals 0.
     */
    @Serializable
    data class Alerts(val initialTab: Int = 0) : Screen()

    @Serializable
    data object Settings : Screen()

    @Serializable
    data object About : Screen()

    @Serializable
    data object Press : Screen()

    @Serializable
    data object DataSources : Screen()

    @Serializable
    data object OpenSourceLicenses : Screen()

    @Serializable
    data object StationStatusConfig : Screen()

    @Serializable
    data object Onboarding : Screen()

    @Serializable
    data object Account : Screen()

    @Serializable
    data object Byok : Screen()

    @Serializable
    data object ByokAdvanced : Screen()

    @Serializable
    data object Manage : Screen()

    @Serializable
    data object Trips : Screen()

    /**
     * TripNav is carried whole, so any field added to it also changes this screen's encoded form.
     */
    @Serializable
    data class TripDetail(val trip: TripNav) : Screen()

    @Serializable
    data class DeleteTrip(val tripId: String, val inProgress: Boolean) : Screen()

    /**
     * Both bounds are plain Long values, and no ordering between them is enforced here.
     */
    @Serializable
    data class DeleteDateRange(val startMs: Long, val endMs: Long) : Screen()

    @Serializable
    data object DeleteAll : Screen()

    @Serializable
    data object Upgrade : Screen()

    @Serializable
    data class Tip(val tipType: TipType) : Screen()

    @Serializable
    data object Paywall : Screen()

    @Serializable
    data object Maps : Screen()

    @Serializable
    data object DiagnosticsIndex : Screen()

    @Serializable
    data object AlertsHistory : Screen()

    @Serializable
    data object ControlledStationsHelp : Screen()

    @Serializable
    data object ControlledStationsHistory : Screen()

    @Serializable
    data object TripsHelp : Screen()

    @Serializable
    data object TripsWhatTracked : Screen()

    @Serializable
    data object AlertsHelp : Screen()

    @Serializable
    data object TutorialHome : Screen()

    @Serializable
    data class Tutorial(val tutorialType: TutorialType) : Screen()

    @Serializable
    data object Backups : Screen()

    @Serializable
    data object BackupSignIn : Screen()

    @Serializable
    data object BackupReceipt : Screen()

    @Serializable
    data object SecuritySettings : Screen()

}
