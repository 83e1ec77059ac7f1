/*
 * Supplies IsEmailValid objects to the Dagger graph. The class has no dependencies, so get calls
 * newInstance, which runs the no-argument constructor and returns a new object on every call.
 */
package com.welvetor.obbeza.core.common.usecase;

import commonusecase.IsEmailValidFactoryHolder;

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
public final class IsEmailValid_Factory implements Factory<IsEmailValid> {
  @Override
  public IsEmailValid get() {
    return newInstance();
  }

  public static IsEmailValid_Factory create() {
    // Returns the shared INSTANCE from IsEmailValidFactoryHolder instead of building a new
    // factory.
    return IsEmailValidFactoryHolder.INSTANCE;
  }

  public static IsEmailValid newInstance() {
    return new IsEmailValid();
  }
}
