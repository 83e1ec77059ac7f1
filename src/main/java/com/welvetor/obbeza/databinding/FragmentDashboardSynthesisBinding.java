/*
 * Declares the typed handle for the fragment_dashboard_synthesis layout. Its public final fields
 * expose the layout's buttons, text and image views, loading bar, scroll and swipe-refresh
 * containers, and an NfcAssociationView. Three nested include bindings cover the stats, support
 * and subscription validity sections. A single bindable SynthesisViewModel feeds the layout's
 * expressions through the abstract setter that a concrete subclass implements. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dashboard_synthesis.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.nfc.presentation.view.NfcAssociationView;
import com.welvetor.obbeza.views.dashboard.synthesis.SynthesisViewModel;

public abstract class FragmentDashboardSynthesisBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRegenerateAccessId;

  @NonNull
  public final ConstraintLayout dashboardAccount;

  @NonNull
  public final TextView dashboardSytnhesisFullName;

  @NonNull
  public final ImageView imageViewSynthesisMail;

  @NonNull
  public final ImageView imageViewSynthesisMobile;

  @NonNull
  public final ImageView imageViewSynthesisPhone;

  @NonNull
  public final TextView logOutTextView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView scrollviewSynthesis;

  /**
   * Nested binding for an included layout; its root and child views are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final ViewSynthesisStatsBinding statsContainer;

  @NonNull
  public final ViewSynthesisSupportBinding subscribeSupportContainer;

  @NonNull
  public final ViewSynthesisSubscribeBinding subscribeValidityContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewMail;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final Button tutorial;

  @NonNull
  public final NfcAssociationView viewNfc;

  /**
   * Value that getViewModel returns; it holds null until a subclass setter stores one.
   */
  @Bindable
  protected SynthesisViewModel mViewModel;

  /**
   * Each view arrives already resolved from the inflated hierarchy, and the constructor only
   * assigns them, so every field is fixed for the binding's life. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentDashboardSynthesisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonRegenerateAccessId, ConstraintLayout dashboardAccount,
      TextView dashboardSytnhesisFullName, ImageView imageViewSynthesisMail,
      ImageView imageViewSynthesisMobile, ImageView imageViewSynthesisPhone,
      TextView logOutTextView, ProgressBar pbLoading, ScrollView scrollviewSynthesis,
      ViewSynthesisStatsBinding statsContainer,
      ViewSynthesisSupportBinding subscribeSupportContainer,
      ViewSynthesisSubscribeBinding subscribeValidityContainer, SwipeRefreshLayout swipeRefresh,
      TextView textViewMail, TextView textViewMobile, TextView textViewPhone, Button tutorial,
      NfcAssociationView viewNfc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegenerateAccessId = buttonRegenerateAccessId;
    this.dashboardAccount = dashboardAccount;
    this.dashboardSytnhesisFullName = dashboardSytnhesisFullName;
    this.imageViewSynthesisMail = imageViewSynthesisMail;
    this.imageViewSynthesisMobile = imageViewSynthesisMobile;
    this.imageViewSynthesisPhone = imageViewSynthesisPhone;
    this.logOutTextView = logOutTextView;
    this.pbLoading = pbLoading;
    this.scrollviewSynthesis = scrollviewSynthesis;
    this.statsContainer = statsContainer;
    this.subscribeSupportContainer = subscribeSupportContainer;
    this.subscribeValidityContainer = subscribeValidityContainer;
    this.swipeRefresh = swipeRefresh;
    this.textViewMail = textViewMail;
    this.textViewMobile = textViewMobile;
    this.textViewPhone = textViewPhone;
    this.tutorial = tutorial;
    this.viewNfc = viewNfc;
  }

  public abstract void setViewModel(@Nullable SynthesisViewModel viewModel);

  @Nullable
  public SynthesisViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardSynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component to the deprecated ones, so
    // binding adapters supplied through that component apply on every path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardSynthesisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component are the entry points to prefer.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardSynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params and,
    // when attachToRoot is true, becomes the parent of the new view.
    return ViewDataBinding.<FragmentDashboardSynthesisBinding>inflateInternal(inflater, R.layout.fragment_dashboard_synthesis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentDashboardSynthesisBinding>inflateInternal(inflater, R.layout.fragment_dashboard_synthesis, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSynthesisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the cast assumes the view was built from
    // fragment_dashboard_synthesis.
    return (FragmentDashboardSynthesisBinding)bind(component, view, R.layout.fragment_dashboard_synthesis);
  }
}
