/*
 * Decides whether this phone can be paired for NFC and turns the outcome into one NfcEvent for the
 * screen. execute checks NFC support first, then the capping count, and only if both pass asks
 * NfcMelrodexManager to create an emulated card. mapMelrodexEvent then turns each NfcMelrodexEvent
 * into a dialog event with string resources, and getFailureDescription picks the failure text.
 */
package com.welvetor.obbeza.feature.nfc.domain.usecase

import android.content.Context

import com.welvetor.obbeza.R
import com.welvetor.obbeza.feature.nfc.data.NfcMelrodexManager
import com.welvetor.obbeza.feature.nfc.domain.model.NfcAssociationRequest
import com.welvetor.obbeza.feature.nfc.domain.model.NfcMelrodexEvent
import com.welvetor.obbeza.feature.nfc.presentation.model.NfcEvent
import com.melrodex.nfclib.WayTagManager

import io.reactivex.Single

class AssociateSmartphoneUseCase {

    /**
     * Returns a Single that emits one event, and the two early refusals are emitted at once
     * without touching the WayTagManager. The order of checks matters: a phone without NFC support
     * is reported as impossible even if its capping is also reached.
     */
    fun execute(
        wayTagManager: WayTagManager,
        nfcAssociationRequest: NfcAssociationRequest,
        context: Context
    ): Single<NfcEvent> {
        return if (IsNfcSupportedUseCase().execute(context).not()) {
            Single.just(
                NfcEvent.NfcAssociationImpossible(
                    R.string.nfc_dialog_phone_impossible_title,
                    R.string.nfc_dialog_phone_impossible_desc
                )
            )
        } else if (IsNfcCappingReachedUseCase().execute(nfcAssociationRequest.cappingValue)) {
            // For example, a cappingValue of 3 or more gives the capping-reached dialog, and no
            // card is created.
            Single.just(
                NfcEvent.NfcAssociationImpossible(
                    R.string.nfc_dialog_pairing_capping_reached_title,
                    R.string.nfc_dialog_pairing_capping_reached_desc
                )
            )
        } else {
            // Errors from createEmulatedCard are not mapped here; they reach the subscriber as an
            // error of the Single.
            NfcMelrodexManager.createEmulatedCard(
                wayTagManager,
                nfcAssociationRequest.customerInternalCode,
                nfcAssociationRequest.accessId
            )
                .map { mapMelrodexEvent(nfcAssociationRequest, this, it) }
        }
    }

    private fun mapMelrodexEvent(
        nfcAssociationRequest: NfcAssociationRequest,
        useCase: AssociateSmartphoneUseCase,
        event: NfcMelrodexEvent
    ): NfcEvent =
        when (event) {
            // The Boolean is false for a missing agent and true only when the installed agent
            // needs an update.
            NfcMelrodexEvent.AgentNotInstalled -> NfcEvent.AgentNotInstalled(false)
            NfcMelrodexEvent.AgentNeedUpdate -> NfcEvent.AgentNotInstalled(true)
            NfcMelrodexEvent.NfcNotEnabled -> NfcEvent.NfcNotEnabled
            is NfcMelrodexEvent.TagAlreadyExists -> NfcEvent.NfcAssociationAlreadyDone(
                R.string.nfc_dialog_same_phone_title,
                R.string.nfc_dialog_same_phone_desc
            )
            is NfcMelrodexEvent.TagCreated -> NfcEvent.NfcAssociationSuccess(
                if (nfcAssociationRequest.isNewSmartphone) {
                    // The title differs for a new smartphone, but the description is the same in
                    // both cases.
                    R.string.nfc_dialog_new_smartphone_associated_title
                } else {
                    R.string.nfc_dialog_smartphone_associated_title
                },
                R.string.nfc_dialog_smartphone_associated_desc
            )
            is NfcMelrodexEvent.TagCreationFailed,
            is NfcMelrodexEvent.TagDeletionFailed,
            NfcMelrodexEvent.ConnectivityIssue,
            NfcMelrodexEvent.TemporaryFailure -> NfcEvent.NfcAssociationFailed(
                R.string.nfc_dialog_smartphone_association_failure_title,
                useCase.getFailureDescription(nfcAssociationRequest.duringSubscription),
                nfcAssociationRequest.isNewSmartphone
            )
            // The four failure events above yield NfcAssociationFailed carrying isNewSmartphone,
            // whereas an incompatible device gets the same dialog as a phone without NFC support.
            NfcMelrodexEvent.DeviceNotCompatible -> NfcEvent.NfcAssociationImpossible(
                R.string.nfc_dialog_phone_impossible_title,
                R.string.nfc_dialog_phone_impossible_desc
            )
            // A misconfigured MMI is reported as impossible, but with the generic failure title
            // and the subscription-dependent description.
            NfcMelrodexEvent.MmiMisconfigured -> NfcEvent.NfcAssociationImpossible(
                R.string.nfc_dialog_smartphone_association_failure_title,
                useCase.getFailureDescription(nfcAssociationRequest.duringSubscription)
            )
        }

    /**
     * true selects the during-subscription text and false the standard one; NfcViewModel makes the
     * same choice in createFailureEvent.
     */
    private fun getFailureDescription(isDuringSubscription: Boolean) = if (isDuringSubscription) {
        R.string.nfc_dialog_smartphone_association_failure_during_subscription_desc
    } else {
        R.string.nfc_dialog_smartphone_association_failure_desc
    }
}
