/*
 * Wraps the Melrodex NFC library so a caller can get an emulated card as an RxJava Single and can
 * set up the library's agent. createEmulatedCard starts retrieveTag with a
 * DefaultWayTagManagerCallback that holds the emitter, manager, internal code and access id. That
 * callback either emits an event directly or goes on to deleteTag and createCard, which emit later
 * on the same emitter. The other functions build a WayTagManager, a PendingIntent that reopens the
 * calling activity, and the install-then-notify request that uses that intent.
 */
package com.welvetor.obbeza.feature.nfc.data

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvetor.obbeza.R
import com.welvetor.obbeza.feature.nfc.domain.model.NfcMelrodexEvent
import com.welvetor.obbeza.feature.nfc.domain.usecase.IsWayTagAssociatedToUserUseCase
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.WayTag
import com.melrodex.nfclib.WayTagManager
import com.melrodex.nfclib.WayTagManagerCallback
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Melrodex results below, failures included, reach the caller as NfcMelrodexEvent values through
 * onSuccess rather than onError.
 */
object NfcMelrodexManager {
    /** MelroDex */
    private const val CUSTOMER_ID = 30012
    const val ACTION_NFC_AGENT_INSTALLED = "com.melrodex.nfclib.nfcagentinstalled"

    /**
     * Maps the createTag outcome onto the emitter: a non-null WayTag becomes TagCreated, a null
     * response becomes TagCreationFailed with no error, and a library failure becomes
     * TagCreationFailed carrying the MelrodexError.
     */
    private fun createCard(emitter: SingleEmitter<NfcMelrodexEvent>, wayTagManager: WayTagManager, customerInternalCode: String) {
        wayTagManager.createTag(object : Callback<WayTag>() {
            override fun onSuccess(response: WayTag?) {
                response?.let {
                    emitter.onSuccess(NfcMelrodexEvent.TagCreated(it))
                } ?: run {
                    emitter.onSuccess(NfcMelrodexEvent.TagCreationFailed())
                }
            }

            override fun onFailure(error: MelrodexError?) {
                emitter.onSuccess(NfcMelrodexEvent.TagCreationFailed(error))
            }
        }, customerInternalCode)
    }

    /**
     * Only starts the lookup; the callback keeps the emitter and inputs, so any later delete or
     * create runs on the same manager with the same code.
     */
    private fun retrieveTagForEmulation(wayTagManager: WayTagManager,
                                        customerInternalCode: String,
                                        accessId: String?,
                                        emitter: SingleEmitter<NfcMelrodexEvent>) {
        wayTagManager.retrieveTag(DefaultWayTagManagerCallback(emitter, wayTagManager, customerInternalCode, accessId))
    }

    /**
     * Single.create defers the work, so retrieveTag runs only when the Single is subscribed to,
     * and again on each new subscription; the SingleEmitter keeps only the first event sent.
     */
    fun createEmulatedCard(wayTagManager: WayTagManager,
                           customerInternalCode: String,
                           accessId: String?): Single<NfcMelrodexEvent> {
        return Single.create { emitter: SingleEmitter<NfcMelrodexEvent> ->
            retrieveTagForEmulation(wayTagManager, customerInternalCode, accessId, emitter)
        }
    }

    /**
     * The intent targets the caller's own runtime class, so the same screen reopens with
     * ACTION_NFC_AGENT_INSTALLED; CLEAR_TOP removes activities above an existing instance, and
     * FLAG_UPDATE_CURRENT reuses a matching PendingIntent with request code 42 and replaces its
     * extras.
     */
    fun getMelrodexAgentPendingIntent(activity: FragmentActivity): PendingIntent {
        val clazz = activity::class
        val activityForeground = Intent(activity, clazz.java)
        activityForeground.action = ACTION_NFC_AGENT_INSTALLED
        activityForeground.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return PendingIntent.getActivity(activity, 42, activityForeground, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Builds a new manager on each call; the other functions take the manager as a parameter, so
     * one instance can be passed through all of them.
     */
    fun getMelrodexService(context: Context): WayTagManager {
        return WayTagManager(context, CUSTOMER_ID, false)
    }

    fun installMelrodexAgentThenNotify(wayTagManager: WayTagManager, pendingIntent: PendingIntent, context: Context) {
        val notificationTitle = context.getString(R.string.nfc_push_agent_title)
        val notificationDesc = context.getString(R.string.nfc_push_agent_desc)
        // The strings, icon and color are resolved from the given context; the description is
        // passed before the title.
        wayTagManager.installMelrodexAgentThenNotify(
            pendingIntent,
            notificationDesc,
            notificationTitle,
            R.mipmap.icon_notification,
            ContextCompat.getColor(context, R.color.notification_icon_color)
        )
    }

    /**
     * Holds the state of one request; each override either emits an event or starts another
     * library call whose own callback emits later.
     */
    private class DefaultWayTagManagerCallback(val emitter: SingleEmitter<NfcMelrodexEvent>,
                                               val wayTagManager: WayTagManager,
                                               val customerInternalCode: String,
                                               private val accessId: String?) : WayTagManagerCallback() {
        override fun onServiceInstallable() {
            createCard(emitter, wayTagManager, customerInternalCode)
        }

        /**
         * This case and onMmiMisconfigured are also sent to Crashlytics as non-fatal exceptions
         * with a fixed message; the MelrodexError itself is not recorded.
         */
        override fun onDeviceNotCompatible(error: MelrodexError?) {
            FirebaseCrashlytics.getInstance().recordException(Exception("NFC: onDeviceNotCompatible"))
            emitter.onSuccess(NfcMelrodexEvent.DeviceNotCompatible)
        }

        override fun onMmiMisconfigured(error: MelrodexError?) {
            FirebaseCrashlytics.getInstance().recordException(Exception("NFC: onMmiMisconfigured"))
            emitter.onSuccess(NfcMelrodexEvent.MmiMisconfigured)
        }

        override fun onNfcNotEnabled() {
            emitter.onSuccess(NfcMelrodexEvent.NfcNotEnabled)
        }

        /**
         * Only NFC_AGENT_NOT_INSTALLED maps to AgentNotInstalled; any other error, null included,
         * becomes AgentNeedUpdate.
         */
        override fun onAgentMissing(error: MelrodexError?) {
            if (error == MelrodexError.NFC_AGENT_NOT_INSTALLED) {
                emitter.onSuccess(NfcMelrodexEvent.AgentNotInstalled)
            } else {
                emitter.onSuccess(NfcMelrodexEvent.AgentNeedUpdate)
            }
        }

        override fun onSuccess(tag: WayTag) {
            // Keep the tag if it belongs to the user, otherwise delete it and create a new one
            if (IsWayTagAssociatedToUserUseCase().execute(accessId, tag)) {
                emitter.onSuccess(NfcMelrodexEvent.TagAlreadyExists(tag))
            } else {
                // The delete response is ignored; once deletion succeeds, createCard decides the
                // event, so a replaced tag arrives as TagCreated or TagCreationFailed, never as
                // TagAlreadyExists.
                wayTagManager.deleteTag(object : Callback<ServiceNfcInstanceStatus>() {
                    override fun onSuccess(response: ServiceNfcInstanceStatus?) {
                        createCard(emitter, wayTagManager, customerInternalCode)
                    }

                    override fun onFailure(error: MelrodexError?) {
                        emitter.onSuccess(NfcMelrodexEvent.TagDeletionFailed(error))
                    }
                })
            }
        }

        override fun onFailure(error: MelrodexError?) {
            super.onFailure(error)
        }

        /**
         * The error detail is dropped here and in onConnectivityIssue; neither event carries the
         * MelrodexError.
         */
        override fun onTemporaryFailure(error: MelrodexError?) {
            emitter.onSuccess(NfcMelrodexEvent.TemporaryFailure)
        }

        override fun onConnectivityIssue(error: MelrodexError?) {
            emitter.onSuccess(NfcMelrodexEvent.ConnectivityIssue)
        }
    }
}
