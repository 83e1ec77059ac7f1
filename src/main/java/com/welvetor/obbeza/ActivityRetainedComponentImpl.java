/*
 * Holds the activity-retained scope under the singleton component. The constructor stores the
 * parent and sets up a memoized provider for the retained lifecycle, so every
 * getActivityRetainedLifecycle() call on one instance returns the same object.
 * activityComponentBuilder() returns a new builder on each call and passes this instance down as
 * the parent of the activity component.
 */
package com.welvetor.obbeza;

import app.factory.ActivityRetainedLifecycleProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends Application_HiltComponents.ActivityRetainedC {
  public final ObbezaSingletonComponent singletonC;

  /**
   * Self reference handed to each activity component builder, so every activity component built
   * from here shares this retained scope.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(ObbezaSingletonComponent singletonC) {
    this.singletonC = singletonC;
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck creates the lifecycle object on the first get() and returns that same object
    // afterwards, with locking so concurrent first calls still yield one instance.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonC, activityRetainedComponentImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
