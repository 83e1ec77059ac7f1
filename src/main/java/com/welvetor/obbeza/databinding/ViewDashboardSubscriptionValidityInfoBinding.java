/*
 * Abstract binding for the subscription validity info layout. It holds references to the layout's
 * nine views and the bindable view model, and offers static inflate and bind helpers. Every helper
 * ends in inflateInternal or bind with R.layout.view_dashboard_subscription_validity_info. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views and implements setViewModel.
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
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionValidityViewModel;

public abstract class ViewDashboardSubscriptionValidityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardSubscriptionBeginDate;

  @NonNull
  public final TextView dashboardSubscriptionBeginDateDisp;

  @NonNull
  public final TextView dashboardSubscriptionEndDate;

  @NonNull
  public final TextView dashboardSubscriptionEndDateDisp;

  @NonNull
  public final TextView dashboardSubscriptionTimeLeft;

  @NonNull
  public final TextView dashboardSubscriptionTimeLeftDisp;

  @NonNull
  public final TextView dashboardSubscriptionValidAccessCode;

  @NonNull
  public final TextView dashboardSubscriptionValidAccessCodeDisp;

  @NonNull
  public final ImageView imageView24;

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it; it stays null until a
   * model is set.
   */
  @Bindable
  protected SubscriptionValidityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch. The view arguments
   * arrive from the subclass's binding array in this parameter order.
   */
  protected ViewDashboardSubscriptionValidityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dashboardSubscriptionBeginDate,
      TextView dashboardSubscriptionBeginDateDisp, TextView dashboardSubscriptionEndDate,
      TextView dashboardSubscriptionEndDateDisp, TextView dashboardSubscriptionTimeLeft,
      TextView dashboardSubscriptionTimeLeftDisp, TextView dashboardSubscriptionValidAccessCode,
      TextView dashboardSubscriptionValidAccessCodeDisp, ImageView imageView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardSubscriptionBeginDate = dashboardSubscriptionBeginDate;
    this.dashboardSubscriptionBeginDateDisp = dashboardSubscriptionBeginDateDisp;
    this.dashboardSubscriptionEndDate = dashboardSubscriptionEndDate;
    this.dashboardSubscriptionEndDateDisp = dashboardSubscriptionEndDateDisp;
    this.dashboardSubscriptionTimeLeft = dashboardSubscriptionTimeLeft;
    this.dashboardSubscriptionTimeLeftDisp = dashboardSubscriptionTimeLeftDisp;
    this.dashboardSubscriptionValidAccessCode = dashboardSubscriptionValidAccessCode;
    this.dashboardSubscriptionValidAccessCodeDisp = dashboardSubscriptionValidAccessCodeDisp;
    this.imageView24 = imageView24;
  }

  public abstract void setViewModel(@Nullable SubscriptionValidityViewModel viewModel);

  @Nullable
  public SubscriptionValidityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent with the default component; whether the view is attached
   * follows attachToRoot.
   */
  @NonNull
  public static ViewDashboardSubscriptionValidityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardSubscriptionValidityInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardSubscriptionValidityInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overloads below are where all the helpers above end up.
   */
  @Deprecated
  @NonNull
  public static ViewDashboardSubscriptionValidityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardSubscriptionValidityInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_subscription_validity_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardSubscriptionValidityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardSubscriptionValidityInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_subscription_validity_info, null, false, component);
  }

  @Deprecated
  public static ViewDashboardSubscriptionValidityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is asked for this layout's binding type by its layout id.
    return (ViewDashboardSubscriptionValidityInfoBinding)bind(component, view, R.layout.view_dashboard_subscription_validity_info);
  }
}
