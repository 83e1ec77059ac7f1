/*
 * Declares the view handles for the station dashboard layout, including the child binding of the
 * included no-favorite-stations view, plus the StationsViewModel slot and the static factories for
 * R.layout.fragment_dashboard_station. Inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and pass the layout to ViewDataBinding.inflateInternal.
 * bind attaches to a view already inflated from that layout. The concrete subclass fills the final
 * fields through the protected constructor and supplies setViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.station.StationsViewModel;

public abstract class FragmentDashboardStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout DashboardStation;

  @NonNull
  public final RecyclerView favStationRecyclerview;

  /**
   * A binding rather than a view: the included layout's own views are reached through it, and its
   * root through include.getRoot().
   */
  @NonNull
  public final ViewDashboardNoFavoriteStationsBinding include;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected StationsViewModel mViewModel;

  protected FragmentDashboardStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout DashboardStation, RecyclerView favStationRecyclerview,
      ViewDashboardNoFavoriteStationsBinding include, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DashboardStation = DashboardStation;
    this.favStationRecyclerview = favStationRecyclerview;
    this.include = include;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StationsViewModel viewModel);

  @Nullable
  public StationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the station layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDashboardStationBinding>inflateInternal(inflater, R.layout.fragment_dashboard_station, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentDashboardStationBinding>inflateInternal(inflater, R.layout.fragment_dashboard_station, null, false, component);
  }

  public static FragmentDashboardStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the existing view.
    return (FragmentDashboardStationBinding)bind(component, view, R.layout.fragment_dashboard_station);
  }
}
