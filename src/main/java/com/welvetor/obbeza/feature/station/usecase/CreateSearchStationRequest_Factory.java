/*
 * Supplies CreateSearchStationRequest, which takes no dependencies. get() just calls newInstance()
 * and returns a new object each time, while create() hands out the factory held in
 * CreateSearchStationRequestHolder.INSTANCE instead of allocating one, since this factory has no
 * providers to keep.
 */
package com.welvetor.obbeza.feature.station.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.CreateSearchStationRequestHolder;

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
public final class CreateSearchStationRequest_Factory implements Factory<CreateSearchStationRequest> {
  @Override
  public CreateSearchStationRequest get() {
    return newInstance();
  }

  public static CreateSearchStationRequest_Factory create() {
    return CreateSearchStationRequestHolder.INSTANCE;
  }

  public static CreateSearchStationRequest newInstance() {
    return new CreateSearchStationRequest();
  }
}
