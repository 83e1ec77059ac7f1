/*
 * Supplies UpdateStationFromForecasts, which has no dependencies. get() delegates to newInstance()
 * and so returns a new object on each call, while create() returns the factory kept in
 * UpdateStationFromForecastsHolder.INSTANCE rather than building another, as this factory holds no
 * state.
 */
package com.welvetor.obbeza.feature.station.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.UpdateStationFromForecastsHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateStationFromForecasts_Factory implements Factory<UpdateStationFromForecasts> {
  @Override
  public UpdateStationFromForecasts get() {
    return newInstance();
  }

  public static UpdateStationFromForecasts_Factory create() {
    return UpdateStationFromForecastsHolder.INSTANCE;
  }

  public static UpdateStationFromForecasts newInstance() {
    return new UpdateStationFromForecasts();
  }
}
