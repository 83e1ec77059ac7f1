/*
 * Defines the contract between the NFC pairing screen and its view model: the view calls the
 * ViewModel methods and reads nfcEvent and isAssociatingDevice as LiveData.
 * ViewCapabilities.handleNfcEvent is the view side that takes an NfcEvent. associateSmartphone
 * defaults isNewSmartphone to false, so callers may omit it.
 */
package com.welvetor.obbeza.feature.nfc.presentation

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.welvetor.obbeza.feature.nfc.presentation.model.NfcEvent

import fr.jalterix.corelibrary.data.user.User

interface INfcAssociationContract {

    interface ViewModel {

        val nfcEvent: LiveData<NfcEvent>

        val isAssociatingDevice: LiveData<Boolean>

        fun associateSmartphone(user: User?, duringSubscription: Boolean, isNewSmartphone: Boolean = false)

        fun getAgentInstallPopup(activity: FragmentActivity, isUpdate: Boolean): AlertDialog.Builder

        fun onAgentInstalled()

        fun onSmartphoneLost(user: User?)

        fun openNfcSettings()
    }

    interface ViewCapabilities {

        fun handleNfcEvent(event: NfcEvent)
    }
}
