/*
 * Contract for installing the Melrodex agent and for creating an emulated card, which reports its
 * outcome as an NfcMelrodexEvent.
 */
package com.welvetor.obbeza.nfc.data

import android.app.Activity

interface NfcMelrodexManager {

    fun installMelrodexAgentThenNotify(
        activity: Activity,
        notificationTitle: String,
        notificationContent: String
    )

    /**
     * The result is nullable, so callers must handle null separately from the event cases.
     */
    suspend fun createEmulatedCard(
        customerInternalCode: String,
        accessId: String
    ): NfcMelrodexEvent?
}
