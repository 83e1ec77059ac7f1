/*
 * Carries the identifiers, paired-device count and context flags for one NFC association request.
 */
package com.welvetor.obbeza.nfc.domain.model

data class NfcRequest(
    val customerInternalCode: String,
    val accessId: String,
    val pairedDeviceCount: Int,
    val duringSubscription: Boolean,
    val isNewSmartphone: Boolean
)
