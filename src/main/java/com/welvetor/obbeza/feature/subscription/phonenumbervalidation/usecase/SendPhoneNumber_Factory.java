/*
 * Builds SendPhoneNumber instances for Dagger, taking a CheckService from the stored provider on
 * each get() call; create() only wraps a typed provider, and newInstance() is the constructor call
 * that get() delegates to.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase;

import com.welvetor.obbeza.feature.user.service.CheckService;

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
    "rawtypes"
})
public final class SendPhoneNumber_Factory implements Factory<SendPhoneNumber> {
  public final Provider serviceProvider;

  public SendPhoneNumber_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendPhoneNumber get() {
    // The raw provider result is cast to CheckService, so a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((CheckService) serviceProvider.get());
  }

  public static SendPhoneNumber_Factory create(Provider<CheckService> serviceProvider) {
    return new SendPhoneNumber_Factory(serviceProvider);
  }

  public static SendPhoneNumber newInstance(CheckService service) {
    return new SendPhoneNumber(service);
  }
}
