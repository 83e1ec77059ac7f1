/*
 * Supplies TutorialHomeViewModel objects through Dagger's Factory interface. get() forwards to
 * newInstance(), which calls the no-argument constructor, so each call returns a new view model.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation;

import factories.TutorialHomeViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialHomeViewModel_Factory implements Factory<TutorialHomeViewModel> {
  @Override
  public TutorialHomeViewModel get() {
    return newInstance();
  }

  public static TutorialHomeViewModel_Factory create() {
    // Returns the object stored in TutorialHomeViewModelFactoryHolder.INSTANCE instead of
    // constructing a factory, so this method needs no arguments.
    return TutorialHomeViewModelFactoryHolder.INSTANCE;
  }

  public static TutorialHomeViewModel newInstance() {
    return new TutorialHomeViewModel();
  }
}
