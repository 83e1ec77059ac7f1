// Stand-in for Firebase Cloud Messaging's message (not served here): a push as it arrives in the
// intent's extras, "gcm.notification.*" keys for the notification part and the other keys as data.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet()
            .filterNot { key -> RESERVED_PREFIXES.any { key.startsWith(it) } || key in RESERVED_KEYS }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith(NOTIFICATION_PREFIX) }) {
            Notification(
                bundle.getString(NOTIFICATION_PREFIX + "title"),
                bundle.getString(NOTIFICATION_PREFIX + "body"),
            )
        } else {
            null
        }

    class Notification internal constructor(val title: String?, val body: String?)

    private companion object {
        const val NOTIFICATION_PREFIX = "gcm.notification."
        val RESERVED_PREFIXES = listOf("gcm.", "google.")
        val RESERVED_KEYS = setOf("from", "message_type", "collapse_key")
    }
}
