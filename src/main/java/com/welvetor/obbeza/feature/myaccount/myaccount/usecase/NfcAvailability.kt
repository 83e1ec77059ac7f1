/*
 * Reports whether the device exposes a default NFC adapter, returning false when the NFC system
 * service is missing or not an NfcManager.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase

import android.content.Context
import android.nfc.NfcManager
import javax.inject.Inject

class NfcAvailability @Inject constructor(
    private val context: Context
) {
    operator fun invoke(): Boolean {
        val nfcManager: NfcManager? = context
            .getSystemService(Context.NFC_SERVICE) as? NfcManager
        return nfcManager?.defaultAdapter != null
    }
}
