/*
 * Declares the typed handle for the fragment_dashboard_subscription layout. Its public final
 * fields hold the views and the nested include bindings found in that layout, and two bindable
 * variables, a payment status and a SubscriptionViewModel, feed the layout's expressions. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dashboard_subscription. That call returns the concrete subclass, which
 * implements the abstract setters and does the binding work. The getters return whatever value a
 * setter last stored.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionViewModel;

import fr.jalterix.corelibrary.data.payments.PaymentMethod;

public abstract class FragmentDashboardSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ViewDashboardSubscriptionRenewBinding dashboardSettings;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ViewDashboardSubscriptionInfoBinding subscriptionInfoContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewDashboardSubscriptionValidityInfoBinding validityInfoContainer;

  /**
   * Bindable variable that getPaymentStatut returns; only a subclass setter writes it, so it holds
   * null until one runs.
   */
  @Bindable
  protected PaymentMethod.STATUS mPaymentStatut;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated hierarchy, so each final field is fixed for
   * the binding's life. _localFieldCount sizes the base class's table of observed fields, which
   * the subclass fills by slot.
   */
  protected FragmentDashboardSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDashboardSubscriptionRenewBinding dashboardSettings,
      RelativeLayout relativeLayout, ViewDashboardSubscriptionInfoBinding subscriptionInfoContainer,
      SwipeRefreshLayout swipeRefresh, TextView textView19, TextView textView3,
      ViewDashboardSubscriptionValidityInfoBinding validityInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardSettings = dashboardSettings;
    this.relativeLayout = relativeLayout;
    this.subscriptionInfoContainer = subscriptionInfoContainer;
    this.swipeRefresh = swipeRefresh;
    this.textView19 = textView19;
    this.textView3 = textView3;
    this.validityInfoContainer = validityInfoContainer;
  }

  public abstract void setPaymentStatut(@Nullable PaymentMethod.STATUS paymentStatut);

  @Nullable
  public PaymentMethod.STATUS getPaymentStatut() {
    return mPaymentStatut;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component to the deprecated ones, so
    // every path reaches the same layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component are the entry points to prefer.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params and,
    // when attachToRoot is true, becomes the parent of the new view.
    return ViewDataBinding.<FragmentDashboardSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_dashboard_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentDashboardSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_dashboard_subscription, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view instead of inflating one; the cast assumes the view was built
    // from fragment_dashboard_subscription.
    return (FragmentDashboardSubscriptionBinding)bind(component, view, R.layout.fragment_dashboard_subscription);
  }
}
