/*
 * Holds the NFC screen's UI state: the spinner flag, the dialog event to show and the current
 * user.
 */
package com.welvetor.obbeza.nfc.presentation

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.nfc.domain.model.NfcEvent

data class NfcState(
  val inFlight: Boolean = false,
  val nfcEvent: NfcEvent? = null,
  val user: User? = null
)
