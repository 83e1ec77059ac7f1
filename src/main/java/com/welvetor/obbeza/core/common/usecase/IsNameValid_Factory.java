/*
 * Supplies IsNameValid objects to the Dagger graph. The class has no dependencies, so get calls
 * newInstance, which runs the no-argument constructor and returns a new object on every call.
 */
package com.welvetor.obbeza.core.common.usecase;

import commonusecase.IsNameValidFactoryHolder;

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
public final class IsNameValid_Factory implements Factory<IsNameValid> {
  @Override
  public IsNameValid get() {
    return newInstance();
  }

  public static IsNameValid_Factory create() {
    // Returns the shared INSTANCE from IsNameValidFactoryHolder instead of building a new factory.
    return IsNameValidFactoryHolder.INSTANCE;
  }

  public static IsNameValid newInstance() {
    return new IsNameValid();
  }
}
