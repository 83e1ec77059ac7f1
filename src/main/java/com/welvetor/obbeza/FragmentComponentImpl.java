/*
 * Fragment-level component that hands the ViewModel factory lookup to its parent activity
 * component and creates view-with-fragment builders on demand. Of its three constructor arguments,
 * it keeps only the activity component.
 */
package com.welvetor.obbeza;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends Application_HiltComponents.FragmentC {
  public final ActivityComponentImpl activityC;

  public FragmentComponentImpl(ObbezaSingletonComponent singletonC,
      ActivityRetainedComponentImpl activityRetainedC, ActivityComponentImpl activityC) {
    this.activityC = activityC;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments get the same internal factory-factory object that their activity returns.
    return activityC.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Returns a new builder on each call, with no arguments and no shared state.
    return new ViewWithFragmentComponentBuilderImpl();
  }
}
