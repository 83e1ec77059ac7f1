/*
 * Runs MainActivity for a logged-in demo user and feeds NotificationService a messaging intent as
 * if a push had arrived. It then follows the tap on the posted notification back into
 * MainActivity. deviceTokenOnTheBackend asks the backend for the current user and reads the device
 * token stored there. The test polls it until it matches the FirebaseMessaging token or 20 seconds
 * pass.
 */
package com.welvetor.obbeza.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.notification.service.NotificationService
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.report.LoggedInDemoUser
import com.welvetor.obbeza.feature.report.waitForText
import com.welvetor.obbeza.feature.report.text
import com.welvetor.obbeza.settle
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Order 0 sets up the user before the rule at order 1 launches MainActivity.
     */
    @get:Rule(order = 0)
    val user = LoggedInDemoUser()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Returns null when customerDeviceDetails is absent; optString gives "" when only the token
     * key is missing.
     */
    private fun deviceTokenOnTheBackend(): String? {
        val request = Request.Builder().url("${Backend.start()}/api/private/getCurrentUser")
            .header("Authorization", "Bearer ${user.token}").build()
        return OkHttpClient().newCall(request).execute().use {
            JSONObject(it.body!!.string()).optJSONObject("customerDeviceDetails")?.optString("deviceTokenValue")
        }
    }

    /**
     * A push arrives while the app runs; its notification's tap opens MainActivity again, on Home,
     * which registers the device's messaging token for the user it now knows.
     */
    @Test
    fun aPushIsShownAndItsTapOpensHomeWhichRegistersTheToken() {
        // Home must be showing before the push arrives.
        rule.waitForText(rule.text(R.string.where_are_you_going))
        // The gcm.notification title and body extras become the notification's title and text, as
        // checked below.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("gcm.notification.title", "Station closed")
            .putExtra("gcm.notification.body", "Rivoli - Louvre is closed for works")
        // startCommand hands the intent to the service as the system would, which leads it to post
        // the notification.
        Robolectric.buildService(NotificationService::class.java, push).create().startCommand(0, 1)

        // single() fails if no notification, or more than one, was posted.
        val notification = shadowOf(rule.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Station closed", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Rivoli - Louvre is closed for works", notification.extras.getString(Notification.EXTRA_TEXT))
        // Sending the content intent does not launch anything; the shadow application records the
        // started intent instead.
        notification.contentIntent.send()
        val tap = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals("obbeza://home", tap.dataString)
        // The deep link must resolve, through the manifest, to MainActivity alone.
        assertEquals(MainActivity::class.java.name, rule.activity.packageManager.queryIntentActivities(tap, 0).single().activityInfo.name)

        ActivityScenario.launch<MainActivity>(tap).use { scenario ->
            val token = FirebaseMessaging.getInstance().token.result
            val end = System.currentTimeMillis() + 20_000
            // Registration happens asynchronously once Home opens, so the loop lets the app run
            // with settle(1) between polls.
            while (deviceTokenOnTheBackend() != token && System.currentTimeMillis() < end) rule.settle(1)
            scenario.onActivity { assertEquals(Lifecycle.State.RESUMED, it.lifecycle.currentState) }
            // This is checked again after the loop so a timeout fails by showing both token
            // values.
            assertEquals(token, deviceTokenOnTheBackend())
        }
    }
}
