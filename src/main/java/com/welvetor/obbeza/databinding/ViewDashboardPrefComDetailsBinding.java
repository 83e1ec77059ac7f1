/*
 * Exposes the mail-preference section's views, which are two instruction labels, two switches and
 * an image, together with a PersoInfoViewModel variable. The subclass implements setViewModel so
 * that a new view model marks bindings dirty, while getViewModel only reads the stored field. The
 * static factories inflate R.layout.view_dashboard_pref_com_details, or attach to a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ViewDashboardPrefComDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView DashboardPrefComConsigneMailEndTrip;

  @NonNull
  public final TextView DashboardPrefComConsigneMailMarketing;

  @NonNull
  public final SwitchCompat DashboardPrefComSwitchMailEndTrip;

  @NonNull
  public final SwitchCompat DashboardPrefComSwitchMailMarketing;

  @NonNull
  public final ImageView imageView18;

  /**
   * Written only through the subclass's setViewModel and read both by getViewModel and by the
   * subclass when it binds the switches.
   */
  @Bindable
  protected PersoInfoViewModel mViewModel;

  protected ViewDashboardPrefComDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView DashboardPrefComConsigneMailEndTrip,
      TextView DashboardPrefComConsigneMailMarketing,
      SwitchCompat DashboardPrefComSwitchMailEndTrip,
      SwitchCompat DashboardPrefComSwitchMailMarketing, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DashboardPrefComConsigneMailEndTrip = DashboardPrefComConsigneMailEndTrip;
    this.DashboardPrefComConsigneMailMarketing = DashboardPrefComConsigneMailMarketing;
    this.DashboardPrefComSwitchMailEndTrip = DashboardPrefComSwitchMailEndTrip;
    this.DashboardPrefComSwitchMailMarketing = DashboardPrefComSwitchMailMarketing;
    this.imageView18 = imageView18;
  }

  /**
   * Abstract so that the implementation can record the change and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable PersoInfoViewModel viewModel);

  @Nullable
  public PersoInfoViewModel getViewModel() {
    // Returns the last value given to setViewModel, and null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardPrefComDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardPrefComDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardPrefComDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewDashboardPrefComDetailsBinding>inflateInternal(inflater, R.layout.view_dashboard_pref_com_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDashboardPrefComDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root.
    return ViewDataBinding.<ViewDashboardPrefComDetailsBinding>inflateInternal(inflater, R.layout.view_dashboard_pref_com_details, root, attachToRoot, component);
  }

  public static ViewDashboardPrefComDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardPrefComDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the lookup result is cast to this
    // type.
    return (ViewDashboardPrefComDetailsBinding)bind(component, view, R.layout.view_dashboard_pref_com_details);
  }
}
