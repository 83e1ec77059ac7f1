/*
 * Declares the public side of the waypoint list-item binding: final references to its ImageView
 * and TextView, three bindable values with getters, abstract setters that a subclass implements,
 * and static factories that inflate or bind the view_placemark_waypoint_item layout. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls the ViewDataBinding helpers.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel;

import fr.nornetor.core.engine.Waypoint;

public abstract class ViewPlacemarkWaypointItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView TripDetailsInfoDistanceImage;

  @NonNull
  public final TextView placemarkTitle;

  /**
   * These fields are protected so the implementing subclass can read them during binding. Each
   * getter returns whatever the last setter stored, and null before any setter runs.
   */
  @Bindable
  protected Boolean mCacheIcon;

  @Bindable
  protected SearchResultFragmentViewModel mViewModel;

  @Bindable
  protected Waypoint mWaypoint;

  /**
   * The constructor receives views the subclass has already resolved from the inflated tree, and
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ViewPlacemarkWaypointItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView TripDetailsInfoDistanceImage, TextView placemarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TripDetailsInfoDistanceImage = TripDetailsInfoDistanceImage;
    this.placemarkTitle = placemarkTitle;
  }

  public abstract void setCacheIcon(@Nullable Boolean CacheIcon);

  @Nullable
  public Boolean getCacheIcon() {
    return mCacheIcon;
  }

  public abstract void setViewModel(@Nullable SearchResultFragmentViewModel ViewModel);

  @Nullable
  public SearchResultFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWaypoint(@Nullable Waypoint Waypoint);

  @Nullable
  public Waypoint getWaypoint() {
    return mWaypoint;
  }

  @NonNull
  public static ViewPlacemarkWaypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlacemarkWaypointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlacemarkWaypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root that the caller
    // must add to a hierarchy.
    return ViewDataBinding.<ViewPlacemarkWaypointItemBinding>inflateInternal(inflater, R.layout.view_placemark_waypoint_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewPlacemarkWaypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewPlacemarkWaypointItemBinding>inflateInternal(inflater, R.layout.view_placemark_waypoint_item, root, attachToRoot, component);
  }

  public static ViewPlacemarkWaypointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlacemarkWaypointItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view that was already inflated, and the cast expects that view to come from
    // view_placemark_waypoint_item.
    return (ViewPlacemarkWaypointItemBinding)bind(component, view, R.layout.view_placemark_waypoint_item);
  }
}
