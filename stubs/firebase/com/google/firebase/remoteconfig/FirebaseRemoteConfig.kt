// Stand-in for Firebase Remote Config (not served here). fetchAndActivate() fetches the values from
// the backend stand-in, GET <system property obbeza.backendUrl>/stub/remoteconfig answering a JSON
// object of key -> string, and activates them; the activated values are kept in the app's
// SharedPreferences, as the real SDK keeps them on disk. When the property is unset or the fetch
// fails, the task completes with false and the values stay as they were (defaults: none, getString
// then returns "").
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.standInApplicationContext
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

class FirebaseRemoteConfig private constructor() {

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val completion = TaskCompletionSource<Boolean>()
        val context = standInApplicationContext()
        Thread {
            val fetched = runCatching { fetch() }.getOrNull()
            if (fetched != null) {
                preferences(context).edit().putString(KEY_ACTIVATED, fetched.toString()).commit()
            }
            completion.setResult(fetched != null)
        }.apply { isDaemon = true }.start()
        return completion.task
    }

    fun getString(key: String): String {
        val activated = preferences(standInApplicationContext()).getString(KEY_ACTIVATED, null) ?: return ""
        return JSONObject(activated).optString(key, "")
    }

    private fun fetch(): JSONObject? {
        val backendUrl = System.getProperty(BACKEND_URL_PROPERTY) ?: return null
        val connection = URL(backendUrl.trimEnd('/') + "/stub/remoteconfig").openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        return try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        private const val BACKEND_URL_PROPERTY = "obbeza.backendUrl"
        private const val PREFERENCES = "com.google.firebase.remoteconfig"
        private const val KEY_ACTIVATED = "activated"
        private const val TIMEOUT_MS = 5000
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
