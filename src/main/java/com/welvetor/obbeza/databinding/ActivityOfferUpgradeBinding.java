/*
 * Exposes the activity_offer_upgrade layout as a bread crumb field, a container field and a
 * bindable UpgradeViewModel. The constructor stores the two views it is given, and the subclass
 * implements setViewModel, whose stored value getViewModel returns. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Every
 * path reaches the library with R.layout.activity_offer_upgrade.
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
import com.welvetor.obbeza.views.upgrade.UpgradeViewModel;

/**
 * Binding for the offer upgrade activity: the step bread crumb and the container of the step
 * fragments, with an UpgradeViewModel variable.
 */
public abstract class ActivityOfferUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final BreadCrumbView activityBreadrumb;

  /**
   * Final like the bread crumb, so it cannot be reassigned after construction.
   */
  @NonNull
  public final FrameLayout offerUpgradeActivityContainer;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  protected ActivityOfferUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreadCrumbView activityBreadrumb,
      FrameLayout offerUpgradeActivityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBreadrumb = activityBreadrumb;
    this.offerUpgradeActivityContainer = offerUpgradeActivityContainer;
  }

  /**
   * Abstract here; the implementing subclass writes mViewModel.
   */
  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOfferUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_offer_upgrade under the given parent and casts the resulting
    // binding to this type.
    return ViewDataBinding.<ActivityOfferUpgradeBinding>inflateInternal(inflater, R.layout.activity_offer_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOfferUpgradeBinding>inflateInternal(inflater, R.layout.activity_offer_upgrade, null, false, component);
  }

  public static ActivityOfferUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding of activity_offer_upgrade for this view and narrows it to this type.
    return (ActivityOfferUpgradeBinding)bind(component, view, R.layout.activity_offer_upgrade);
  }
}
