/*
 * Holds the account screen's state as an immutable value whose defaults describe a first load with
 * blank user fields. The loader value drives two derived flags, and the update methods return
 * copies rather than changing this instance. The preferences update marks the state as in flight,
 * while the favourite-stations update leaves the loader as it is.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData
import com.welvetor.obbeza.feature.myaccount.myaccount.model.UploadedPreferences

/**
 * A fresh default instance starts in INITIAL_LOADING, so both derived flags read true before any
 * data arrives.
 */
data class MyAccountState(
    val loader: Loader = Loader.INITIAL_LOADING,
    val userName: String = "",
    val login: String = "",
    val email: String = "",
    val displayedUnlockData: DisplayedUnlockData = DisplayedUnlockData(
        false,
        false,
        false,
        null,
        ResourceIds.drawable.code,
        false,
        false,
        ResourceIds.string.empty_string,
        "",
        false,
        false,
        DisplayedUnlockData.TutorialTarget.CARD,
        false,
        ResourceIds.string.empty_string,
        false
    ),
    val displayedMyOfferData: DisplayedMyOfferData = DisplayedMyOfferData(),
    val displayedPaymentMean: DisplayedPaymentMean = DisplayedPaymentMean(),
    val uploadedPreferences: UploadedPreferences = UploadedPreferences(false, false, false, false, false),
    val notificationFavoriteStations: Boolean = false,
    val showChangeOfferPopup: SingleEvent = SingleEvent(),
    val showNoUpgradeOfferPopUp: SingleEvent = SingleEvent(),
) {
    /**
     * Body properties are evaluated in the constructor, and copy runs the constructor again, so
     * these flags always follow the loader.
     */
    val isLoading: Boolean = Loader.NONE != loader
    /**
     * PULL_TO_REFRESH makes isLoading true but this false; INITIAL_LOADING makes both true.
     */
    val isInFlightOrInitialLoading: Boolean =
        loader == Loader.INITIAL_LOADING || loader == Loader.IN_FLIGHT

    enum class Loader { NONE, INITIAL_LOADING, IN_FLIGHT, PULL_TO_REFRESH }

    /** The preferences being saved, shown at once while the save is in flight. */
    fun updateInFlightPreferences(uploadedPreferences: UploadedPreferences) =
        copy(loader = Loader.IN_FLIGHT, uploadedPreferences = uploadedPreferences)

    /** The favourite-stations flag, stored on the device only; no loader waits for it. */
    fun updateInFlightNotificationFavoriteStation(notify: Boolean) =
        copy(notificationFavoriteStations = notify)
}
