/*
 * Declares the view references and the view-model slot for the fragment_dashboard_trip layout,
 * plus the static helpers that produce a binding for it. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the component forms. Those forms call
 * ViewDataBinding.inflateInternal with the layout id, and the bind forms call the base bind for a
 * view that is already inflated. A concrete subclass must supply setViewModel and the work of
 * pushing values into the views. getViewModel just returns the stored mViewModel, which stays null
 * until a view model is set.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.trip.TripViewModel;

public abstract class FragmentDashboardTripBinding extends ViewDataBinding {
  @NonNull
  public final Button DashboardActivityTripShowNextBtn;

  @NonNull
  public final Button DashboardActivityTripShowPreviousBtn;

  @NonNull
  public final ListView DashboardTripList;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView19;

  @Bindable
  protected TripViewModel mViewModel;

  /**
   * Receives the views that a subclass has already located. The local field count tells the base
   * class how many observables the subclass may register.
   */
  protected FragmentDashboardTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button DashboardActivityTripShowNextBtn, Button DashboardActivityTripShowPreviousBtn,
      ListView DashboardTripList, Guideline guideline2, SwipeRefreshLayout swipeRefresh,
      TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DashboardActivityTripShowNextBtn = DashboardActivityTripShowNextBtn;
    this.DashboardActivityTripShowPreviousBtn = DashboardActivityTripShowPreviousBtn;
    this.DashboardTripList = DashboardTripList;
    this.guideline2 = guideline2;
    this.swipeRefresh = swipeRefresh;
    this.textView19 = textView19;
  }

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @NonNull
  public static FragmentDashboardTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual entry point for a fragment, with the parent container
    // and attachToRoot passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardTripBinding>inflateInternal(inflater, R.layout.fragment_dashboard_trip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDashboardTripBinding>inflateInternal(inflater, R.layout.fragment_dashboard_trip, null, false, component);
  }

  public static FragmentDashboardTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_dashboard_trip.
    return (FragmentDashboardTripBinding)bind(component, view, R.layout.fragment_dashboard_trip);
  }
}
