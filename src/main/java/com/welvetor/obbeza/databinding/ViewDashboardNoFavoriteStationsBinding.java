/*
 * Exposes the four views of the layout for the empty favorite-stations state as final fields. It
 * also offers static factories that either inflate that layout or attach to an already inflated
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload with the same other arguments. Those overloads call inflateInternal or
 * bind with R.layout.view_dashboard_no_favorite_stations. No variable is declared, so an instance
 * only gives access to views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Abstract: callers get a concrete instance from the inflate and bind factories, never by calling
 * a constructor.
 */
public abstract class ViewDashboardNoFavoriteStationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout noFavoriteMainLayout;

  @NonNull
  public final TextView noFavoriteStationMsg;

  @NonNull
  public final TextView noFavoriteStationTitle;

  /**
   * Stores the views that the subclass has already found in the layout. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected ViewDashboardNoFavoriteStationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout noFavoriteMainLayout,
      TextView noFavoriteStationMsg, TextView noFavoriteStationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.noFavoriteMainLayout = noFavoriteMainLayout;
    this.noFavoriteStationMsg = noFavoriteStationMsg;
    this.noFavoriteStationTitle = noFavoriteStationTitle;
  }

  @NonNull
  public static ViewDashboardNoFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardNoFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached. The caller must add binding.getRoot()
    // to the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardNoFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardNoFavoriteStationsBinding>inflateInternal(inflater, R.layout.view_dashboard_no_favorite_stations, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDashboardNoFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, and its
    // layout params come from root in either case.
    return ViewDataBinding.<ViewDashboardNoFavoriteStationsBinding>inflateInternal(inflater, R.layout.view_dashboard_no_favorite_stations, root, attachToRoot, component);
  }

  public static ViewDashboardNoFavoriteStationsBinding bind(@NonNull View view) {
    // The view should be the root of this layout; the result of the lookup is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardNoFavoriteStationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDashboardNoFavoriteStationsBinding)bind(component, view, R.layout.view_dashboard_no_favorite_stations);
  }
}
