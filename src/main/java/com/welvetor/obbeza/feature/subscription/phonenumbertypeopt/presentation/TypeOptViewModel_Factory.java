/*
 * Supplies TypeOptViewModel instances through Dagger's Factory contract. create or the constructor
 * only stores six providers. Each get call asks every provider for a value, casts it to the
 * parameter type and passes all six to newInstance, which calls the view model constructor
 * directly. Nothing is cached here, so repeated get calls build separate view models from whatever
 * each provider returns at that moment.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation;

import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber;
import com.welvetor.obbeza.feature.user.service.CheckService;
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
public final class TypeOptViewModel_Factory implements Factory<TypeOptViewModel> {
  // The providers are stored raw. Only the generic parameters of create fix their element types,
  // and the casts in get check those types again.
  public final Provider getSavedDataProvider;

  public final Provider checkServiceProvider;

  public final Provider sendPhoneNumberProvider;

  public final Provider userServiceProvider;

  public final Provider offerServiceProvider;

  public final Provider localeProvider;

  public TypeOptViewModel_Factory(Provider getSavedDataProvider,
      Provider checkServiceProvider,
      Provider sendPhoneNumberProvider,
      Provider userServiceProvider, Provider offerServiceProvider,
      Provider localeProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.sendPhoneNumberProvider = sendPhoneNumberProvider;
    this.userServiceProvider = userServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public TypeOptViewModel get() {
    // The arguments are read in constructor order: saved data, check service, phone number sender,
    // user service, offer service, then locale. If two providers of different types were passed in
    // the wrong order, the mistake would show up here as a ClassCastException rather than at
    // compile time.
    return newInstance((TypeOptViewModel.GetSavedData) getSavedDataProvider.get(), (CheckService) checkServiceProvider.get(), (SendPhoneNumber) sendPhoneNumberProvider.get(), (UserService) userServiceProvider.get(), (OfferService) offerServiceProvider.get(), (Locale) localeProvider.get());
  }

  public static TypeOptViewModel_Factory create(Provider<TypeOptViewModel.GetSavedData> getSavedDataProvider,
      Provider<CheckService> checkServiceProvider,
      Provider<SendPhoneNumber> sendPhoneNumberProvider,
      Provider<UserService> userServiceProvider, Provider<OfferService> offerServiceProvider,
      Provider<Locale> localeProvider) {
    return new TypeOptViewModel_Factory(getSavedDataProvider, checkServiceProvider, sendPhoneNumberProvider, userServiceProvider, offerServiceProvider, localeProvider);
  }

  // Lets code that already holds all six dependencies build the view model without providers; get
  // delegates here.
  public static TypeOptViewModel newInstance(TypeOptViewModel.GetSavedData getSavedData,
      CheckService checkService, SendPhoneNumber sendPhoneNumber, UserService userService,
      OfferService offerService, Locale locale) {
    return new TypeOptViewModel(getSavedData, checkService, sendPhoneNumber, userService, offerService, locale);
  }
}
