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

/**
 * Root component for the application scope. It holds every module instance and one provider per
 * binding id. Other components are created from it and keep a reference back to it.
 */
public final class ObbezaSingletonComponent extends Application_HiltComponents.SingletonC {
  /**
   * Field initializers run before the constructor body, so this is already non-null when it is
   * passed to the providers below.
   */
  public final ObbezaSingletonComponent singletonComponent = this;

  public final ApplicationContextModule applicationContextModule;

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
   * Most providerN fields hold binding id N. The exceptions are loggerProvider (3),
   * httpLoggingInterceptorProvider (9), authenticationStorageProvider (11) and
   * keyValueStorageProvider (14). Keep the id and the field in step when renumbering.
   */
  public final Provider provider2;

  public final Provider provider1;

  public final Provider loggerProvider;

  public final Provider provider0;

  public final Provider provider6;

  public final Provider provider5;

  public final Provider provider8;

  public final Provider httpLoggingInterceptorProvider;

  public final Provider provider7;

  public final Provider authenticationStorageProvider;

  public final Provider provider10;

  public final Provider provider13;

  public final Provider keyValueStorageProvider;

  public final Provider provider12;

  public final Provider provider16;

  public final Provider provider15;

  public final Provider provider17;

  public final Provider provider4;

  public final Provider provider19;

  public final Provider provider18;

  public final Provider provider21;

  public final Provider provider22;

  public final Provider provider20;

  public final Provider provider24;

  public final Provider provider23;

  public final Provider provider26;

  public final Provider provider27;

  public final Provider provider28;

  public final Provider provider25;

  public final Provider provider29;

  public final Provider provider31;

  public final Provider provider30;

  public final Provider provider33;

  public final Provider provider32;

  public final Provider provider35;

  public final Provider provider34;

  public final Provider provider37;

  public final Provider provider36;

  public final Provider provider39;

  public final Provider provider38;

  public final Provider provider40;

  public final Provider provider41;

  public final Provider provider43;

  public final Provider provider42;

  public final Provider provider44;

  public final Provider provider46;

  public final Provider provider45;

  public final Provider provider48;

  public final Provider provider47;

  public final Provider provider50;

  public final Provider provider49;

  public final Provider provider52;

  public final Provider provider51;

  public final Provider provider55;

  public final Provider provider54;

  public final Provider provider53;

  public final Provider provider57;

  public final Provider provider56;

  public final Provider provider59;

  public final Provider provider58;

  /**
   * Only stores references here. DoubleCheck defers each delegate until its first get(), so no
   * binding is built while the component is being constructed.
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
    this.provider2 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 2);
    this.provider1 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 1);
    // DoubleCheck memoizes the first result. Every later get() returns that same logger, including
    // the one handed to createGetFavoriteStationsFromStorage.
    this.loggerProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 3));
    this.provider0 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 0));
    this.provider6 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 6));
    this.provider5 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 5));
    this.provider8 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 8);
    this.httpLoggingInterceptorProvider =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 9);
    this.provider7 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 7);
    // This is a separate memoized provider from keyValueStorageProvider (id 14), although both are
    // read as KeyValueStorage. Authentication storage and general storage can therefore be
    // different instances.
    this.authenticationStorageProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 11));
    this.provider10 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 10);
    this.provider13 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 13);
    // This single memoized instance is shared by createGetFavoriteStationsFromStorage and
    // createBikeRateStorage.
    this.keyValueStorageProvider =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 14));
    this.provider12 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 12));
    this.provider16 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 16);
    this.provider15 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 15));
    this.provider17 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 17);
    this.provider4 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 4));
    this.provider19 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 19));
    this.provider18 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 18));
    this.provider21 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 21);
    this.provider22 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 22);
    this.provider20 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 20));
    this.provider24 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 24);
    this.provider23 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 23));
    this.provider26 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 26);
    this.provider27 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 27);
    this.provider28 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 28);
    this.provider25 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 25));
    this.provider29 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 29);
    this.provider31 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 31);
    this.provider30 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 30));
    this.provider33 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 33);
    this.provider32 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 32));
    this.provider35 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 35);
    this.provider34 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 34));
    this.provider37 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 37);
    this.provider36 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 36));
    this.provider39 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 39);
    this.provider38 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 38));
    this.provider40 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 40));
    this.provider41 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 41));
    this.provider43 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 43));
    this.provider42 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 42));
    this.provider44 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 44));
    this.provider46 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 46));
    this.provider45 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 45));
    this.provider48 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 48);
    this.provider47 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 47));
    this.provider50 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 50);
    this.provider49 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 49));
    this.provider52 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 52);
    this.provider51 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 51));
    this.provider55 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 55);
    this.provider54 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 54));
    this.provider53 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 53));
    this.provider57 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 57);
    this.provider56 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 56));
    this.provider59 =
        com.mapbox.common.UnscopedProviders.create(singletonComponent, 59);
    this.provider58 =
        DoubleCheck.provider(
            new SwitchingProvider(singletonComponent, 58));
  }

  /**
   * Nothing is injected into the application instance by this component.
   */
  @Override
  public void injectApplication(Application application) {
  }

  /**
   * Returns an empty set, so no value for this flag is contributed.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Passes the singleton component so that retained components can resolve application-scoped
   * bindings from it.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  /**
   * Unlike the retained builder, this builder receives no reference to the singleton component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl();
  }

  /**
   * Nothing here caches the result, so each call goes back to the module factory. The cast relies
   * on id 9 producing an HttpLoggingInterceptor, and a mismatch fails at runtime with
   * ClassCastException.
   */
  public final OkHttpClient.Builder createHttpClientBuilder() {
    return NetworkModule_ProvideHttpClientBuilderFactory.provideHttpClientBuilder(networkModule, (HttpLoggingInterceptor) httpLoggingInterceptorProvider.get());
  }

  /**
   * Each call returns a new use case. The storage and logger inside it are the shared memoized
   * instances.
   */
  public final GetFavoriteStationsFromStorage createGetFavoriteStationsFromStorage() {
    return new GetFavoriteStationsFromStorage((KeyValueStorage) keyValueStorageProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * Creates a new wrapper per call around the same memoized storage that the favorites use case
   * reads.
   */
  public final BikeRateStorage createBikeRateStorage() {
    return new BikeRateStorage((KeyValueStorage) keyValueStorageProvider.get());
  }

  /**
   * Builds a new interceptor on every call. Its storage comes from the authentication provider,
   * not the general key-value one.
   */
  public final UserAuthenticationInterceptor createUserAuthenticationInterceptor() {
    UserAuthenticationInterceptor instance = UserAuthenticationInterceptor_Factory.newInstance();
    // Storage is set by member injection after construction. It must be in place before the
    // instance is returned or used.
    UserAuthenticationInterceptor_MembersInjector.injectStorage(instance, (KeyValueStorage) authenticationStorageProvider.get());
    return instance;
  }
}
