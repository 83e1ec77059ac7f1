/*
 * Creates an activity-scoped Hilt component beneath the singleton and activity-retained components
 * given to the constructor. A caller must pass the Activity through activity() before calling
 * build(). build() checks that the activity was set and then creates the component from the two
 * parent components.
 */
package com.welvetor.obbeza;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final ObbezaSingletonComponent singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public Activity activity;

  public ActivityComponentBuilderImpl(ObbezaSingletonComponent singletonC,
      ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null Activity fails here with a NullPointerException, not later in build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException when activity() was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonC, activityRetainedC);
  }
}
