/*
 * Declares the two Dagger modules Hilt uses to find AccountTutorialViewModel. BindsModule,
 * installed in the view-model component, puts the instance into a ViewModel map keyed by the
 * class. KeyModule, installed in the activity-retained component, puts a true flag under the same
 * class key. That flag lists the class among known view-model keys without creating an instance.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation;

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

@OriginatingElement(
    topLevelClass = AccountTutorialViewModel.class
)
public final class AccountTutorialViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountTutorialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountTutorialViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountTutorialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
