/*
 * NFC counts as supported only on Lollipop or later, when the device reports a default NfcAdapter.
 */
package com.welvetor.obbeza.feature.nfc.domain.usecase

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build

class IsNfcSupportedUseCase {

    fun execute(context: Context) =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && NfcAdapter.getDefaultAdapter(context) != null
}
