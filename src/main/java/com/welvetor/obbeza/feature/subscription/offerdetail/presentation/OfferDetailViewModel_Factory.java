/*
 * Constructs OfferDetailViewModel from seven dependencies: the saved-data helper, OfferService,
 * SubscriptionService, the BuildOfferDetail and GetSpecificOfferId use cases, a Locale and a
 * Logger. Providers are only stored at construction, and get() resolves each one and passes the
 * values to newInstance in constructor order. No scope is declared, so every get() returns a new
 * view model. newInstance is the only call to the constructor, so a change to its parameters must
 * be mirrored in newInstance, get(), create() and the fields.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.offer.presentation.usecase.BuildOfferDetail;
import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetSpecificOfferId;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;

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
public final class OfferDetailViewModel_Factory implements Factory<OfferDetailViewModel> {
  // Supplies the GetSavedData helper that OfferDetailViewModel_GetSavedData_Factory builds from a
  // SavedStateHandle.
  public final Provider<OfferDetailViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<OfferService> offerServiceProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<BuildOfferDetail> buildOfferDetailProvider;

  // This use case is imported from the dormedex use case package, so changes to GetSpecificOfferId
  // there also affect this view model.
  public final Provider<GetSpecificOfferId> getSpecificOfferIdProvider;

  public final Provider<Locale> localeProvider;

  // The Logger is resolved for each view model like every other dependency, and the factory keeps
  // no instance of it.
  public final Provider<Logger> loggerProvider;

  public OfferDetailViewModel_Factory(
      Provider<OfferDetailViewModel.GetSavedData> getSavedDataProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<BuildOfferDetail> buildOfferDetailProvider,
      Provider<GetSpecificOfferId> getSpecificOfferIdProvider, Provider<Locale> localeProvider,
      Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.buildOfferDetailProvider = buildOfferDetailProvider;
    this.getSpecificOfferIdProvider = getSpecificOfferIdProvider;
    this.localeProvider = localeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OfferDetailViewModel get() {
    // Java evaluates arguments left to right, so the seven providers are queried in the order the
    // constructor lists them. Each call may create or reuse a value, as that provider's own
    // binding decides.
    return newInstance(getSavedDataProvider.get(), offerServiceProvider.get(), subscriptionServiceProvider.get(), buildOfferDetailProvider.get(), getSpecificOfferIdProvider.get(), localeProvider.get(), loggerProvider.get());
  }

  public static OfferDetailViewModel_Factory create(
      Provider<OfferDetailViewModel.GetSavedData> getSavedDataProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<BuildOfferDetail> buildOfferDetailProvider,
      Provider<GetSpecificOfferId> getSpecificOfferIdProvider, Provider<Locale> localeProvider,
      Provider<Logger> loggerProvider) {
    return new OfferDetailViewModel_Factory(getSavedDataProvider, offerServiceProvider, subscriptionServiceProvider, buildOfferDetailProvider, getSpecificOfferIdProvider, localeProvider, loggerProvider);
  }

  public static OfferDetailViewModel newInstance(OfferDetailViewModel.GetSavedData getSavedData,
      OfferService offerService, SubscriptionService subscriptionService,
      BuildOfferDetail buildOfferDetail, GetSpecificOfferId getSpecificOfferId, Locale locale,
      Logger logger) {
    return new OfferDetailViewModel(getSavedData, offerService, subscriptionService, buildOfferDetail, getSpecificOfferId, locale, logger);
  }
}
