/*
 * Builds GetContactForm objects for the Dagger graph from a single CrcService provider. The
 * constructor or create stores the provider unresolved. Each get call resolves it and passes the
 * service to newInstance, which calls the GetContactForm constructor.
 */
package com.welvetor.obbeza.contact.usecase;

import com.welvetor.obbeza.feature.crc.service.CrcService;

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
    "KotlinInternalInJava"
})
public final class GetContactForm_Factory implements Factory<GetContactForm> {
  public final Provider<CrcService> crcServiceProvider;

  public GetContactForm_Factory(Provider<CrcService> crcServiceProvider) {
    this.crcServiceProvider = crcServiceProvider;
  }

  @Override
  public GetContactForm get() {
    return newInstance(crcServiceProvider.get());
  }

  public static GetContactForm_Factory create(Provider<CrcService> crcServiceProvider) {
    return new GetContactForm_Factory(crcServiceProvider);
  }

  // Constructs the object directly from a CrcService that is already resolved, without going
  // through the provider.
  public static GetContactForm newInstance(CrcService crcService) {
    return new GetContactForm(crcService);
  }
}
