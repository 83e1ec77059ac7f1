/*
 * Creates the activity-retained Hilt component that sits under the singleton component. A caller
 * sets a SavedStateHandleHolder and then calls build(). build() checks that the holder is present
 * and creates a new ActivityRetainedComponentImpl whose constructor takes only the singleton
 * component.
 */
package com.welvetor.obbeza;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final ObbezaSingletonComponent singletonC;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(ObbezaSingletonComponent singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // A null holder is rejected at once with a NullPointerException, so a builder never holds a
    // null that was set on purpose.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws IllegalStateException if savedStateHandleHolder() was skipped, before any component
    // is created.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonC);
  }
}
