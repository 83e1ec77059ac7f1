package com.welvetor.obbeza.nfc.service

import android.app.Activity

import com.welvetor.obbeza.nfc.domain.model.NfcEvent
import com.welvetor.obbeza.nfc.domain.model.NfcRequest

/** Associates a smartphone with an emulated NFC card. */
interface NfcService {

  /** Creates an emulated card to associate to a smartphone. */
  suspend fun associateSmartphone(nfcRequest: NfcRequest): NfcEvent?

  /** Installs the NFC agent, then notifies the user. */
  fun installNfcAgentThenNotify(
    activity: Activity,
    notificationTitle: String,
    notificationContent: String,
  )
}
