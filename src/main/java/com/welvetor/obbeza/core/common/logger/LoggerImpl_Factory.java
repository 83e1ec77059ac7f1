/*
 * Supplies LoggerImpl objects to the Dagger graph with no dependencies. The get method delegates
 * to newInstance, which calls the no-argument constructor on every call.
 */
package com.welvetor.obbeza.core.common.logger;

import commonlogger.LoggerImplFactoryHolder;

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
public final class LoggerImpl_Factory implements Factory<LoggerImpl> {
  @Override
  public LoggerImpl get() {
    return newInstance();
  }

  public static LoggerImpl_Factory create() {
    // Hands back the shared INSTANCE from LoggerImplFactoryHolder instead of building a new
    // factory.
    return LoggerImplFactoryHolder.INSTANCE;
  }

  public static LoggerImpl newInstance() {
    return new LoggerImpl();
  }
}
