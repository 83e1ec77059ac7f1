/*
 * Defines the closed set of outcomes for tag, agent and NFC operations: objects for outcomes that
 * carry no data, and data classes for the two failures that may include a MelrodexError.
 */
package com.welvetor.obbeza.nfc.data

import com.melrodex.nfclib.response.MelrodexError

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class NfcMelrodexEvent {
    data object TagMissing : NfcMelrodexEvent()
    data object TagAlreadyExists : NfcMelrodexEvent()
    data object MmiMisconfigured : NfcMelrodexEvent()
    data object ConnectivityIssue : NfcMelrodexEvent()
    data object AgentNotInstalled : NfcMelrodexEvent()
    data object AgentNeedUpdate : NfcMelrodexEvent()
    data object NfcNotEnabled : NfcMelrodexEvent()
    data object DeviceNotCompatible : NfcMelrodexEvent()
    data object TemporaryFailure : NfcMelrodexEvent()
    data object TagCreated : NfcMelrodexEvent()
    /**
     * Failures may carry no MelrodexError; the error defaults to null.
     */
    data class TagCreationFailed(val error: MelrodexError? = null) : NfcMelrodexEvent()
    data class TagDeletionFailed(val error: MelrodexError? = null) : NfcMelrodexEvent()
}
