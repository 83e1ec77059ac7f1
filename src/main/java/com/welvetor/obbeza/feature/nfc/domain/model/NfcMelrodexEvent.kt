/*
 * Closed hierarchy of Melrodex NFC events; because the class is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.welvetor.obbeza.feature.nfc.domain.model

import com.melrodex.nfclib.WayTag
import com.melrodex.nfclib.response.MelrodexError

sealed class NfcMelrodexEvent {
    /**
     * Both tag events carry the WayTag, and as data classes they compare equal when their tags are
     * equal.
     */
    data class TagCreated(val wayTag: WayTag) : NfcMelrodexEvent()
    data class TagAlreadyExists(val wayTag: WayTag) : NfcMelrodexEvent()
    /**
     * Both failure events default error to null when no MelrodexError is available.
     */
    data class TagCreationFailed(val error: MelrodexError? = null) : NfcMelrodexEvent()
    data class TagDeletionFailed(val error: MelrodexError? = null) : NfcMelrodexEvent()
    /**
     * Cases without a payload are singleton objects, so they match by identity.
     */
    object DeviceNotCompatible : NfcMelrodexEvent()
    object AgentNotInstalled : NfcMelrodexEvent()
    object AgentNeedUpdate : NfcMelrodexEvent()
    object ConnectivityIssue : NfcMelrodexEvent()
    object NfcNotEnabled : NfcMelrodexEvent()
    object TemporaryFailure : NfcMelrodexEvent()
    object MmiMisconfigured : NfcMelrodexEvent()
}
