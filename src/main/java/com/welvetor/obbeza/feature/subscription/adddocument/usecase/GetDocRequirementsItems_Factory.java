/*
 * Supplies GetDocRequirementsItems objects, which need no dependencies. Each get() call builds a
 * new one through newInstance.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.subscription.factories.GetDocRequirementsItemsFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDocRequirementsItems_Factory implements Factory<GetDocRequirementsItems> {
  @Override
  public GetDocRequirementsItems get() {
    return newInstance();
  }

  public static GetDocRequirementsItems_Factory create() {
    // Hands back the object held in GetDocRequirementsItemsFactoryHolder.factory instead of
    // constructing a factory here.
    return GetDocRequirementsItemsFactoryHolder.factory;
  }

  public static GetDocRequirementsItems newInstance() {
    return new GetDocRequirementsItems();
  }
}
