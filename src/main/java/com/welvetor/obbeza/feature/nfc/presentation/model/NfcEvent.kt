/*
 * Closed set of outcomes sent to the NFC association screen; being sealed, a `when` over it can be
 * exhaustive. Result cases carry string resource ids for title and description, so the receiver
 * resolves the text.
 */
package com.welvetor.obbeza.feature.nfc.presentation.model

import androidx.annotation.StringRes

sealed class NfcEvent {
    data class AgentNotInstalled(val isUpdate: Boolean) : NfcEvent()
    object NfcAssociationAllowed : NfcEvent()
    object NfcNotEnabled : NfcEvent()
    object NfcCappingReached : NfcEvent()
    data class NfcAssociationAlreadyDone(
        @StringRes val titleResId: Int,
        @StringRes val descResId: Int
    ) : NfcEvent()
    data class NfcAssociationSuccess(
        @StringRes val titleResId: Int,
        @StringRes val descResId: Int
    ) : NfcEvent()
    /**
     * Unlike the other result cases, a failure also carries isNewSmartphone alongside its two
     * resource ids.
     */
    data class NfcAssociationFailed(
        @StringRes val titleResId: Int,
        @StringRes val descResId: Int,
        val isNewSmartphone: Boolean
    ) : NfcEvent()
    data class NfcAssociationImpossible(
        @StringRes val titleResId: Int,
        @StringRes val descResId: Int
    ) : NfcEvent()
}
