/*
 * Gives typed access to the navigation details layout's list view and holds a slot for its view
 * model. It can build itself by inflating the layout or by attaching to a view that was already
 * inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_navigation_details, and the result is cast to this
 * type. A concrete subclass supplies the RecyclerView through the protected constructor and
 * implements setViewModel. getViewModel only returns what that setter stored.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.navigation.details.NavigationDetailsViewModel;

/**
 * Binding for the fragment_navigation_details layout (portrait and landscape): the list of
 * navigation instructions, with a NavigationDetailsViewModel variable.
 */
public abstract class FragmentNavigationDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located by id. It is the only
   * child view this binding exposes.
   */
  @NonNull
  public final RecyclerView recyclerviewNavigation;

  /**
   * Written only by the subclass's setViewModel and null until that call. getViewModel hands it
   * back unchanged.
   */
  @Bindable
  protected NavigationDetailsViewModel mViewModel;

  protected FragmentNavigationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewNavigation = recyclerviewNavigation;
  }

  public abstract void setViewModel(@Nullable NavigationDetailsViewModel viewModel);

  @Nullable
  public NavigationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNavigationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers with no custom
    // component use this overload rather than the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationDetailsBinding>inflateInternal(inflater, R.layout.fragment_navigation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the layout's root layout params are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentNavigationDetailsBinding>inflateInternal(inflater, R.layout.fragment_navigation_details, null, false, component);
  }

  public static FragmentNavigationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to produce for this view, so the view
    // must come from fragment_navigation_details.
    return (FragmentNavigationDetailsBinding)bind(component, view, R.layout.fragment_navigation_details);
  }
}
