/*
 * Declares a view model that holds a nullable user and handles giving up NFC. It also declares
 * view capabilities that add loading and NFC tutorial display to the NFC association ones.
 */
package com.welvetor.obbeza.views.tunnel.success.presentation

import com.welvetor.obbeza.feature.nfc.presentation.INfcAssociationContract
import fr.jalterix.corelibrary.data.user.User

interface IOfferSubscriptionSuccessContract {

    interface ViewModel {
        var user: User?
        fun onGivingUpNfc()
    }

    interface ViewCapabilities : INfcAssociationContract.ViewCapabilities {
        fun showLoading(isLoading: Boolean)
        fun showNfcTutorial()
    }
}
