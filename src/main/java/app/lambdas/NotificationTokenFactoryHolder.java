/*
 * Exposes one shared notification token service factory instance through a public static final
 * field.
 */
package app.lambdas;

import com.welvetor.obbeza.core.notification.service.NotificationTokenServiceImpl_Factory;

public abstract class NotificationTokenFactoryHolder {

    public static final NotificationTokenServiceImpl_Factory notificationTokenServiceFactory = new NotificationTokenServiceImpl_Factory();
}
