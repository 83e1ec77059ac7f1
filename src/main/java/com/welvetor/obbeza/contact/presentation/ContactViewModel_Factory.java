/*
 * Builds ContactViewModel objects for the Dagger graph from five providers, one for each
 * constructor dependency. The constructor or create only stores the providers and resolves none of
 * them. Each get call then asks every provider for a value and passes the five results, in a fixed
 * order, to newInstance, which calls the ContactViewModel constructor. Because get resolves the
 * providers again on every call, whether view models share a dependency depends on how each
 * provider is scoped.
 */
package com.welvetor.obbeza.contact.presentation;

import com.welvetor.obbeza.contact.usecase.GetContactForm;
import com.welvetor.obbeza.contact.usecase.SendContactRequest;
import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.core.common.usecase.IsEmailValid;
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
    "KotlinInternalInJava"
})
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  // Each provider is held unresolved, so no dependency is obtained until get runs. The fields
  // follow the order of the ContactViewModel constructor parameters.
  public final Provider<IsEmailValid> isEmailValidProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<GetContactForm> getContactFormProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<SendContactRequest> sendContactRequestProvider;

  public ContactViewModel_Factory(Provider<IsEmailValid> isEmailValidProvider,
      Provider<UserService> userServiceProvider, Provider<GetContactForm> getContactFormProvider,
      Provider<Logger> loggerProvider,
      Provider<SendContactRequest> sendContactRequestProvider) {
    this.isEmailValidProvider = isEmailValidProvider;
    this.userServiceProvider = userServiceProvider;
    this.getContactFormProvider = getContactFormProvider;
    this.loggerProvider = loggerProvider;
    this.sendContactRequestProvider = sendContactRequestProvider;
  }

  @Override
  public ContactViewModel get() {
    // Every call resolves all five providers and returns a new ContactViewModel.
    return newInstance(isEmailValidProvider.get(), userServiceProvider.get(), getContactFormProvider.get(), loggerProvider.get(), sendContactRequestProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<IsEmailValid> isEmailValidProvider, Provider<UserService> userServiceProvider,
      Provider<GetContactForm> getContactFormProvider, Provider<Logger> loggerProvider,
      Provider<SendContactRequest> sendContactRequestProvider) {
    return new ContactViewModel_Factory(isEmailValidProvider, userServiceProvider, getContactFormProvider, loggerProvider, sendContactRequestProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, without using any
  // provider.
  public static ContactViewModel newInstance(IsEmailValid isEmailValid, UserService userService,
      GetContactForm getContactForm, Logger logger, SendContactRequest sendContactRequest) {
    return new ContactViewModel(isEmailValid, userService, getContactForm, logger, sendContactRequest);
  }
}
