/*
 * Runs NFC smartphone pairing for the screen and exposes its outcome as LiveData.
 * associateSmartphone builds an NfcAssociationRequest from the user, remembers it and hands it to
 * startAssociation. startAssociation subscribes to AssociateSmartphoneUseCase, sets
 * isAssociatingDevice around the call and posts the resulting NfcEvent. The remembered request
 * lets onAgentInstalled retry, and every Melrodex call goes through one lazily created
 * WayTagManager. Subscriptions live in one CompositeDisposable that onCleared clears.
 */
package com.welvetor.obbeza.feature.nfc.presentation

import android.app.Application

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.welvetor.obbeza.R
import com.welvetor.obbeza.data.network.utils.RxLogSingleSubscriber
import com.welvetor.obbeza.feature.nfc.data.NfcMelrodexManager
import com.welvetor.obbeza.feature.nfc.domain.model.NfcAssociationRequest
import com.welvetor.obbeza.feature.nfc.domain.usecase.AssociateSmartphoneUseCase
import com.welvetor.obbeza.feature.nfc.domain.usecase.IsNfcCappingReachedUseCase
import com.welvetor.obbeza.feature.nfc.presentation.model.NfcEvent
import com.welvetor.obbeza.utils.SingleLiveEvent

import fr.jalterix.corelibrary.data.user.User

import io.reactivex.disposables.CompositeDisposable

class NfcViewModel(app: Application) : AndroidViewModel(app),
    INfcAssociationContract.ViewModel {

    /**
     * Holds every running association so that onCleared can drop them; clear() leaves it reusable.
     */
    private var disposables = CompositeDisposable()

    override val nfcEvent = SingleLiveEvent<NfcEvent>()

    /**
     * true while an association subscription runs; doFinally resets it to false.
     */
    override var isAssociatingDevice = MutableLiveData<Boolean>(false)

    /**
     * Built on first use from the application context rather than from an activity.
     */
    private val wayTagManagerLazy = lazy {
        NfcMelrodexManager.getMelrodexService(getApplication<Application>().applicationContext)
    }

    /**
     * Holds the last request that had a customer code. It stays set after the attempt ends, so
     * onAgentInstalled can run it again.
     */
    private var pendingAssociationRequest: NfcAssociationRequest? = null

    override fun associateSmartphone(
        user: User?,
        duringSubscription: Boolean,
        isNewSmartphone: Boolean
    ) {
        // Cleared first, so that a user without a customer code leaves nothing for
        // onAgentInstalled to retry.
        pendingAssociationRequest = null
        val customerInternalCode = user?.customerInternalCode
        if (customerInternalCode == null) {
            // Without a customer code, Melrodex is never called and isAssociatingDevice stays
            // unchanged.
            nfcEvent.postValue(createFailureEvent(duringSubscription))
        } else {
            val accessId = user.customerDetails?.accessId
            // A missing or non-numeric accumNfc counts as 0. For example, "3" gives 3, which
            // IsNfcCappingReachedUseCase treats as reached.
            val cappingValue = user.customerDetails?.accumNfc?.toIntOrNull() ?: 0
            NfcAssociationRequest(
                customerInternalCode = customerInternalCode,
                accessId = accessId,
                cappingValue = cappingValue,
                duringSubscription = duringSubscription,
                isNewSmartphone = isNewSmartphone
            ).also {
                pendingAssociationRequest = it
                startAssociation(it)
            }
        }
    }

    /**
     * The builder is returned without being shown, and isUpdate switches the title, message and
     * button text together.
     */
    override fun getAgentInstallPopup(activity: FragmentActivity, isUpdate: Boolean): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
            .setTitle(if (isUpdate) R.string.nfc_dialog_agent_update_title else R.string.nfc_dialog_agent_install_title)
            .setMessage(if (isUpdate) R.string.nfc_dialog_agent_update_desc else R.string.nfc_dialog_agent_install_desc)
            .setPositiveButton(if (isUpdate) R.string.nfc_dialog_agent_update_action else R.string.nfc_dialog_agent_install_action) { dialog, which ->
                dialog.dismiss()
                // The pending intent is built from the activity, while installation uses the
                // shared WayTagManager and the application context.
                val melrodexAgentPendingIntent = NfcMelrodexManager.getMelrodexAgentPendingIntent(activity)
                NfcMelrodexManager.installMelrodexAgentThenNotify(
                    obtainWayTagManager(),
                    melrodexAgentPendingIntent,
                    getApplication<Application>().applicationContext
                )
            }
    }

    override fun onAgentInstalled() {
        // Does nothing when no request is remembered, for instance after a missing customer code.
        pendingAssociationRequest?.also { startAssociation(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Only reports whether a new pairing is allowed; it starts no association.
     */
    override fun onSmartphoneLost(user: User?) {
        val isCappingReached = IsNfcCappingReachedUseCase()
            .execute(user?.customerDetails?.accumNfc?.toIntOrNull() ?: 0)
        val event = if (isCappingReached) NfcEvent.NfcCappingReached else NfcEvent.NfcAssociationAllowed
        nfcEvent.postValue(event)
    }

    override fun openNfcSettings() {
        obtainWayTagManager().openNfcSettings()
    }

    private fun startAssociation(nfcAssociationRequest: NfcAssociationRequest) {
        // Set to true before subscribing; doFinally resets it after success, error or disposal.
        isAssociatingDevice.postValue(true)
        disposables.add(
            AssociateSmartphoneUseCase()
                .execute(
                    obtainWayTagManager(),
                    nfcAssociationRequest,
                    getApplication<Application>()
                )
                .doOnSuccess { publishEvent(it) }
                .doOnError { onAssociationError(nfcAssociationRequest, it) }
                .doFinally { onAssociationFinished() }
                .subscribeWith(RxLogSingleSubscriber("AssociateSmartphoneUseCase"))
        )
    }

    private fun publishEvent(event: NfcEvent) {
        nfcEvent.postValue(event)
    }

    /**
     * Any thrown error becomes the same impossible dialog used for a missing customer code, chosen
     * by duringSubscription.
     */
    private fun onAssociationError(nfcAssociationRequest: NfcAssociationRequest, it: Throwable) {
        nfcEvent.postValue(createFailureEvent(nfcAssociationRequest.duringSubscription))
    }

    private fun onAssociationFinished() {
        isAssociatingDevice.postValue(false)
    }

    /**
     * For example, duringSubscription true gives the failure title with the during-subscription
     * description.
     */
    private fun createFailureEvent(duringSubscription: Boolean) =
        NfcEvent.NfcAssociationImpossible(
            R.string.nfc_dialog_smartphone_association_failure_title,
            if (duringSubscription) {
                R.string.nfc_dialog_smartphone_association_failure_during_subscription_desc
            } else {
                R.string.nfc_dialog_smartphone_association_failure_desc
            }
        )

    /**
     * Obtains an instance of the [com.melrodex.nfclib.WayTagManager] to be used in the view model. To use as many
     * times as needed, without having to worry about loading the client everytime it's used.
     */
    private fun obtainWayTagManager() = wayTagManagerLazy.value
}
