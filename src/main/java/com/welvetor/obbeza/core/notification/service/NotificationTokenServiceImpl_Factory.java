/*
 * Dagger factory that builds a new NotificationTokenServiceImpl on each get call, with no
 * dependencies to supply.
 */
package com.welvetor.obbeza.core.notification.service;

import app.lambdas.NotificationTokenFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTokenServiceImpl_Factory implements Factory<NotificationTokenServiceImpl> {
  @Override
  public NotificationTokenServiceImpl get() {
    return newInstance();
  }

  public static NotificationTokenServiceImpl_Factory create() {
    // Builds no factory here; it returns the shared instance held in
    // NotificationTokenFactoryHolder, so callers get whatever that field holds.
    return NotificationTokenFactoryHolder.notificationTokenServiceFactory;
  }

  public static NotificationTokenServiceImpl newInstance() {
    return new NotificationTokenServiceImpl();
  }

}
