/*
 * Supplies ValidateDocRequirements objects, which take no constructor arguments. Each get() call
 * creates a new one through newInstance.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.subscription.factories.ValidateDocRequirementsFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateDocRequirements_Factory implements Factory<ValidateDocRequirements> {
  @Override
  public ValidateDocRequirements get() {
    return newInstance();
  }

  public static ValidateDocRequirements_Factory create() {
    // Hands back the object held in ValidateDocRequirementsFactoryHolder.factory instead of
    // constructing a factory here.
    return ValidateDocRequirementsFactoryHolder.factory;
  }

  public static ValidateDocRequirements newInstance() {
    return new ValidateDocRequirements();
  }
}
