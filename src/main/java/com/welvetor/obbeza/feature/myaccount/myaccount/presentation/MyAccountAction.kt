/*
 * Defines the closed set of actions for the my-account presentation layer as one sealed interface.
 * Data objects are singletons that carry no payload and compare equal by type, while data classes
 * carry a value and compare by that value. The actions hold Booleans, an offer id or an offer
 * target.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData

/**
 * Because the interface is sealed, a `when` over MyAccountAction can be exhaustive without an else
 * branch, so adding an action makes such a `when` fail to compile until it handles the new case.
 */
sealed interface MyAccountAction {
    data object Init : MyAccountAction

    data object OnChangePaymentMeansFinished : MyAccountAction

    data object StartRefresh : MyAccountAction

    /**
     * Each of the six toggle actions below carries a single non-null Boolean.
     */
    data class OnMailTripEndChanged(val newValue: Boolean) : MyAccountAction

    data class OnMailNewsChanged(val newValue: Boolean) : MyAccountAction

    data class OnResubscribedChanged(val newValue: Boolean) : MyAccountAction

    data class OnNotificationTripEndChanged(val newValue: Boolean) : MyAccountAction

    data class OnNotificationCurrentTripChanged(val newValue: Boolean) : MyAccountAction

    data class OnNotificationFavoriteStationsChanged(val newValue: Boolean) : MyAccountAction

    data object OnModifyPaymentMeanClicked : MyAccountAction

    data object OnModifyPersonalDataClicked : MyAccountAction

    data object OnModifyPasswordClicked : MyAccountAction

    data object OnTutorialUnlockMeanClicked : MyAccountAction

    data object OnSynchronizeNfcOrLostPhoneClicked : MyAccountAction

    data object OnSuppressAccountClicked : MyAccountAction

    data object OnSeeInvoicesClicked : MyAccountAction

    data object OnChangeUnlockMeanClicked : MyAccountAction

    /**
     * The offer id is a plain String, and nothing here checks its format or emptiness.
     */
    data class OnOfferInfoClicked(val offerId: String) : MyAccountAction

    /**
     * Carries a nested Target type from DisplayedMyOfferData instead of a String.
     */
    data class OnMyOfferCtaClicked(val target: DisplayedMyOfferData.Target) : MyAccountAction
    data object OnChangeOfferPopupValidated : MyAccountAction

    data object OnSwitchToNfcClicked : MyAccountAction
    data object OnCancelSwitchToNfcUnlockMeanClicked : MyAccountAction
}
