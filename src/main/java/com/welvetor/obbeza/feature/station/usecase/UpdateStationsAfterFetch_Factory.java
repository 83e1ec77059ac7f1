/*
 * Supplies UpdateStationsAfterFetch, built with no arguments. Every get() goes through
 * newInstance() and yields a separate object, while create() returns
 * UpdateStationsAfterFetchHolder.INSTANCE instead of a new factory, as there are no providers to
 * store.
 */
package com.welvetor.obbeza.feature.station.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.UpdateStationsAfterFetchHolder;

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
public final class UpdateStationsAfterFetch_Factory implements Factory<UpdateStationsAfterFetch> {
  @Override
  public UpdateStationsAfterFetch get() {
    return newInstance();
  }

  public static UpdateStationsAfterFetch_Factory create() {
    return UpdateStationsAfterFetchHolder.INSTANCE;
  }

  public static UpdateStationsAfterFetch newInstance() {
    return new UpdateStationsAfterFetch();
  }
}
