/*
 * Gives typed access to the ten views of the navigation title layout and holds a slot for its view
 * model. These are the arrival time and distance and duration texts, the content, details and
 * progress layouts, two images and two plain views. The protected constructor receives all ten
 * from a concrete subclass and stores them in parameter order. That subclass also implements
 * setViewModel, and getViewModel returns whatever that setter stored. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_navigation_title, and the result is cast to this type.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.navigation.title.NavigationTitleFragmentViewModel;

/**
 * Binding for the fragment_navigation_title layout (portrait and landscape), with a
 * NavigationTitleFragmentViewModel variable.
 */
public abstract class FragmentNavigationTitleBinding extends ViewDataBinding {
  /**
   * Like every view field below, it is final and set once in the constructor, so it cannot be
   * replaced after binding.
   */
  @NonNull
  public final TextView arrivalTime;

  /**
   * Typed as ConstraintLayout, so the subclass must pass a view of that class for this argument.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * detailsLayout and linearLayoutProgress share the LinearLayout type, so swapping their argument
   * positions would compile but bind the wrong views.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayoutProgress;

  /**
   * textViewDistance and textViewDuration are adjacent TextView parameters, so their order in the
   * call is the only thing keeping them apart.
   */
  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDuration;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  /**
   * Null until the subclass's setViewModel writes it. Nothing else in this class assigns it.
   */
  @Bindable
  protected NavigationTitleFragmentViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the views it found.
   * Mismatched same-type arguments would not be caught by the compiler.
   */
  protected FragmentNavigationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalTime,
      ConstraintLayout contentLayout,
      LinearLayout detailsLayout,
      ImageView imageView3,
      ImageView imageView8,
      LinearLayout linearLayoutProgress,
      TextView textViewDistance,
      TextView textViewDuration,
      View view,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTime = arrivalTime;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.imageView3 = imageView3;
    this.imageView8 = imageView8;
    this.linearLayoutProgress = linearLayoutProgress;
    this.textViewDistance = textViewDistance;
    this.textViewDuration = textViewDuration;
    this.view = view;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable NavigationTitleFragmentViewModel viewModel);

  @Nullable
  public NavigationTitleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNavigationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingUtil component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationTitleBinding>inflateInternal(inflater, R.layout.fragment_navigation_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root is returned detached for the caller to attach.
    return ViewDataBinding.<FragmentNavigationTitleBinding>inflateInternal(inflater, R.layout.fragment_navigation_title, null, false, component);
  }

  public static FragmentNavigationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is produced, so the view must come from
    // fragment_navigation_title.
    return (FragmentNavigationTitleBinding)bind(component, view, R.layout.fragment_navigation_title);
  }
}
