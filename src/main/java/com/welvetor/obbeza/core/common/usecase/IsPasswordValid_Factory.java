/*
 * Supplies IsPasswordValid objects to the Dagger graph. The class has no dependencies, so get
 * calls newInstance, which runs the no-argument constructor and returns a new object on every
 * call.
 */
package com.welvetor.obbeza.core.common.usecase;

import commonusecase.IsPasswordValidFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsPasswordValid_Factory implements Factory<IsPasswordValid> {
  @Override
  public IsPasswordValid get() {
    return newInstance();
  }

  public static IsPasswordValid_Factory create() {
    // Returns the shared INSTANCE from IsPasswordValidFactoryHolder instead of building a new
    // factory object.
    return IsPasswordValidFactoryHolder.INSTANCE;
  }

  public static IsPasswordValid newInstance() {
    return new IsPasswordValid();
  }
}
