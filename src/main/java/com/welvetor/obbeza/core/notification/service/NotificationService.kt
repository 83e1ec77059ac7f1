/*
 * Shows each incoming Firebase Cloud Messaging push as a system notification. For every message it
 * reads the title and body, builds an immutable pending intent that opens the app's home deep
 * link, and creates the channel named by a string resource. It then posts the notification on that
 * channel.
 */
package com.welvetor.obbeza.core.notification.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvetor.obbeza.core.notification.R

internal class NotificationService : FirebaseMessagingService() {
    /**
     * Token refreshes are ignored here; callers request the token when they need it through
     * NotificationTokenService.
     */
    override fun onNewToken(token: String) = Unit

    override fun onMessageReceived(message: RemoteMessage) {
        // Both values are null for data-only messages, so the notification then shows no text.
        val title = message.notification?.title
        val body = message.notification?.body

        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("obbeza://home"))
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            deepLink,
            PendingIntent.FLAG_IMMUTABLE,
        )

        val channelId = getString(R.string.defaultNotificationChannelId)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(com.welvetor.obbeza.core.notification.asset.R.mipmap.icon_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        // Creating a channel that already exists does not change it, so repeating this for every
        // message is harmless.
        val channel = NotificationChannel(
            channelId,
            "Vélib",
            NotificationManager.IMPORTANCE_DEFAULT,
        )

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        // Because the id is always 0, each new message replaces the previous notification instead
        // of adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
