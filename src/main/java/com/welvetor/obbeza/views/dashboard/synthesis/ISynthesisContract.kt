package com.welvetor.obbeza.views.dashboard.synthesis

import com.welvetor.obbeza.feature.nfc.presentation.INfcAssociationContract

import fr.jalterix.corelibrary.data.user.User

interface ISynthesisContract {
    interface ViewModel {
        var user: User?
    }

    /**
     * Extends the NFC association view contract, so a screen implementing it must handle the NFC
     * association callbacks as well as the synthesis dialogs below.
     */
    interface ViewCapabilities: INfcAssociationContract.ViewCapabilities {
        /**
         * Show loading state while a smartphone association is in progress.
         * @param isLoading if true, show loading state, if false, hide it.
         */
        fun showLoading(isLoading: Boolean)

        /**
         * Open tutorial explaining how to unlock a bike with NFC.
         */
        fun showNfcTutorial()

        /**
         * Called when user clicks on "lost smartphone" link.
         */
        fun onSmartphoneLostClicked()

        /**
         * Shows a popup to tell user he will now be able to pair another smartphone.
         */
        fun showLostSmartphoneMessage()

        /**
         * Shows a popup to tell user he previously paired the max number of smartphones possible with his account.
         */
        fun showMaxNumberOfPairingReachedMessage()
    }
}
