/*
 * Groups the notification color and icon resource ids into nested holders named after Android
 * resource types.
 */
package com.welvetor.obbeza.core.notification.asset;

public final class AppResources {

    public static final class color {

        public static int blue500 = R.color.blue_500;
        public static int notificationIcon = R.color.notification_icon;

    }

    public static final class mipmap {

        public static int icon_notification = R.mipmap.icon_notification;
    }
}
