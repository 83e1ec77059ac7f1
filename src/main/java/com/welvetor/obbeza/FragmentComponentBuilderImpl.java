/*
 * Creates a fragment-scoped Hilt component under an activity component. The three parent
 * components arrive through the constructor and are passed unchanged to FragmentComponentImpl. The
 * Fragment must be set through fragment() before build(), which throws if it is missing.
 */
package com.welvetor.obbeza;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final ObbezaSingletonComponent singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public final ActivityComponentImpl activityC;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(ObbezaSingletonComponent singletonC,
      ActivityRetainedComponentImpl activityRetainedC, ActivityComponentImpl activityC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activityC = activityC;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null Fragment is rejected here with a NullPointerException.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws IllegalStateException when fragment() was not called, so build() cannot create a
    // component without a fragment.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonC, activityRetainedC, activityC);
  }
}
