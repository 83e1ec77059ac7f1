/*
 * Builds SearchViewModel instances from six dependency providers. The constructor and create only
 * store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider in constructor order and hands them to newInstance. newInstance is the only place that
 * calls the SearchViewModel constructor, so any change to that constructor's parameters must be
 * mirrored in the fields, both static methods and get.
 */
package com.welvetor.obbeza.feature.search.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel.GetSavedData;
import com.welvetor.obbeza.feature.search.service.SearchAddressService;
import com.welvetor.obbeza.feature.search.usecase.AddRecentSearchInStorage;
import com.welvetor.obbeza.feature.search.usecase.GetRecentSearchFromStorage;
import com.welvetor.obbeza.feature.station.service.station.StationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Each provider field is read on every get call. Whether it yields a fresh or a shared object
   * depends on the provider passed in, not on this class.
   */
  public final Provider<SearchViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<SearchAddressService> searchAddressServiceProvider;

  public final Provider<StationService> stationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<GetRecentSearchFromStorage> getRecentSearchFromStorageProvider;

  public final Provider<AddRecentSearchInStorage> addRecentSearchInStorageProvider;

  public SearchViewModel_Factory(Provider<SearchViewModel.GetSavedData> getSavedDataProvider,
      Provider<SearchAddressService> searchAddressServiceProvider,
      Provider<StationService> stationServiceProvider, Provider<Logger> loggerProvider,
      Provider<GetRecentSearchFromStorage> getRecentSearchFromStorageProvider,
      Provider<AddRecentSearchInStorage> addRecentSearchInStorageProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.searchAddressServiceProvider = searchAddressServiceProvider;
    this.stationServiceProvider = stationServiceProvider;
    this.loggerProvider = loggerProvider;
    this.getRecentSearchFromStorageProvider = getRecentSearchFromStorageProvider;
    this.addRecentSearchInStorageProvider = addRecentSearchInStorageProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are resolved in the argument order of newInstance, so a provider that throws stops
    // construction before later providers are asked. A new SearchViewModel is built on every call;
    // this class does no caching.
    return newInstance(getSavedDataProvider.get(), searchAddressServiceProvider.get(), stationServiceProvider.get(), loggerProvider.get(), getRecentSearchFromStorageProvider.get(), addRecentSearchInStorageProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it wraps the given providers without calling any
   * of them.
   */
  public static SearchViewModel_Factory create(
      Provider<SearchViewModel.GetSavedData> getSavedDataProvider,
      Provider<SearchAddressService> searchAddressServiceProvider,
      Provider<StationService> stationServiceProvider, Provider<Logger> loggerProvider,
      Provider<GetRecentSearchFromStorage> getRecentSearchFromStorageProvider,
      Provider<AddRecentSearchInStorage> addRecentSearchInStorageProvider) {
    return new SearchViewModel_Factory(getSavedDataProvider, searchAddressServiceProvider, stationServiceProvider, loggerProvider, getRecentSearchFromStorageProvider, addRecentSearchInStorageProvider);
  }

  /**
   * Calls the SearchViewModel constructor directly, with no providers, so callers that already
   * hold all six dependencies can build an instance.
   */
  public static SearchViewModel newInstance(GetSavedData getSavedData,
      SearchAddressService searchAddressService, StationService stationService, Logger logger,
      GetRecentSearchFromStorage getRecentSearchFromStorage,
      AddRecentSearchInStorage addRecentSearchInStorage) {
    return new SearchViewModel(getSavedData, searchAddressService, stationService, logger, getRecentSearchFromStorage, addRecentSearchInStorage);
  }
}
