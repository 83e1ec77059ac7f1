/*
 * Handles Firebase Cloud Messaging callbacks: it turns incoming notification messages into system
 * notifications and keeps the signed-in user's stored device token in step with the FCM token. The
 * user lives in a static field set through setUser, which both the static updateToken and the
 * instance callback onNewToken read. When a fetched token differs from the user's stored one, it
 * is written into the user's device details and sent to the server with updateUser.
 * onMessageReceived and onNewToken first register the default and trip notification channels.
 */
package com.welvetor.obbeza.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.views.home.HomeActivity;

import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.Map;

public class ObbezaFirebaseMessagingService extends FirebaseMessagingService {

	/**
	 * Null until setUser runs. Token changes seen while it is null are not sent anywhere.
	 */
	private static User currentUser = null;

	/**
	 * Skips a null user. Otherwise it sets the operating system to "android" and stores the token,
	 * which pushUserUpdate then sends.
	 */
	private static void applyDeviceDetails(User user, String token){

		if(user!=null){
			user.getCustomerDeviceDetails().setDeviceOperatingSystem("android");
			user.getCustomerDeviceDetails().setDeviceTokenValue(token);
		}
	}

	private void createDefaultNotificationChannel() {
		String channelId = getString(R.string.default_notification_channel_id);
		String channelName = getString(R.string.default_notification_channel_name);
		String channelDescription = getString(R.string.default_notification_channel_description);
		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from Android O onward. On older versions nothing is
		// created, and NotificationCompat ignores the channel id passed to the builder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel =
					new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
			notificationChannel.setDescription(channelDescription);
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

	private void createTripNotificationChannel() {
		String channelId = getString(R.string.trip_notification_channel_id);
		String channelName = getString(R.string.trip_notification_channel_name);
		String channelDescription = getString(R.string.trip_notification_channel_description);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel =
					new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
			notificationChannel.setDescription(channelDescription);
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

	/**
	 * Uses the session for the current access token. The success callback does nothing. On error
	 * the local token is cleared so that a later check sends it again; it is not retried here.
	 */
	private static void pushUserUpdate(final User user) {
		if (user == null) {
			return;
		}
		WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).updateUser(user, new ApiListener.OnUpdateUserListener() {
			@Override
			public void onUserUpdated(ApiListener.OnUpdateUserListener listener) {
			}

			@Override
			public void onGetException(ApiListener.OnGetExceptionListener listener, AppError appError, boolean isBadRequest) {
				user.getCustomerDeviceDetails().setDeviceTokenValue("");
			}
		});
	}

	public static void setUser(User aUser){
		currentUser = aUser;
	}

	/**
	 * Asks FCM for the current token asynchronously. The update happens in the completion
	 * callback, after this method has returned.
	 */
	public static void updateToken(final boolean manifest){
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
			@Override
			public void onComplete(@NonNull Task<String> task) {
				try{
					if (task.isSuccessful()) {
						final String token = task.getResult();
						// When manifest is false, the fetched token is discarded and nothing is
						// updated.
						if(!manifest)
							return;

						// Only a token that differs from the stored one is pushed, so repeated
						// calls with an unchanged token send nothing.
						if(currentUser !=null && ! currentUser.getCustomerDeviceDetails().getDeviceTokenValue().equals(token)) {
							applyDeviceDetails(currentUser, token);
							pushUserUpdate(currentUser);
						}
					}
				}catch (Exception e){
				}
			}
		});
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Registers both channels before posting so that the default and trip channel ids exist
		// when a notification targets them.
		createDefaultNotificationChannel();
		createTripNotificationChannel();
		Map<String,String> data=remoteMessage.getData();
		// Data-only messages carry no notification part and produce nothing visible.
		if (remoteMessage.getNotification() == null) {
			return;
		}
		String title=remoteMessage.getNotification().getTitle();
		String body=remoteMessage.getNotification().getBody();

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		String defaultNotificationChannelID = getString(R.string.default_notification_channel_id);
		String notificationChannelId;
		// A payload with android_channel_id posts to the channel it names, e.g. the trip channel's
		// id. Any other message uses the default channel.
		if (data.containsKey("android_channel_id")) {
			notificationChannelId = data.get("android_channel_id");
		} else {
			notificationChannelId = defaultNotificationChannelID;
		}

		Intent intent = new Intent(this, HomeActivity.class);
		// CLEAR_TOP closes any activities above an existing HomeActivity in the task when the
		// notification is opened.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0/* Request code */, intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder =
				new NotificationCompat.Builder(this, notificationChannelId)
						.setSmallIcon(R.mipmap.icon_notification)
						.setColor(getResources().getColor(R.color.notification_icon_color))
						.setContentTitle(title)
						.setContentText(body)
						.setAutoCancel(true)
						.setSound(defaultSoundUri)
						.setPriority(remoteMessage.getPriority() == RemoteMessage.PRIORITY_HIGH
								? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
						.setContentIntent(pendingIntent);
				// The fixed id 0 means each new notification replaces the one from this service
				// that is still shown.
				if(notificationManager!=null)
					notificationManager.notify(0/* ID of notification */, notificationBuilder.build());
	}

	@Override
	public void onNewToken(String token) {
		super.onNewToken(token);
		createDefaultNotificationChannel();
		createTripNotificationChannel();
		// Makes the same comparison as updateToken but without the manifest check, so a rotated
		// token is pushed as soon as FCM reports it.
		if(currentUser !=null && ! currentUser.getCustomerDeviceDetails().getDeviceTokenValue().equals(token)) {
			applyDeviceDetails(currentUser, token);
			pushUserUpdate(currentUser);
		}
	}

}
