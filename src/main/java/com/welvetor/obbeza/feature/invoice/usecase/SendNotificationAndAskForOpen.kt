/*
 * Shows a notification for a saved invoice file and also opens the file in a viewer app straight
 * away. The file is exposed through a FileProvider content URI with read permission granted, so
 * the receiving app can read it. Tapping the notification launches the same view intent again. Any
 * exception along the way, such as the file lying outside the provider's configured paths, is only
 * logged.
 */
package com.welvetor.obbeza.feature.invoice.usecase

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.ui.R
import java.io.File
import javax.inject.Inject
import kotlin.random.Random

private val pdfMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("PDF")

class SendNotificationAndAskForOpen @Inject constructor(
	private val application: Application,
	private val logger: Logger,
) {

	operator fun invoke(file: File) {
		val notificationManager = application.getSystemService(NotificationManager::class.java)
		try {
			val uri = FileProvider.getUriForFile(application, "com.welvetor.obbeza.provider.prod", file)
			val intent = Intent(Intent.ACTION_VIEW, uri)
			intent.setDataAndType(uri, pdfMimeType)
			// NEW_TASK is required to start an activity from a non-activity context such as the
			// Application.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

			val channelId = "downloadedInvoice"
			val channel =
					NotificationChannel(channelId, "Download complete", NotificationManager.IMPORTANCE_DEFAULT)
			// Creating a channel that already exists does nothing, so repeating this on every call
			// leaves the channel unchanged.
			notificationManager.createNotificationChannel(channel)
			val notification = NotificationCompat.Builder(application, channelId)
					.setSmallIcon(R.drawable.download)
					.setLargeIcon(BitmapFactory.decodeResource(application.resources, R.drawable.download))
					.setContentTitle(file.name)
					.setAutoCancel(true)
					.setContentText(application.getString(R.string.download_completed))
					.setContentIntent(PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_IMMUTABLE))
					.setPriority(NotificationCompat.PRIORITY_DEFAULT)
					.build()
			// A random id keeps each notification from replacing the previous one.
			notificationManager.notify(Random.nextInt(), notification)

			application.startActivity(intent)
		} catch (expection: Exception) {
			logger.e("Error with downloaded invoice.")
		}
	}
}
