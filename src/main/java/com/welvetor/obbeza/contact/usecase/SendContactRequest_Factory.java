/*
 * Builds SendContactRequest objects for the Dagger graph from two providers, one for
 * CreateContactRequest and one for CrcService. Both providers are stored unresolved when the
 * factory is constructed. Each get call resolves them, the request builder first and then the
 * service. It passes them to newInstance, which calls the SendContactRequest constructor with its
 * arguments in the same order.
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
public final class SendContactRequest_Factory implements Factory<SendContactRequest> {
  // Kept as a provider so that a CreateContactRequest is obtained only when get runs, and not when
  // the factory is created.
  public final Provider<CreateContactRequest> createContactRequestProvider;

  public final Provider<CrcService> crcServiceProvider;

  public SendContactRequest_Factory(Provider<CreateContactRequest> createContactRequestProvider,
      Provider<CrcService> crcServiceProvider) {
    this.createContactRequestProvider = createContactRequestProvider;
    this.crcServiceProvider = crcServiceProvider;
  }

  @Override
  public SendContactRequest get() {
    return newInstance(createContactRequestProvider.get(), crcServiceProvider.get());
  }

  public static SendContactRequest_Factory create(
      Provider<CreateContactRequest> createContactRequestProvider,
      Provider<CrcService> crcServiceProvider) {
    return new SendContactRequest_Factory(createContactRequestProvider, crcServiceProvider);
  }

  public static SendContactRequest newInstance(CreateContactRequest createContactRequest,
      CrcService crcService) {
    return new SendContactRequest(createContactRequest, crcService);
  }
}
