/*
 * Supplies PhoneNumberValidationViewModel instances through Dagger's Factory contract. The
 * constructor, reached directly or through create, only stores six providers. Each get call then
 * pulls a value from every provider, casts it and passes the six values to newInstance, which
 * calls the view model constructor. No instance is kept, so each get call builds a fresh view
 * model from the providers' current values.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation;

import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryAndPhone;
import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberValidationViewModel_Factory implements Factory<PhoneNumberValidationViewModel> {
  // The providers are stored raw. Only the generic parameters of create tie each field to its
  // type, and get repeats that check with explicit casts.
  public final Provider getSavedDataProvider;

  public final Provider userServiceProvider;

  public final Provider getCountryAndPhoneProvider;

  public final Provider sendPhoneNumberProvider;

  public final Provider offerServiceProvider;

  public final Provider localeProvider;

  public PhoneNumberValidationViewModel_Factory(
      Provider getSavedDataProvider,
      Provider userServiceProvider,
      Provider getCountryAndPhoneProvider,
      Provider sendPhoneNumberProvider,
      Provider offerServiceProvider, Provider localeProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.userServiceProvider = userServiceProvider;
    this.getCountryAndPhoneProvider = getCountryAndPhoneProvider;
    this.sendPhoneNumberProvider = sendPhoneNumberProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PhoneNumberValidationViewModel get() {
    // The order here must match the view model constructor: saved data, user service,
    // country-and-phone lookup, phone number sender, offer service, locale. If a provider of a
    // different type were passed in the wrong slot, it would fail only at this cast, with a
    // ClassCastException.
    return newInstance((PhoneNumberValidationViewModel.GetSavedData) getSavedDataProvider.get(), (UserService) userServiceProvider.get(), (GetCountryAndPhone) getCountryAndPhoneProvider.get(), (SendPhoneNumber) sendPhoneNumberProvider.get(), (OfferService) offerServiceProvider.get(), (Locale) localeProvider.get());
  }

  public static PhoneNumberValidationViewModel_Factory create(
      Provider<PhoneNumberValidationViewModel.GetSavedData> getSavedDataProvider,
      Provider<UserService> userServiceProvider,
      Provider<GetCountryAndPhone> getCountryAndPhoneProvider,
      Provider<SendPhoneNumber> sendPhoneNumberProvider,
      Provider<OfferService> offerServiceProvider, Provider<Locale> localeProvider) {
    return new PhoneNumberValidationViewModel_Factory(getSavedDataProvider, userServiceProvider, getCountryAndPhoneProvider, sendPhoneNumberProvider, offerServiceProvider, localeProvider);
  }

  // Builds the view model straight from ready dependencies, without providers; get delegates here
  // after resolving each one.
  public static PhoneNumberValidationViewModel newInstance(
      PhoneNumberValidationViewModel.GetSavedData getSavedData, UserService userService,
      GetCountryAndPhone getCountryAndPhone, SendPhoneNumber sendPhoneNumber,
      OfferService offerService, Locale locale) {
    return new PhoneNumberValidationViewModel(getSavedData, userService, getCountryAndPhone, sendPhoneNumber, offerService, locale);
  }
}
