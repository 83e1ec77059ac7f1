/*
 * Builds SpeechServiceImpl from an Android Context provider and a Logger provider. get resolves
 * the Context first, then the Logger, and passes both to newInstance, which calls the constructor.
 */
package com.welvetor.obbeza.feature.speech.service;

import android.content.Context;

import com.welvetor.obbeza.core.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeechServiceImpl_Factory implements Factory<SpeechServiceImpl> {
  /**
   * The Context comes from whatever provider the caller supplies; this class does not check which
   * kind of Context it is.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public SpeechServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SpeechServiceImpl get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static SpeechServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new SpeechServiceImpl_Factory(contextProvider, loggerProvider);
  }

  /**
   * Direct construction path for callers that already hold both values.
   */
  public static SpeechServiceImpl newInstance(Context context, Logger logger) {
    return new SpeechServiceImpl(context, logger);
  }
}
