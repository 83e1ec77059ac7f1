/*
 * Produces ForceUpdateViewModel instances for Dagger from providers of Resources, Logger and
 * ForceUpdateService. The providers are captured once, either by the constructor or by create().
 * Every get() resolves all three and passes them to newInstance, which calls the view model
 * constructor. Calling newInstance directly skips the providers when the dependencies already
 * exist.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation;

import android.content.res.Resources;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ForceUpdateService> forceUpdateServiceProvider;

  public ForceUpdateViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider,
      Provider<ForceUpdateService> forceUpdateServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
    this.forceUpdateServiceProvider = forceUpdateServiceProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // Providers are read in the order resources, logger, force-update service to match
    // newInstance's parameters. Nothing is stored, so each call re-queries every provider and
    // yields a separate view model.
    return newInstance(resourcesProvider.get(), loggerProvider.get(), forceUpdateServiceProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider,
      Provider<ForceUpdateService> forceUpdateServiceProvider) {
    return new ForceUpdateViewModel_Factory(resourcesProvider, loggerProvider, forceUpdateServiceProvider);
  }

  public static ForceUpdateViewModel newInstance(Resources resources, Logger logger,
      ForceUpdateService forceUpdateService) {
    return new ForceUpdateViewModel(resources, logger, forceUpdateService);
  }
}
