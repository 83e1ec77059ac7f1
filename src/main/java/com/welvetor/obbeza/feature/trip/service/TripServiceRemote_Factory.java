/*
 * Builds a TripServiceRemote from five dependencies: the TripApi, a SafeHttpCaller, the
 * DTO-to-model transformer, the bike rate request builder and the bike rate storage. Each
 * dependency is held as a provider until it is needed. get resolves all five and passes them
 * through newInstance in the order of the constructor's arguments. The scope metadata names no
 * scope, so every get call constructs a new TripServiceRemote.
 */
package com.welvetor.obbeza.feature.trip.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.trip.service.api.TripApi;
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage;
import com.welvetor.obbeza.feature.trip.usecase.BuildBikeRateRequest;
import com.welvetor.obbeza.feature.trip.usecase.TransformTripDtoToModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripServiceRemote_Factory implements Factory<TripServiceRemote> {
  /**
   * Providers are kept rather than values, so each get pulls its instances at the moment the
   * service is built.
   */
  public final Provider<TripApi> tripApiProvider;

  public final Provider<SafeHttpCaller> safeHttpCallerProvider;

  public final Provider<TransformTripDtoToModel> transformTripDtoToModelProvider;

  public final Provider<BuildBikeRateRequest> buildBikeRateRequestProvider;

  public final Provider<BikeRateStorage> bikeRateStorageProvider;

  public TripServiceRemote_Factory(Provider<TripApi> tripApiProvider,
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<TransformTripDtoToModel> transformTripDtoToModelProvider,
      Provider<BuildBikeRateRequest> buildBikeRateRequestProvider,
      Provider<BikeRateStorage> bikeRateStorageProvider) {
    this.tripApiProvider = tripApiProvider;
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.transformTripDtoToModelProvider = transformTripDtoToModelProvider;
    this.buildBikeRateRequestProvider = buildBikeRateRequestProvider;
    this.bikeRateStorageProvider = bikeRateStorageProvider;
  }

  @Override
  public TripServiceRemote get() {
    // The argument order must match TripServiceRemote's constructor. Providers resolve left to
    // right, so TripApi is obtained first and BikeRateStorage last, and an exception from any one
    // of them stops construction.
    return newInstance(tripApiProvider.get(), safeHttpCallerProvider.get(), transformTripDtoToModelProvider.get(), buildBikeRateRequestProvider.get(), bikeRateStorageProvider.get());
  }

  public static TripServiceRemote_Factory create(Provider<TripApi> tripApiProvider,
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<TransformTripDtoToModel> transformTripDtoToModelProvider,
      Provider<BuildBikeRateRequest> buildBikeRateRequestProvider,
      Provider<BikeRateStorage> bikeRateStorageProvider) {
    return new TripServiceRemote_Factory(tripApiProvider, safeHttpCallerProvider, transformTripDtoToModelProvider, buildBikeRateRequestProvider, bikeRateStorageProvider);
  }

  /**
   * newInstance skips the providers, so callers can supply dependencies that are already built, in
   * the same order.
   */
  public static TripServiceRemote newInstance(TripApi tripApi, SafeHttpCaller safeHttpCaller,
      TransformTripDtoToModel transformTripDtoToModel,
      BuildBikeRateRequest buildBikeRateRequest, BikeRateStorage bikeRateStorage) {
    return new TripServiceRemote(tripApi, safeHttpCaller, transformTripDtoToModel, buildBikeRateRequest, bikeRateStorage);
  }
}
