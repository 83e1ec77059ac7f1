/*
 * Declares typed access to the fragment_dashboard_account layout. The account screen is split into
 * five included sections, each exposed as its own nested binding, beside the enclosing
 * ConstraintLayout, ScrollView and SwipeRefreshLayout. The static inflate and bind overloads pass
 * this layout's resource id to ViewDataBinding and cast the result. The concrete subclass gives
 * the constructor the resolved views and nested bindings and implements setViewModel, which fills
 * the AccountViewModel field that getViewModel returns.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.account.AccountViewModel;

public abstract class FragmentDashboardAccountBinding extends ViewDataBinding {
  /**
   * A nested binding for one included section. Its own views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final ViewDashboardAccountBankDetailsBinding bankDetailsContainer;

  @NonNull
  public final ViewDashboardAccountContactInfoBinding contactInfoContainer;

  @NonNull
  public final ConstraintLayout dashboardAccount;

  @NonNull
  public final ViewDashboardAccountPersoInfoBinding persoInfoContainer;

  @NonNull
  public final ViewDashboardPrefComDetailsBinding prefComDetailsContainer;

  @NonNull
  public final ViewDashboardPrefComNotificationsBinding prefComNotificationContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until a subclass's setViewModel stores a value, and read back by getViewModel.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The first five view arguments are bindings, not views. Each must be the binding for the
   * matching included section, or its field type would not match.
   */
  protected FragmentDashboardAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDashboardAccountBankDetailsBinding bankDetailsContainer,
      ViewDashboardAccountContactInfoBinding contactInfoContainer,
      ConstraintLayout dashboardAccount, ViewDashboardAccountPersoInfoBinding persoInfoContainer,
      ViewDashboardPrefComDetailsBinding prefComDetailsContainer,
      ViewDashboardPrefComNotificationsBinding prefComNotificationContainer, ScrollView scrollview,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankDetailsContainer = bankDetailsContainer;
    this.contactInfoContainer = contactInfoContainer;
    this.dashboardAccount = dashboardAccount;
    this.persoInfoContainer = persoInfoContainer;
    this.prefComDetailsContainer = prefComDetailsContainer;
    this.prefComNotificationContainer = prefComNotificationContainer;
    this.scrollview = scrollview;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  /**
   * Returns the stored reference as it is, or null before any view model has been set.
   */
  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot controls whether the inflated tree joins root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static FragmentDashboardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the result unattached.
   */
  @NonNull
  public static FragmentDashboardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-taking inflate overload ends here, so the five sections are built along with the
   * outer layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardAccountBinding>inflateInternal(inflater, R.layout.fragment_dashboard_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardAccountBinding>inflateInternal(inflater, R.layout.fragment_dashboard_account, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout rather than inflating anew.
   */
  public static FragmentDashboardAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDashboardAccountBinding)bind(component, view, R.layout.fragment_dashboard_account);
  }
}
