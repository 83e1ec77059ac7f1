/*
 * Turns an association request into an NfcEvent by checking the paired-device cap, then asking
 * NfcMelrodexManager to create an emulated card and mapping each NfcMelrodexEvent to a domain
 * event. Agent installation is handed straight to the manager.
 */
package com.welvetor.obbeza.nfc.service

import android.app.Activity

import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent
import com.welvetor.obbeza.nfc.data.NfcMelrodexManager
import com.welvetor.obbeza.nfc.domain.model.NfcEvent
import com.welvetor.obbeza.nfc.domain.model.NfcRequest
import com.welvetor.obbeza.nfc.domain.usecase.IsNfcCappingReached

import javax.inject.Inject

class NfcServiceMelrodex
@Inject
constructor(
  private val melrodexManager: NfcMelrodexManager,
  private val isNfcCappingReached: IsNfcCappingReached,
) : NfcService {

  override suspend fun associateSmartphone(nfcRequest: NfcRequest): NfcEvent? {
    // The cap check runs first, so when it reports the cap reached, the manager is never asked to
    // create a card.
    if (isNfcCappingReached.execute(nfcRequest.pairedDeviceCount)) {
      return NfcEvent.NfcCappingReached
    }
    with(nfcRequest) {
      // Creation failures, deletion failures, connectivity issues and temporary failures all
      // collapse into one NfcAssociationFailed, which carries the request's duringSubscription and
      // isNewSmartphone flags.
      when (melrodexManager.createEmulatedCard(customerInternalCode, accessId)) {
        NfcMelrodexEvent.TagMissing -> return NfcEvent.TagMissing
        NfcMelrodexEvent.AgentNotInstalled -> return NfcEvent.AgentNotInstalled
        NfcMelrodexEvent.AgentNeedUpdate -> return NfcEvent.AgentNeedUpdate
        NfcMelrodexEvent.NfcNotEnabled -> return NfcEvent.NfcNotEnabled
        is NfcMelrodexEvent.TagAlreadyExists -> return NfcEvent.NfcAssociationAlreadyDone
        is NfcMelrodexEvent.TagCreated -> return NfcEvent.NfcAssociationSuccess(isNewSmartphone)
        is NfcMelrodexEvent.TagCreationFailed,
        is NfcMelrodexEvent.TagDeletionFailed,
        NfcMelrodexEvent.ConnectivityIssue,
        NfcMelrodexEvent.TemporaryFailure ->
          return NfcEvent.NfcAssociationFailed(duringSubscription, isNewSmartphone)
        NfcMelrodexEvent.DeviceNotCompatible -> return NfcEvent.DeviceNotCompatible
        NfcMelrodexEvent.MmiMisconfigured -> return NfcEvent.NfcAssociationImpossible(duringSubscription)
        // When the manager gives no event, the caller gets null rather than a domain event.
        null -> return null
      }
    }
  }

  override fun installNfcAgentThenNotify(
    activity: Activity,
    notificationTitle: String,
    notificationContent: String,
  ) {
    melrodexManager.installMelrodexAgentThenNotify(
      activity,
      notificationTitle,
      notificationContent,
    )
  }
}
