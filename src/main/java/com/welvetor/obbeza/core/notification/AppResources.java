/*
 * Exposes the default notification channel id resource through a nested string holder.
 */
package com.welvetor.obbeza.core.notification;

public final class AppResources {
    public static final class string {

        public static int defaultNotificationChannelId = R.string.default_notification_channel_id;
    }
}
