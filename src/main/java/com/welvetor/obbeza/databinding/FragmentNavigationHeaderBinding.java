/*
 * Gives typed access to the navigation header layout's instruction arrow and road type images, and
 * holds a slot for its view model. The protected constructor stores both ImageViews handed in by
 * the concrete subclass, which also implements setViewModel. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_navigation_header, and both bind
 * overloads end in ViewDataBinding.bind with that id. In each case the result is cast to this
 * type. getViewModel returns whatever the subclass's setter last stored.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.navigation.header.NavigationHeaderFragmentViewModel;

/**
 * Binding for the fragment_navigation_header layout (portrait and landscape): the arrow of the
 * next instruction and the road type, with a NavigationHeaderFragmentViewModel variable.
 */
public abstract class FragmentNavigationHeaderBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass found by id, and never null after construction.
   */
  @NonNull
  public final ImageView instructionsArrow;

  /**
   * Assigned right after instructionsArrow in the same constructor. Subclasses must pass the two
   * images in this parameter order.
   */
  @NonNull
  public final ImageView roadType;

  /**
   * Null until the subclass's setViewModel runs. Only that setter writes it.
   */
  @Bindable
  protected NavigationHeaderFragmentViewModel mViewModel;

  protected FragmentNavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView instructionsArrow,
      ImageView roadType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionsArrow = instructionsArrow;
    this.roadType = roadType;
  }

  public abstract void setViewModel(@Nullable NavigationHeaderFragmentViewModel viewModel);

  @Nullable
  public NavigationHeaderFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingUtil component so the deprecated four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationHeaderBinding>inflateInternal(inflater, R.layout.fragment_navigation_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so this delegates to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached, and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentNavigationHeaderBinding>inflateInternal(inflater, R.layout.fragment_navigation_header, null, false, component);
  }

  public static FragmentNavigationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is produced, so the view must have been inflated
    // from fragment_navigation_header.
    return (FragmentNavigationHeaderBinding)bind(component, view, R.layout.fragment_navigation_header);
  }
}
