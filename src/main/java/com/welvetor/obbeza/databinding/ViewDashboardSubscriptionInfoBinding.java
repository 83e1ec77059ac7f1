/*
 * Declares the typed holder for the subscription info dashboard layout. It keeps each exposed view
 * in a final field and a SubscriptionInfoViewModel in mViewModel, and leaves applying that model
 * to a subclass through setViewModel. Instances come from the static inflate methods, which create
 * the views from R.layout.view_dashboard_subscription_info, or from bind, which attaches to views
 * already inflated from it. Overloads without a component use DataBindingUtil's default component.
 * The inflate overloads end in inflateInternal and the bind overloads in the base bind call, each
 * with that layout id.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.subscription.SubscriptionInfoViewModel;

/**
 * This class is abstract because setViewModel has no body here, so a concrete subclass must supply
 * it.
 */
public abstract class ViewDashboardSubscriptionInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and holds exactly the view passed in for
   * it.
   */
  @NonNull
  public final LinearLayout bonusTimeLayout;

  @NonNull
  public final Button buttonOfferDetails;

  @NonNull
  public final Button buttonUpgradeOffer;

  @NonNull
  public final TextView dashboardPromocodeActivated;

  @NonNull
  public final TextView dashboardSubscription;

  @NonNull
  public final TextView dashboardSubscriptionBail;

  @NonNull
  public final TextView dashboardSubscriptionBailDisp;

  @NonNull
  public final TextView dashboardSubscriptionBonusTime;

  @NonNull
  public final TextView dashboardSubscriptionBonusValue;

  @NonNull
  public final TextView dashboardSubscriptionDisp;

  @NonNull
  public final TextView dashboardSubscriptionMaxBike;

  @NonNull
  public final TextView dashboardSubscriptionMaxBikeDisp;

  @NonNull
  public final TextView dashboardSubscriptionOverflow;

  @NonNull
  public final TextView dashboardSubscriptionOverflowDisp;

  @NonNull
  public final ImageButton dashboardSubscriptionOverflowIconInfo;

  @NonNull
  public final TextView dashboardUpgradePromoExtra;

  @NonNull
  public final ImageView imageDeposit;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textViewDeposit;

  @NonNull
  public final TextView textViewUpgradeOffer;

  @NonNull
  public final ConstraintLayout upgradePromoConstraintLayout;

  @NonNull
  public final TextView upgradePromoMsgTextView;

  @NonNull
  public final TextView upgradePromoTitle1TextView;

  @NonNull
  public final TextView upgradePromoTitle2TextView;

  @Bindable
  protected SubscriptionInfoViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks.
   * The views are stored in the order given, so a caller must pass them in this parameter order.
   */
  protected ViewDashboardSubscriptionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bonusTimeLayout, Button buttonOfferDetails,
      Button buttonUpgradeOffer, TextView dashboardPromocodeActivated,
      TextView dashboardSubscription, TextView dashboardSubscriptionBail,
      TextView dashboardSubscriptionBailDisp, TextView dashboardSubscriptionBonusTime,
      TextView dashboardSubscriptionBonusValue, TextView dashboardSubscriptionDisp,
      TextView dashboardSubscriptionMaxBike, TextView dashboardSubscriptionMaxBikeDisp,
      TextView dashboardSubscriptionOverflow, TextView dashboardSubscriptionOverflowDisp,
      ImageButton dashboardSubscriptionOverflowIconInfo, TextView dashboardUpgradePromoExtra,
      ImageView imageDeposit, ImageView imageView23, LinearLayout linearLayout15,
      LinearLayout linearLayout2, TextView textViewDeposit, TextView textViewUpgradeOffer,
      ConstraintLayout upgradePromoConstraintLayout, TextView upgradePromoMsgTextView,
      TextView upgradePromoTitle1TextView, TextView upgradePromoTitle2TextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusTimeLayout = bonusTimeLayout;
    this.buttonOfferDetails = buttonOfferDetails;
    this.buttonUpgradeOffer = buttonUpgradeOffer;
    this.dashboardPromocodeActivated = dashboardPromocodeActivated;
    this.dashboardSubscription = dashboardSubscription;
    this.dashboardSubscriptionBail = dashboardSubscriptionBail;
    this.dashboardSubscriptionBailDisp = dashboardSubscriptionBailDisp;
    this.dashboardSubscriptionBonusTime = dashboardSubscriptionBonusTime;
    this.dashboardSubscriptionBonusValue = dashboardSubscriptionBonusValue;
    this.dashboardSubscriptionDisp = dashboardSubscriptionDisp;
    this.dashboardSubscriptionMaxBike = dashboardSubscriptionMaxBike;
    this.dashboardSubscriptionMaxBikeDisp = dashboardSubscriptionMaxBikeDisp;
    this.dashboardSubscriptionOverflow = dashboardSubscriptionOverflow;
    this.dashboardSubscriptionOverflowDisp = dashboardSubscriptionOverflowDisp;
    this.dashboardSubscriptionOverflowIconInfo = dashboardSubscriptionOverflowIconInfo;
    this.dashboardUpgradePromoExtra = dashboardUpgradePromoExtra;
    this.imageDeposit = imageDeposit;
    this.imageView23 = imageView23;
    this.linearLayout15 = linearLayout15;
    this.linearLayout2 = linearLayout2;
    this.textViewDeposit = textViewDeposit;
    this.textViewUpgradeOffer = textViewUpgradeOffer;
    this.upgradePromoConstraintLayout = upgradePromoConstraintLayout;
    this.upgradePromoMsgTextView = upgradePromoMsgTextView;
    this.upgradePromoTitle1TextView = upgradePromoTitle1TextView;
    this.upgradePromoTitle2TextView = upgradePromoTitle2TextView;
  }

  /**
   * Left to the subclass, which decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable SubscriptionInfoViewModel viewModel);

  /**
   * Returns whatever model is stored, which can be null.
   */
  @Nullable
  public SubscriptionInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil applies to these views.
   */
  @NonNull
  public static ViewDashboardSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewDashboardSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDashboardSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout parameters of the layout's root element are not resolved
    // against any parent.
    return inflateInternal(inflater, R.layout.view_dashboard_subscription_info, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewDashboardSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new views are also added to root.
    return inflateInternal(inflater, R.layout.view_dashboard_subscription_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Intended for a view already inflated from this layout.
   */
  public static ViewDashboardSubscriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDashboardSubscriptionInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind builds or finds the binding for this layout id, and the cast relies on it
    // being of this type.
    return (ViewDashboardSubscriptionInfoBinding)bind(bindingComponent, view, R.layout.view_dashboard_subscription_info);
  }
}
