/*
 * Wraps a callback-based NFC tag manager in suspend functions that report outcomes as
 * NfcMelrodexEvent values. Card creation first looks up the tag already on the device. If the
 * tag's unsecured content equals the access id, it is kept. Any other tag is deleted. A new tag is
 * created with the customer code only when the lookup ends in TagMissing. Agent installation is a
 * separate path: it builds a pending intent back into the calling activity and hands it, with
 * notification text and styling, to the same injected manager.
 */
package com.welvetor.obbeza.nfc.data

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

import androidx.core.content.ContextCompat

import com.welvetor.obbeza.core.notification.asset.R
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.AgentNeedUpdate
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.AgentNotInstalled
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.ConnectivityIssue
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.DeviceNotCompatible
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.MmiMisconfigured
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.NfcNotEnabled
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.TagAlreadyExists
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.TagCreated
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.TagCreationFailed
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.TagDeletionFailed
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.TagMissing
import com.welvetor.obbeza.nfc.data.NfcMelrodexEvent.TemporaryFailure
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.WayTag
import com.melrodex.nfclib.WayTagManager
import com.melrodex.nfclib.WayTagManagerCallback
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every step below (lookup, delete, create and install) runs against this one injected manager
 * instance.
 */
class NfcMelrodexManagerImpl @Inject constructor(
    private val wayTagManager: WayTagManager
) : NfcMelrodexManager {

    /**
     * Any lookup result other than TagMissing is returned unchanged, so TagAlreadyExists,
     * TagDeletionFailed or an environment event such as NfcNotEnabled stops creation before
     * createTag is called.
     */
    override suspend fun createEmulatedCard(
        customerInternalCode: String,
        accessId: String
    ): NfcMelrodexEvent =
        retrieveTag(wayTagManager, accessId).let { result ->
            when (result) {
                // Both "no tag found" and "foreign tag deleted" arrive here as TagMissing, so
                // either case leads to a fresh tag built from customerInternalCode.
                TagMissing -> createCard(wayTagManager, customerInternalCode)
                else -> result
            }
        }

    /**
     * suspendCoroutine keeps the caller suspended until one of the overrides below calls resume,
     * and a second resume on the same continuation would throw.
     */
    private suspend fun retrieveTag(manager: WayTagManager, accessId: String?): NfcMelrodexEvent =
        suspendCoroutine { continuation ->
            manager.retrieveTag(object : WayTagManagerCallback() {
                override fun onFailure(melrodexError: MelrodexError?) {
                    super.onFailure(melrodexError)
                    // Manager FAILURE
                }

                override fun onSuccess(tag: WayTag) {
                    // Manager SUCCESS
                    // To retrieve the unsecured content
                    val unsecuredContent: ByteArray = tag.unsecureContent
                    // The tag already belongs to this user when its unsecured content is the access id
                    if (accessId != null && accessId == String(unsecuredContent)) {
                        // Example: accessId "A1" with content bytes that decode to "A1" gives
                        // TagAlreadyExists. A null accessId never matches, so any existing tag is
                        // treated as foreign and deleted.
                        continuation.resume(TagAlreadyExists)
                    } else {
                        // The delete is nested inside the lookup callback, so this branch does not
                        // resume itself; the delete callback resumes the same continuation later.
                        manager
                            .deleteTag(object : Callback<ServiceNfcInstanceStatus?>() {
                                override fun onFailure(melrodexError: MelrodexError?) {
                                    // Handle error code
                                    continuation.resume(TagDeletionFailed(melrodexError))
                                }

                                // A null status still counts as a successful delete and lets
                                // creation proceed.
                                override fun onSuccess(serviceNfcInstanceStatus: ServiceNfcInstanceStatus?) {
                                    // Handle the success event
                                    continuation.resume(TagMissing)
                                }
                            })
                    }
                }

                override fun onServiceInstallable() {
                    // SDK Manager cannot retrieve tag
                    // BUT service is installable
                    continuation.resume(TagMissing)
                }

                override fun onNfcNotEnabled() {
                    // NFC DISABLED
                    continuation.resume(NfcNotEnabled)
                }

                override fun onAgentMissing(error: MelrodexError?) {
                    // AGENT MISSING
                    continuation.resume(
                        when(error) {
                            // Only the not-installed code maps to AgentNotInstalled; any other
                            // error, including null, becomes AgentNeedUpdate.
                            MelrodexError.NFC_AGENT_NOT_INSTALLED -> AgentNotInstalled
                            else -> AgentNeedUpdate
                        }
                    )
                }

                // Here and in the next three callbacks the error detail is dropped, and only the
                // event type reaches the caller.
                override fun onTemporaryFailure(melrodexError: MelrodexError?) {
                    // TEMPORARY FAILURE
                    continuation.resume(TemporaryFailure)
                }

                override fun onMmiMisconfigured(melrodexError: MelrodexError?) {
                    // Configuration is wrong: check MMI configuration
                    continuation.resume(MmiMisconfigured)
                }

                override fun onConnectivityIssue(melrodexError: MelrodexError?) {
                    // CONNECTIVITY ISSUE
                    continuation.resume(ConnectivityIssue)
                }

                override fun onDeviceNotCompatible(melrodexError: MelrodexError?) {
                    // Device not compatible
                    continuation.resume(DeviceNotCompatible)
                }
            })
        }

    /**
     * The customer code is passed as the last createTag argument. The WayTag returned is not
     * forwarded; only whether one arrived matters.
     */
    private suspend fun createCard(manager: WayTagManager, customerInternalCode: String): NfcMelrodexEvent =
        suspendCoroutine { continuation ->
            manager.createTag(object : Callback<WayTag>() {
                override fun onFailure(melrodexError: MelrodexError?) {
                    // TAG CREATION FAILED
                    continuation.resume(TagCreationFailed(melrodexError))
                }

                override fun onSuccess(wayTag: WayTag?) {
                    // TAG CREATED, unless no tag was returned
                    if (wayTag != null) {
                        continuation.resume(TagCreated)
                    } else {
                        // No error value exists in this case, so the failure event carries none.
                        continuation.resume(TagCreationFailed())
                    }
                }
            }, customerInternalCode)
        }

    /**
     * Returns as soon as the request is handed to the manager; nothing here waits for the
     * installation to finish.
     */
    override fun installMelrodexAgentThenNotify(
        activity: Activity,
        notificationTitle: String,
        notificationContent: String
    ) {

        // An intent sent to redirect to your application after agent installation (optional)
        val intent = Intent(activity, activity.javaClass)
        // The target is the caller's own runtime class, and this fixed action lets that activity
        // recognise the relaunch.
        intent.action = "com.melrodex.nfclib.nfcagentinstalled"
        // CLEAR_TOP closes activities stacked above an existing instance of the target in its task
        // instead of piling a new one on top.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_IMMUTABLE stops the receiver from altering the intent and satisfies the mutability
        // flag newer Android versions demand.
        val pendingIntent = PendingIntent.getActivity(
            activity,
            42,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The colour is resolved through the activity, so its theme applies. The icon and colour
        // resources come from the notification asset module.
        wayTagManager.installMelrodexAgentThenNotify(
            pendingIntent,
            notificationContent,
            notificationTitle,
            R.mipmap.icon_notification,
            ContextCompat.getColor(activity, R.color.notificationIcon)
        )
    }
}
