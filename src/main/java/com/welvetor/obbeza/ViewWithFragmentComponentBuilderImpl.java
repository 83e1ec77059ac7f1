/*
 * Collects the View that Hilt's fragment-bound view component needs, rejecting null, then creates
 * that component. view() must be called before build(), or build() fails its requirement check and
 * throws.
 */
package com.welvetor.obbeza;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public View view;

  @Override
  public ViewWithFragmentComponentBuilder view(View viewParam) {
    this.view = Preconditions.checkNotNull(viewParam);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponentImpl();
  }
}
