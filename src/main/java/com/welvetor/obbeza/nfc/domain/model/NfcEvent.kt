/*
 * Defines the closed set of NFC association outcomes. Because the interface is sealed, a when over
 * NfcEvent must handle every case. The three data classes carry the duringSubscription and
 * isNewSmartphone flags that apply to them.
 */
package com.welvetor.obbeza.nfc.domain.model

sealed interface NfcEvent {
    data object AgentNotInstalled : NfcEvent
    data object AgentNeedUpdate : NfcEvent
    data object NfcNotEnabled : NfcEvent
    data object DeviceNotCompatible : NfcEvent
    data object TagMissing : NfcEvent
    data object NfcAssociationAlreadyDone : NfcEvent
    data object NfcCappingReached : NfcEvent
    data class NfcAssociationImpossible(val duringSubscription: Boolean) : NfcEvent
    data class NfcAssociationSuccess(val isNewSmartphone: Boolean) : NfcEvent
    data class NfcAssociationFailed(val duringSubscription: Boolean, val isNewSmartphone: Boolean) :
        NfcEvent
}
