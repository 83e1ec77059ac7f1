/*
 * Supplies CreateIncidentRequest objects, which need no dependencies: get() and newInstance both
 * call the no-argument constructor, so each call yields a new object.
 */
package com.welvetor.obbeza.feature.report.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import db.IncidentRequestFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateIncidentRequest_Factory implements Factory<CreateIncidentRequest> {
  @Override
  public CreateIncidentRequest get() {
    return newInstance();
  }

  public static CreateIncidentRequest_Factory create() {
    // No factory is built here; callers receive the one stored in the static field of
    // IncidentRequestFactories.
    return IncidentRequestFactories.createIncidentRequestFactory;
  }

  public static CreateIncidentRequest newInstance() {
    return new CreateIncidentRequest();
  }
}
