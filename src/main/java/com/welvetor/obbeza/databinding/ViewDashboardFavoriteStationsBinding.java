/*
 * Wraps the views of the view_dashboard_favorite_stations layout in final fields and carries two
 * bindable variables: a Station and a StationsViewModel. Callers obtain an instance from the
 * static inflate or bind methods, which forward this layout's id to ViewDataBinding, then supply
 * data through setStation and setViewModel. Both setters are abstract, so a concrete subclass
 * handles storing and applying values, while the getters read the protected fields directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.station.StationsViewModel;

import fr.jalterix.corelibrary.data.station.Station;

/**
 * Abstract: the factories return a concrete subclass, and this type only declares the shared
 * fields and accessors.
 */
public abstract class ViewDashboardFavoriteStationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout FavoriteStationInfosLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView favoriteStationId;

  @NonNull
  public final TextView favoriteStationTitle;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line; other views in the layout can
   * constrain to it, and it draws nothing.
   */
  @NonNull
  public final Guideline guidelineOneThird;

  @NonNull
  public final Guideline guidelineTwoThird;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvStationDockNb;

  @NonNull
  public final TextView tvStationElecNb;

  @NonNull
  public final TextView tvStationMecaNb;

  @NonNull
  public final ConstraintLayout viewBackground;

  @NonNull
  public final ConstraintLayout viewForeground;

  /**
   * Null until a station is stored; getStation returns it as is.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected StationsViewModel mViewModel;

  /**
   * Receives views already found in the hierarchy. Three ConstraintLayout and five TextView
   * parameters share types, so the argument order must match this signature or views end up in the
   * wrong fields.
   */
  protected ViewDashboardFavoriteStationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout FavoriteStationInfosLayout, ImageView deleteIcon,
      TextView favoriteStationId, TextView favoriteStationTitle, Guideline guidelineOneThird,
      Guideline guidelineTwoThird, ImageView imageView23, LinearLayout linearLayout4,
      TextView tvStationDockNb, TextView tvStationElecNb, TextView tvStationMecaNb,
      ConstraintLayout viewBackground, ConstraintLayout viewForeground) {
    // Java requires this first. The base class stores the root, and the count sizes its tracking
    // of observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.FavoriteStationInfosLayout = FavoriteStationInfosLayout;
    this.deleteIcon = deleteIcon;
    this.favoriteStationId = favoriteStationId;
    this.favoriteStationTitle = favoriteStationTitle;
    this.guidelineOneThird = guidelineOneThird;
    this.guidelineTwoThird = guidelineTwoThird;
    this.imageView23 = imageView23;
    this.linearLayout4 = linearLayout4;
    this.tvStationDockNb = tvStationDockNb;
    this.tvStationElecNb = tvStationElecNb;
    this.tvStationMecaNb = tvStationMecaNb;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  /**
   * The concrete subclass decides how the station is kept and applied to the views; null is
   * accepted.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setViewModel(@Nullable StationsViewModel viewModel);

  @Nullable
  public StationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, the parent lends only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: this goes through inflate(inflater, default) to inflateInternal with a null
    // root and false, so the item view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardFavoriteStationsBinding>inflateInternal(inflater, R.layout.view_dashboard_favorite_stations, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardFavoriteStationsBinding>inflateInternal(inflater, R.layout.view_dashboard_favorite_stations, root, attachToRoot, component);
  }

  public static ViewDashboardFavoriteStationsBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardFavoriteStationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this class.
    return (ViewDashboardFavoriteStationsBinding)bind(component, view, R.layout.view_dashboard_favorite_stations);
  }
}
