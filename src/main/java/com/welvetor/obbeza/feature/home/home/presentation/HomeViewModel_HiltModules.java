package com.welvetor.obbeza.feature.home.home.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules for {@link HomeViewModel}.
 *
 * Registers the {@link HomeViewModel} key in the activity-retained component and binds the
 * view model into {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap} in the
 * view model component.
 */
@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  /**
   * Installed in the activity-retained component so the key is known before any ViewModelComponent
   * is built.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean carries nothing; only the presence of the HomeViewModel key in the key-set map
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        HomeViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds HomeViewModel into the view model map of the ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        HomeViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
