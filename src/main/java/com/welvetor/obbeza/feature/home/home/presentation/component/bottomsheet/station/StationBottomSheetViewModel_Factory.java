/*
 * Dagger factory that builds StationBottomSheetViewModel from a Logger. The component creates it
 * with create and a Logger provider. Each get call then resolves the provider and passes the
 * result to newInstance, which calls the view model constructor.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station;

import com.welvetor.obbeza.core.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that creates {@link StationBottomSheetViewModel} from its Logger dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class StationBottomSheetViewModel_Factory implements Factory<StationBottomSheetViewModel> {
  public final Provider<Logger> loggerProvider;

  public StationBottomSheetViewModel_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StationBottomSheetViewModel get() {
    // The logger is fetched on every call rather than when the factory is built, so each view
    // model gets whatever the provider supplies at that time.
    return newInstance(loggerProvider.get());
  }

  public static StationBottomSheetViewModel_Factory create(Provider<Logger> loggerProvider) {
    return new StationBottomSheetViewModel_Factory(loggerProvider);
  }

  public static StationBottomSheetViewModel newInstance(Logger logger) {
    return new StationBottomSheetViewModel(logger);
  }
}
