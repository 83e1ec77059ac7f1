/*
 * Supplies SelectOfferViewModel instances to Dagger from five providers: the
 * offers-and-subscriptions use case, the offer filter, the saved-state reader, Android Resources
 * and a Locale. The providers are kept raw, so get() casts each result to its expected type before
 * passing all five to newInstance(), which calls the view model constructor in the same fixed
 * order. create() is the typed entry point that wraps the providers without resolving them;
 * nothing is fetched until get() runs.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

import android.content.res.Resources;

import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.FilterOffers;
import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.GetOffersAndSubscriptions;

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
    "rawtypes"
})
public final class SelectOfferViewModel_Factory implements Factory<SelectOfferViewModel> {
  public final Provider subscriptionsProvider;

  public final Provider offersProvider;

  public final Provider savedDataProvider;

  public final Provider resourcesProvider;

  public final Provider localeProvider;

  public SelectOfferViewModel_Factory(Provider subscriptionsProvider,
      Provider offersProvider,
      Provider savedDataProvider,
      Provider resourcesProvider, Provider localeProvider) {
    this.subscriptionsProvider = subscriptionsProvider;
    this.offersProvider = offersProvider;
    this.savedDataProvider = savedDataProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public SelectOfferViewModel get() {
    // Every get() calls each provider again, so whether the view model receives shared or fresh
    // dependencies depends on how each provider is scoped; a wrong type from any provider throws
    // ClassCastException here.
    return newInstance((GetOffersAndSubscriptions) subscriptionsProvider.get(), (FilterOffers) offersProvider.get(), (SelectOfferViewModel.GetSavedData) savedDataProvider.get(), (Resources) resourcesProvider.get(), (Locale) localeProvider.get());
  }

  public static SelectOfferViewModel_Factory create(
      Provider<GetOffersAndSubscriptions> subscriptionsProvider,
      Provider<FilterOffers> offersProvider,
      Provider<SelectOfferViewModel.GetSavedData> savedDataProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    return new SelectOfferViewModel_Factory(subscriptionsProvider, offersProvider, savedDataProvider, resourcesProvider, localeProvider);
  }

  public static SelectOfferViewModel newInstance(GetOffersAndSubscriptions subscriptions,
      FilterOffers offers, SelectOfferViewModel.GetSavedData savedData, Resources resources,
      Locale locale) {
    return new SelectOfferViewModel(subscriptions, offers, savedData, resources, locale);
  }
}
