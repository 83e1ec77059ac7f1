package com.welvetor.obbeza.core.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.notification.service.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun incomingPushIsShownAndItsTapOpensTheAppOnHome() {
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("gcm.notification.title", "Station closed")
            .putExtra("gcm.notification.body", "Rivoli - Louvre is closed for works")
        Robolectric.buildService(NotificationService::class.java, push).create().startCommand(0, 1)

        val notification = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Station closed", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Rivoli - Louvre is closed for works", notification.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("obbeza://home", tap.dataString)
        val opened = application.packageManager.queryIntentActivities(tap, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, opened.name)
    }
}
