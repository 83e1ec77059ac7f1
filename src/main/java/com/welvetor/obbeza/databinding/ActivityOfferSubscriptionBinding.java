/*
 * Exposes the activity_offer_subscription layout through two typed view fields and a bindable view
 * model. The constructor stores the views it is handed. setViewModel is left to the subclass,
 * while getViewModel reads the field that setter writes. The inflate and bind overloads come in
 * pairs: the one without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated one, which calls the library with R.layout.activity_offer_subscription.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.global.BreadCrumbView;
import com.welvetor.obbeza.views.tunnel.OfferSubscriptionViewModel;

/**
 * Binding for the subscription tunnel activity: the step bread crumb and the container of the
 * step fragments, with an OfferSubscriptionViewModel variable.
 */
public abstract class ActivityOfferSubscriptionBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, as is the container below.
   */
  @NonNull
  public final BreadCrumbView activityBreadrumb;

  @NonNull
  public final FrameLayout offerSubscriptionActivityContainer;

  /**
   * Holds whatever setViewModel last stored; it stays null until the first call.
   */
  @Bindable
  protected OfferSubscriptionViewModel mViewModel;

  protected ActivityOfferSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreadCrumbView activityBreadrumb,
      FrameLayout offerSubscriptionActivityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBreadrumb = activityBreadrumb;
    this.offerSubscriptionActivityContainer = offerSubscriptionActivityContainer;
  }

  /**
   * The subclass implements this and is the one that writes mViewModel.
   */
  public abstract void setViewModel(@Nullable OfferSubscriptionViewModel viewModel);

  @Nullable
  public OfferSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_offer_subscription and returns its binding, cast
    // to this type.
    return ViewDataBinding.<ActivityOfferSubscriptionBinding>inflateInternal(inflater, R.layout.activity_offer_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the tree is created without being attached anywhere.
    return ViewDataBinding.<ActivityOfferSubscriptionBinding>inflateInternal(inflater, R.layout.activity_offer_subscription, null, false, component);
  }

  public static ActivityOfferSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of this layout on the given view and narrows it to this type.
    return (ActivityOfferSubscriptionBinding)bind(component, view, R.layout.activity_offer_subscription);
  }
}
