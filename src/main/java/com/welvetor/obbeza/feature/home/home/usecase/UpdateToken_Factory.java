/*
 * Dagger factory for UpdateToken, which depends on a notification-token service, a user service
 * and a logger. Each get resolves the three providers given to create and passes them to
 * newInstance, which calls the use case constructor. No instance is kept, so each call builds a
 * new use case.
 */
package com.welvetor.obbeza.feature.home.home.usecase;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.core.notification.service.NotificationTokenService;
import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UpdateToken_Factory implements Factory<UpdateToken> {
  // Token-service provider, passed first to the constructor.
  public final Provider<NotificationTokenService> notificationTokenServiceProvider;

  public final Provider<UserService> userServiceProvider;

  // Logger provider, passed last.
  public final Provider<Logger> loggerProvider;

  public UpdateToken_Factory(Provider<NotificationTokenService> notificationTokenServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Logger> loggerProvider) {
    this.notificationTokenServiceProvider = notificationTokenServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateToken get() {
    // The three providers are resolved at call time, in constructor order. If any of them throws,
    // the exception leaves get and no use case is built.
    return newInstance(notificationTokenServiceProvider.get(), userServiceProvider.get(), loggerProvider.get());
  }

  public static UpdateToken_Factory create(
      Provider<NotificationTokenService> notificationTokenServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Logger> loggerProvider) {
    return new UpdateToken_Factory(notificationTokenServiceProvider, userServiceProvider, loggerProvider);
  }

  public static UpdateToken newInstance(NotificationTokenService notificationTokenService,
      UserService userService, Logger logger) {
    return new UpdateToken(notificationTokenService, userService, logger);
  }
}
