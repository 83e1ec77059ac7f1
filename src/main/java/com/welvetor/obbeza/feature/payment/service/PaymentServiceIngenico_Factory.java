/*
 * Supplies PaymentServiceIngenico objects by gathering a Locale, a SafeHttpCaller, a UserService
 * and a DeviceConfigurationApi from their providers and passing them to the service constructor.
 * create() and the constructor only store the providers, and the dependencies are first requested
 * when get() runs. No scope is recorded and the factory keeps no instance, so each get() builds a
 * new service.
 */
package com.welvetor.obbeza.feature.payment.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.payment.service.api.DeviceConfigurationApi;
import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentServiceIngenico_Factory implements Factory<PaymentServiceIngenico> {
  /**
   * The Locale comes through a provider like the others, so the new service receives whatever the
   * bound Locale provider returns at the moment get() is called.
   */
  public final Provider<Locale> localeProvider;

  public final Provider<SafeHttpCaller> safeHttpCallerProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<DeviceConfigurationApi> deviceConfigurationApiProvider;

  public PaymentServiceIngenico_Factory(Provider<Locale> localeProvider,
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeviceConfigurationApi> deviceConfigurationApiProvider) {
    this.localeProvider = localeProvider;
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.userServiceProvider = userServiceProvider;
    this.deviceConfigurationApiProvider = deviceConfigurationApiProvider;
  }

  @Override
  public PaymentServiceIngenico get() {
    // Dependencies are requested in the order locale, HTTP caller, user service, API; a failure in
    // an earlier provider stops the later ones from being asked.
    return newInstance(localeProvider.get(), safeHttpCallerProvider.get(), userServiceProvider.get(), deviceConfigurationApiProvider.get());
  }

  public static PaymentServiceIngenico_Factory create(Provider<Locale> localeProvider,
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeviceConfigurationApi> deviceConfigurationApiProvider) {
    return new PaymentServiceIngenico_Factory(localeProvider, safeHttpCallerProvider, userServiceProvider, deviceConfigurationApiProvider);
  }

  public static PaymentServiceIngenico newInstance(Locale locale, SafeHttpCaller safeHttpCaller,
      UserService userService, DeviceConfigurationApi deviceConfigurationApi) {
    return new PaymentServiceIngenico(locale, safeHttpCaller, userService, deviceConfigurationApi);
  }
}
