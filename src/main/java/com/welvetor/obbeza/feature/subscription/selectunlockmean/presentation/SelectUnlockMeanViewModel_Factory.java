/*
 * Builds SelectUnlockMeanViewModel instances by pulling each of its five dependencies from a
 * Provider and passing them, in constructor order, to newInstance. The graph calls create once to
 * wire the providers in, then calls get each time a view model is needed. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation;

import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.usecase.UploadUser;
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
public final class SelectUnlockMeanViewModel_Factory implements Factory<SelectUnlockMeanViewModel> {
  // Supplies the saved-state wrapper. This field and the other provider fields hold the remaining
  // constructor arguments and are set only in the constructor.
  public final Provider<SelectUnlockMeanViewModel.GetSavedData> savedDataProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<UploadUser> uploadUserProvider;

  public final Provider<OfferService> offerServiceProvider;

  public final Provider<Locale> localeProvider;

  public SelectUnlockMeanViewModel_Factory(
      Provider<SelectUnlockMeanViewModel.GetSavedData> savedDataProvider,
      Provider<UserService> userServiceProvider, Provider<UploadUser> uploadUserProvider,
      Provider<OfferService> offerServiceProvider, Provider<Locale> localeProvider) {
    this.savedDataProvider = savedDataProvider;
    this.userServiceProvider = userServiceProvider;
    this.uploadUserProvider = uploadUserProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.localeProvider = localeProvider;
  }

  // Calls every provider on each invocation, so whether a dependency is shared or fresh depends on
  // how that dependency is bound, not on this factory.
  @Override
  public SelectUnlockMeanViewModel get() {
    return newInstance(savedDataProvider.get(), userServiceProvider.get(), uploadUserProvider.get(), offerServiceProvider.get(), localeProvider.get());
  }

  public static SelectUnlockMeanViewModel_Factory create(
      Provider<SelectUnlockMeanViewModel.GetSavedData> savedDataProvider,
      Provider<UserService> userServiceProvider, Provider<UploadUser> uploadUserProvider,
      Provider<OfferService> offerServiceProvider, Provider<Locale> localeProvider) {
    return new SelectUnlockMeanViewModel_Factory(savedDataProvider, userServiceProvider, uploadUserProvider, offerServiceProvider, localeProvider);
  }

  // Static, so callers that already hold the dependencies can build the view model without any
  // Provider.
  public static SelectUnlockMeanViewModel newInstance(
      SelectUnlockMeanViewModel.GetSavedData savedData, UserService userService,
      UploadUser uploadUser, OfferService offerService, Locale locale) {
    return new SelectUnlockMeanViewModel(savedData, userService, uploadUser, offerService, locale);
  }
}
