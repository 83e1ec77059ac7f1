/*
 * Exposes the notification-preference section's views: three instruction labels and three switches
 * for end of trip, favorite station and ongoing trip, plus an image. It also holds a
 * PersoInfoViewModel variable, which the subclass sets through setViewModel and getViewModel
 * returns. The static factories inflate R.layout.view_dashboard_pref_com_notifications or attach
 * to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overload with the same other arguments.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel;

/**
 * Abstract: instances come only from the inflate and bind factories, which return the concrete
 * subclass.
 */
public abstract class ViewDashboardPrefComNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView DashboardPrefComConsigneNotificationEndTrip;

  @NonNull
  public final TextView DashboardPrefComConsigneNotificationFavStation;

  @NonNull
  public final TextView DashboardPrefComConsigneNotificationOngoingTrip;

  @NonNull
  public final SwitchCompat DashboardPrefComSwitchNotificationEndTrip;

  @NonNull
  public final SwitchCompat DashboardPrefComSwitchNotificationFavStation;

  @NonNull
  public final SwitchCompat DashboardPrefComSwitchNotificationOngoingTrip;

  @NonNull
  public final ImageView imageView18;

  /**
   * Holds the view model last given to setViewModel. It is null until then, and the subclass reads
   * it when binding.
   */
  @Bindable
  protected PersoInfoViewModel mViewModel;

  /**
   * Stores the views that the subclass found in the inflated layout, in parameter order. A
   * mismatch between argument order and parameter order would put one switch's view into another
   * switch's field.
   */
  protected ViewDashboardPrefComNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView DashboardPrefComConsigneNotificationEndTrip,
      TextView DashboardPrefComConsigneNotificationFavStation,
      TextView DashboardPrefComConsigneNotificationOngoingTrip,
      SwitchCompat DashboardPrefComSwitchNotificationEndTrip,
      SwitchCompat DashboardPrefComSwitchNotificationFavStation,
      SwitchCompat DashboardPrefComSwitchNotificationOngoingTrip, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DashboardPrefComConsigneNotificationEndTrip = DashboardPrefComConsigneNotificationEndTrip;
    this.DashboardPrefComConsigneNotificationFavStation = DashboardPrefComConsigneNotificationFavStation;
    this.DashboardPrefComConsigneNotificationOngoingTrip = DashboardPrefComConsigneNotificationOngoingTrip;
    this.DashboardPrefComSwitchNotificationEndTrip = DashboardPrefComSwitchNotificationEndTrip;
    this.DashboardPrefComSwitchNotificationFavStation = DashboardPrefComSwitchNotificationFavStation;
    this.DashboardPrefComSwitchNotificationOngoingTrip = DashboardPrefComSwitchNotificationOngoingTrip;
    this.imageView18 = imageView18;
  }

  /**
   * Abstract so that the implementation can store the value, record the change and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PersoInfoViewModel viewModel);

  @Nullable
  public PersoInfoViewModel getViewModel() {
    // Returns the stored field with no further work, and null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardPrefComNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardPrefComNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardPrefComNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardPrefComNotificationsBinding>inflateInternal(inflater, R.layout.view_dashboard_pref_com_notifications, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDashboardPrefComNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, and it
    // takes layout params from root either way.
    return ViewDataBinding.<ViewDashboardPrefComNotificationsBinding>inflateInternal(inflater, R.layout.view_dashboard_pref_com_notifications, root, attachToRoot, component);
  }

  public static ViewDashboardPrefComNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardPrefComNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the lookup result is cast to this type.
    return (ViewDashboardPrefComNotificationsBinding)bind(component, view, R.layout.view_dashboard_pref_com_notifications);
  }
}
