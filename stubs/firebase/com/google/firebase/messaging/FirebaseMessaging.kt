// Stand-in for Firebase Cloud Messaging (not served here: the served 22.0.0 gets its token from
// Google Play services and Google's servers, which neither the JVM nor this machine has). The
// registration token is generated once per install and kept in the app's SharedPreferences, as
// the real token stays the same until the app's data is cleared.
package com.google.firebase.messaging

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.standInApplicationContext
import java.security.SecureRandom
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forResult(storedOrNewToken(standInApplicationContext()))

    private fun storedOrNewToken(context: Context): String = synchronized(this) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(KEY_TOKEN, null) ?: newToken().also {
            preferences.edit().putString(KEY_TOKEN, it).apply()
        }
    }

    private fun newToken(): String {
        val bytes = ByteArray(48).also { SecureRandom().nextBytes(it) }
        val body = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return "${UUID.randomUUID()}:$body"
    }

    companion object {
        private const val PREFERENCES = "com.google.firebase.messaging"
        private const val KEY_TOKEN = "token"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
