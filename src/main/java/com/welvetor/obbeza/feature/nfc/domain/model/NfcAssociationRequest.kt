/*
 * Immutable data holder for an NFC association's inputs; only accessId may be null.
 */
package com.welvetor.obbeza.feature.nfc.domain.model

data class NfcAssociationRequest(
    val customerInternalCode: String,
    val accessId: String?,
    val cappingValue: Int,
    val duringSubscription: Boolean,
    val isNewSmartphone: Boolean
)
