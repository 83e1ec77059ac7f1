/*
 * Builds ResetPasswordViewModel objects. create stores a provider for ResetPasswordService and one
 * for Logger, and each get() takes one value from each and passes them to the constructor through
 * newInstance. No instance is cached here, so every get() yields a new view model; how long one
 * lives is up to the caller that asks for it.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.resetpassword.service.ResetPasswordService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  public final Provider<ResetPasswordService> resetPasswordServiceProvider;

  public final Provider<Logger> loggerProvider;

  public ResetPasswordViewModel_Factory(
      Provider<ResetPasswordService> resetPasswordServiceProvider,
      Provider<Logger> loggerProvider) {
    this.resetPasswordServiceProvider = resetPasswordServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The service provider is read before the logger provider, following argument order.
    return newInstance(resetPasswordServiceProvider.get(), loggerProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordService> resetPasswordServiceProvider,
      Provider<Logger> loggerProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordServiceProvider, loggerProvider);
  }

  public static ResetPasswordViewModel newInstance(ResetPasswordService resetPasswordService,
      Logger logger) {
    return new ResetPasswordViewModel(resetPasswordService, logger);
  }
}
