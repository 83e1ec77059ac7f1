/*
 * Collects what a ViewModel-scoped component needs and then creates it. The singleton and
 * activity-retained parents are fixed by the constructor, while the saved-state handle and
 * ViewModel lifecycle arrive through chained setters that reject null. build() checks that both
 * were set before constructing the component.
 */
package com.welvetor.obbeza;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final ObbezaSingletonComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  /**
   * Both parents stay fixed for the builder's lifetime; each setter call overwrites its mutable
   * field, so the last value set before build() wins.
   */
  public ViewModelComponentBuilderImpl(ObbezaSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws NullPointerException here, so a null handle fails at the setter, while a
    // setter that is never called fails in build().
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // Only the handle and the two parents go into the new component.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
