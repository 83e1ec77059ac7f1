package com.welvetor.obbeza

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import backend.BackendServer
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The backend stand-in (stubs/backend), started once per JVM; the app reaches it through the setting.
 * Also puts in place the device's key store that Robolectric lacks (the app's secured storage needs it).
 */
object Backend {
    fun start(): String {
        FakeAndroidKeyStore.install()
        return BackendServer.start().also { System.setProperty("obbeza.backendUrl", it) }
    }
}

/** The backend stand-in's session token for [login] and [password], as a log-in gets it; null when refused. */
fun backendToken(login: String, password: String): String? {
    val body = JSONObject().put("_username", login).put("_password", password).toString()
    val request = Request.Builder().url("${Backend.start()}/api/secured/login_check_client")
        .post(body.toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { if (it.isSuccessful) JSONObject(it.body!!.string()).getString("token") else null }
}

/** Lets work on background threads (network calls) finish and the UI catch up. */
fun AndroidComposeTestRule<*, *>.settle(rounds: Int = 25) {
    repeat(rounds) {
        waitForIdle()
        Thread.sleep(20)
    }
    waitForIdle()
}

/**
 * Robolectric never calls the network callbacks the app registers: tell them a network is up, as a
 * device with a connection does once the app monitors connectivity (MainActivity.onCreate).
 */
fun AndroidComposeTestRule<*, out ComponentActivity>.announceNetwork() {
    val manager = activity.getSystemService(ConnectivityManager::class.java)
    runOnUiThread { shadowOf(manager).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) } }
}

/**
 * Answers the runtime-permission request the app has just made, as a user does in the system's dialog:
 * [allow] grants its permissions; a refusal leaves them denied, and from then on the system tells the
 * app to show a rationale, as Android does after a first refusal.
 */
@Suppress("DEPRECATION")
fun AndroidComposeTestRule<*, out ComponentActivity>.answerPermissionRequest(allow: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission ?: error("The app has asked for no permission")
    val permissions = request.requestedPermissions
    if (allow) shadowOf(activity.application).grantPermissions(*permissions)
    else permissions.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    runOnUiThread { activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result }) }
}

/**
 * Registered on the application before the app starts: once an activity is created (MainActivity.onCreate
 * registers the app's network callback), the network callbacks hear that a network is up, as a device
 * with a connection tells them before the first screen asks for data; Robolectric never does.
 */
object NetworkUpOnCreate : Application.ActivityLifecycleCallbacks {
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
