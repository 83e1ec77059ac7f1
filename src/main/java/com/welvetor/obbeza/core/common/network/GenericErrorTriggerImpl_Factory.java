/*
 * Supplies GenericErrorTriggerImpl objects to the Dagger graph with no dependencies. The get
 * method delegates to newInstance, which calls the no-argument constructor, so every call yields a
 * new object.
 */
package com.welvetor.obbeza.core.common.network;

import commonnetwork.GenericErrorTriggerImplFactoryHolder;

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
public final class GenericErrorTriggerImpl_Factory implements Factory<GenericErrorTriggerImpl> {
  @Override
  public GenericErrorTriggerImpl get() {
    return newInstance();
  }

  public static GenericErrorTriggerImpl_Factory create() {
    // Returns the shared INSTANCE held by GenericErrorTriggerImplFactoryHolder instead of
    // constructing a factory.
    return GenericErrorTriggerImplFactoryHolder.INSTANCE;
  }

  public static GenericErrorTriggerImpl newInstance() {
    return new GenericErrorTriggerImpl();
  }
}
