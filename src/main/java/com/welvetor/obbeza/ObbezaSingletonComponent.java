/*
 * Holds the application-wide Hilt dependency graph. It keeps every module passed to its
 * constructor and fills its provider fields, each keyed by an integer id given to
 * SwitchingProvider or to the unscoped factory. Providers wrapped in DoubleCheck create their
 * object on the first get() and return that same object afterwards; the others get no caching in
 * this class. Builders for retained and service components start here, and the create methods
 * assemble objects on demand from the memoized providers, so they rely on construction having
 * completed.
 */
package com.welvetor.obbeza;

import com.google.common.collect.ImmutableSet;
import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.core.connectivity.di.SystemModule;
import com.welvetor.obbeza.core.network.di.NetworkModule;
import com.welvetor.obbeza.core.network.di.NetworkModule_ProvideHttpClientBuilderFactory;
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory;
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_MembersInjector;
import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.di.MainModule;
import com.welvetor.obbeza.feature.card.di.CardApiModule;
import com.welvetor.obbeza.feature.cgau.di.CgauApiModule;
import com.welvetor.obbeza.feature.crc.di.CrcApiModule;
import com.welvetor.obbeza.feature.forecast.di.ForecastApiModule;
import com.welvetor.obbeza.feature.invoice.di.InvoiceApiModule;
import com.welvetor.obbeza.feature.offer.di.OfferApiModule;
import com.welvetor.obbeza.feature.payment.service.di.ApiModule;
import com.welvetor.obbeza.feature.resetpassword.di.ResetPasswordApiModule;
import com.welvetor.obbeza.feature.station.di.FavoriteStationApiModule;
import com.welvetor.obbeza.feature.station.di.SearchStationApiModule;
import com.welvetor.obbeza.feature.station.di.StationApiModule;
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage;
import com.welvetor.obbeza.feature.subscription.di.SubscriptionApiModule;
import com.welvetor.obbeza.feature.trip.di.TripApiModule;
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage;
import com.welvetor.obbeza.feature.tutorial.faq.di.FaqApiModule;
import com.welvetor.obbeza.feature.upload.di.UploadApiModule;
import com.welvetor.obbeza.feature.user.di.UserApiModule;
import com.welvetor.obbeza.nfc.di.MelrodexModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import injection.SwitchingProvider;

import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ObbezaSingletonComponent extends Application_HiltComponents.SingletonC {
  /**
   * Set by a field initializer, which runs before the constructor body, so it is already non-null
   * when the constructor passes it to each provider; builders made by this class receive this same
   * reference.
   */
  public final ObbezaSingletonComponent singletonComponent = this;

  /**
   * Module fields are final and set once from the constructor arguments; the constructor does not
   * check them for null and stores each argument as given.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Read on every createHttpClientBuilder call as the first argument to the network module's
   * factory method.
   */
  public final NetworkModule networkModule;

  public final StationApiModule stationApiModule;

  public final SearchStationApiModule searchStationApiModule;

  public final FavoriteStationApiModule favoriteStationApiModule;

  public final SystemModule systemModule;

  public final OfferApiModule offerApiModule;

  public final CgauApiModule cgauApiModule;

  public final InvoiceApiModule invoiceApiModule;

  public final TripApiModule tripApiModule;

  public final UserApiModule userApiModule;

  public final FaqApiModule faqApiModule;

  public final CardApiModule cardApiModule;

  public final SubscriptionApiModule subscriptionApiModule;

  public final CrcApiModule crcApiModule;

  public final UploadApiModule uploadApiModule;

  public final ForecastApiModule forecastApiModule;

  public final ApiModule apiModule;

  public final MelrodexModule melrodexModule;

  public final MainModule mainModule;

  public final ResetPasswordApiModule resetPasswordApiModule;

  /**
   * Each provider field is named by what it provides and holds the binding id passed to it in the
   * constructor. Keep the id and the field in step when renumbering.
   */
  public final Provider contextProvider;

  /**
   * Built through the unscoped factory rather than DoubleCheck, so this class adds no caching;
   * whether each get() yields a new object is left to that factory.
   */
  public final Provider connectivityManagerProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the logger through id 3, and every later get()
   * returns that same object, with locking so concurrent first calls still end up with one
   * instance.
   */
  public final Provider loggerProvider;

  public final Provider connectivityServiceProvider;

  public final Provider genericErrorTriggerProvider;

  public final Provider safeHttpCallerProvider;

  public final Provider retrofitBuilderProvider;

  public final Provider httpLoggingInterceptorProvider;

  public final Provider stationApiProvider;

  /**
   * Distinct from keyValueStorageProvider: ids 11 and 14 each have their own DoubleCheck, so each
   * caches its own result, and createUserAuthenticationInterceptor draws from this one.
   */
  public final Provider authenticationStorageProvider;

  public final Provider searchStationApiProvider;

  public final Provider favoriteStationsApiProvider;

  /**
   * Memoized storage shared by createGetFavoriteStationsFromStorage and createBikeRateStorage, so
   * both receive the same instance.
   */
  public final Provider keyValueStorageProvider;

  public final Provider favoriteStationServiceProvider;

  public final Provider forecastApiProvider;

  public final Provider forecastServiceProvider;

  public final Provider zoneIdProvider;

  public final Provider stationServiceProvider;

  public final Provider gpsServiceProvider;

  public final Provider searchAddressServiceProvider;

  public final Provider securedCrcApiProvider;

  public final Provider localeProvider;

  public final Provider crcServiceProvider;

  public final Provider uploadApiProvider;

  public final Provider uploadServiceProvider;

  public final Provider userApiProvider;

  public final Provider authenticatedUserApiProvider;

  public final Provider securedApiProvider;

  public final Provider userServiceProvider;

  public final Provider resourcesProvider;

  public final Provider tripApiProvider;

  public final Provider tripServiceProvider;

  public final Provider cgauApiProvider;

  public final Provider cgauServiceProvider;

  public final Provider deviceConfigurationApiProvider;

  public final Provider paymentServiceProvider;

  public final Provider subscriptionApiProvider;

  public final Provider subscriptionServiceProvider;

  public final Provider faqApiProvider;

  public final Provider faqServiceProvider;

  public final Provider forceUpdateServiceProvider;

  public final Provider itineraryServiceProvider;

  public final Provider speechServiceProvider;

  public final Provider navigationSpeechServiceProvider;

  public final Provider notificationTokenServiceProvider;

  public final Provider remoteConfigServiceProvider;

  public final Provider forceUpdateDataProviderProvider;

  public final Provider invoiceApiProvider;

  public final Provider invoiceServiceProvider;

  public final Provider checkApiProvider;

  public final Provider checkServiceProvider;

  public final Provider cardApiProvider;

  public final Provider cardServiceProvider;

  public final Provider wayTagManagerProvider;

  public final Provider nfcMelrodexManagerProvider;

  public final Provider nfcServiceProvider;

  public final Provider offerApiProvider;

  public final Provider offerServiceProvider;

  public final Provider resetPasswordApiProvider;

  public final Provider resetPasswordServiceProvider;

  /**
   * Stores all modules first, then builds the providers; no get() is called here, so no provided
   * object is requested during construction.
   */
  public ObbezaSingletonComponent(ApiModule apiModule, ApplicationContextModule applicationContextModule, CardApiModule cardApiModule, CgauApiModule cgauApiModule, CrcApiModule crcApiModule, FaqApiModule faqApiModule, FavoriteStationApiModule favoriteStationApiModule, ForecastApiModule forecastApiModule, InvoiceApiModule invoiceApiModule, MainModule mainModule, NetworkModule networkModule, OfferApiModule offerApiModule, ResetPasswordApiModule resetPasswordApiModule, SearchStationApiModule searchStationApiModule, StationApiModule stationApiModule, SubscriptionApiModule subscriptionApiModule, SystemModule systemModule, TripApiModule tripApiModule, UploadApiModule uploadApiModule, UserApiModule userApiModule, MelrodexModule melrodexModule) {
    this.applicationContextModule = applicationContextModule;
    this.networkModule = networkModule;
    this.stationApiModule = stationApiModule;
    this.searchStationApiModule = searchStationApiModule;
    this.favoriteStationApiModule = favoriteStationApiModule;
    this.systemModule = systemModule;
    this.offerApiModule = offerApiModule;
    this.cgauApiModule = cgauApiModule;
    this.invoiceApiModule = invoiceApiModule;
    this.tripApiModule = tripApiModule;
    this.userApiModule = userApiModule;
    this.faqApiModule = faqApiModule;
    this.cardApiModule = cardApiModule;
    this.subscriptionApiModule = subscriptionApiModule;
    this.crcApiModule = crcApiModule;
    this.uploadApiModule = uploadApiModule;
    this.forecastApiModule = forecastApiModule;
    this.apiModule = apiModule;
    this.melrodexModule = melrodexModule;
    this.mainModule = mainModule;
    this.resetPasswordApiModule = resetPasswordApiModule;
    // Each provider is selected by its switching-provider id.
    this.contextProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 2);
    // Ids do not follow assignment order: id 2 is wired above before id 1 here, and
    // stationServiceProvider takes id 4 only after id 17, so look up a binding by its id, never by
    // its position.
    this.connectivityManagerProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 1);
    this.loggerProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 3));
    // The connectivity service takes id 0 yet is wired after ids 1 to 3; DoubleCheck defers
    // creation until get(), so its position here creates nothing early.
    this.connectivityServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 0));
    this.genericErrorTriggerProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 6));
    this.safeHttpCallerProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 5));
    this.retrofitBuilderProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 8);
    this.httpLoggingInterceptorProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 9);
    this.stationApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 7);
    this.authenticationStorageProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 11));
    this.searchStationApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 10);
    this.favoriteStationsApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 13);
    this.keyValueStorageProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 14));
    this.favoriteStationServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 12));
    // Pattern used for most features below: the API binding at id N+1 is assigned first through
    // the unscoped factory, then the service at id N is wrapped in DoubleCheck, for example
    // forecast API 16 then forecast service 15.
    this.forecastApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 16);
    this.forecastServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 15));
    this.zoneIdProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 17);
    this.stationServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 4));
    this.gpsServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 19));
    this.searchAddressServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 18));
    this.securedCrcApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 21);
    this.localeProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 22);
    this.crcServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 20));
    this.uploadApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 24);
    this.uploadServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 23));
    this.userApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 26);
    this.authenticatedUserApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 27);
    this.securedApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 28);
    // The user service at id 25 follows the three unscoped API providers at ids 26 to 28; only the
    // service is memoized.
    this.userServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 25));
    this.resourcesProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 29);
    this.tripApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 31);
    this.tripServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 30));
    this.cgauApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 33);
    this.cgauServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 32));
    this.deviceConfigurationApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 35);
    this.paymentServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 34));
    this.subscriptionApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 37);
    this.subscriptionServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 36));
    this.faqApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 39);
    this.faqServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 38));
    this.forceUpdateServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 40));
    this.itineraryServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 41));
    this.speechServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 43));
    this.navigationSpeechServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 42));
    this.notificationTokenServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 44));
    this.remoteConfigServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 46));
    // The remote-config service at id 46 is assigned before the force-update data provider at id
    // 45, keeping the same higher-id-first order.
    this.forceUpdateDataProviderProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 45));
    this.invoiceApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 48);
    this.invoiceServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 47));
    this.checkApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 50);
    this.checkServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 49));
    this.cardApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 52);
    this.cardServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 51));
    this.wayTagManagerProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 55);
    // The NFC manager at id 54 is memoized, unlike the way-tag manager at id 55 above it, and is
    // assigned before the NFC service at id 53.
    this.nfcMelrodexManagerProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 54));
    this.nfcServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 53));
    this.offerApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 57);
    this.offerServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 56));
    this.resetPasswordApiProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 59);
    this.resetPasswordServiceProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 58));
  }

  @Override
  public void injectApplication(Application application) {
  }

  /**
   * Returns an immutable empty set on each call, so callers iterating it find no entries.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Makes a new builder on every call, and each one is given this same singleton component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  /**
   * Unlike the retained builder, this one is created with no reference to this component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl();
  }

  /**
   * Asks the network module's factory again on each call and caches nothing here; the logging
   * interceptor is fetched from httpLoggingInterceptorProvider at that same call.
   */
  public final OkHttpClient.Builder createHttpClientBuilder() {
    return NetworkModule_ProvideHttpClientBuilderFactory.provideHttpClientBuilder(networkModule, (HttpLoggingInterceptor) httpLoggingInterceptorProvider.get());
  }

  /**
   * A new use case per call, but both arguments come from DoubleCheck providers, so every instance
   * shares one storage object and one logger.
   */
  public final GetFavoriteStationsFromStorage createGetFavoriteStationsFromStorage() {
    return new GetFavoriteStationsFromStorage((KeyValueStorage) keyValueStorageProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * A new wrapper per call over the same memoized key-value storage the favourite-stations use
   * case gets, so both see one storage object.
   */
  public final BikeRateStorage createBikeRateStorage() {
    return new BikeRateStorage((KeyValueStorage) keyValueStorageProvider.get());
  }

  /**
   * Creates the interceptor, then field-injects its storage before returning, so callers never
   * receive an instance whose storage is unset; the storage is the one memoized under id 11.
   */
  public final UserAuthenticationInterceptor createUserAuthenticationInterceptor() {
    UserAuthenticationInterceptor instance = UserAuthenticationInterceptor_Factory.newInstance();
    UserAuthenticationInterceptor_MembersInjector.injectStorage(instance, (KeyValueStorage) authenticationStorageProvider.get());
    return instance;
  }
}
