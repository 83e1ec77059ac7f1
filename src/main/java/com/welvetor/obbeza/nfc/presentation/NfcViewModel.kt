/*
 * Turns NfcAction inputs from the NFC screen into NfcState updates and one-off events. From
 * construction on, it copies the user stream from UserService into state, so an association
 * request reads the latest user without waiting. Association builds an NfcRequest from that user
 * and the action's flags, calls NfcService, and stores the returned event for the dialog. Agent
 * install goes to NfcService and the tutorial request becomes an Event; neither changes state.
 */
package com.welvetor.obbeza.nfc.presentation

import android.content.res.Resources

import androidx.lifecycle.viewModelScope

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.nfc.domain.model.NfcEvent
import com.welvetor.obbeza.nfc.domain.model.NfcRequest
import com.welvetor.obbeza.nfc.service.NfcService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NfcViewModel @Inject constructor(
  private val nfcService: NfcService,
  private val userService: UserService,
  private val resources: Resources
) : BaseViewModel<NfcState, NfcViewModel.Event>(
  NfcState()
) {
  /**
   * The collection runs for the ViewModel's lifetime in viewModelScope, so state.user follows each
   * emission, including null.
   */
  init {
    viewModelScope.launch {
      userService.user.collect { onUserUpdated(it) }
    }
  }

  fun onAction(action: NfcAction) {
    when (action) {
      NfcAction.OnDialogDismiss -> updateState { copy(nfcEvent = null) }
      NfcAction.OnTutorialClicked -> sendEvent(Event.OnTutorialClicked)
      is NfcAction.OnAgentInstallClicked -> {
        nfcService.installNfcAgentThenNotify(
          action.activity,
          resources.getString(R.string.nfc_push_agent_title),
          resources.getString(R.string.nfc_push_agent_desc)
        )
      }

      is NfcAction.OnAssociateSmartphone -> {
        val user = currentState.user
        // If no user has arrived yet, no request is sent and the dialog shows
        // NfcAssociationImpossible instead, keeping the action's subscription flag.
        if (user != null) {
          val body = NfcRequest(
            user.customerInternalCode,
            user.nfcAccessId,
            user.nfcPairedDeviceCount,
            action.duringSubscription,
            action.isNewSmartphone,
          )

          // inFlight is set before the request starts, so the spinner shows at once. The second
          // block passed to runCoroutineIO clears it and shows the association's result.
          updateState { copy(inFlight = true) }

          runCoroutineIO(
            { nfcService.associateSmartphone(body) },
            { event ->
              updateState { copy(inFlight = false) }
              handleNfcEvent(event)
            }
          )
        } else {
          updateState { copy(nfcEvent = NfcEvent.NfcAssociationImpossible(action.duringSubscription)) }
        }
      }
    }
  }

  /**
   * A null event clears nfcEvent, so NfcView shows no dialog after an association that returns
   * nothing.
   */
  private fun handleNfcEvent(event: NfcEvent?) {
    updateState { copy(nfcEvent = event) }
  }

  private fun onUserUpdated(user: User?) {
    updateState { copy(user = user) }
  }

  sealed interface Event {
    data object OnTutorialClicked : Event
  }
}
