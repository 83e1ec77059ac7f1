/*
 * Typed view holder for the activty_search_address layout. It has six final view fields (the
 * AppBarLayout, Toolbar, ConstraintLayout, RecyclerView, ProgressBar and TextView) and no bindable
 * variables. Callers reach it through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with that layout id, or through bind for a view that is already
 * inflated.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetor.obbeza.R;

public abstract class ActivtySearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentResult;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Each view is stored unchanged; _localFieldCount tells the base class how many observable slots
   * to reserve.
   */
  protected ActivtySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentResult, ProgressBar pbLoading,
      RecyclerView rvResult, Toolbar toolbar, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentResult = contentResult;
    this.pbLoading = pbLoading;
    this.rvResult = rvResult;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static ActivtySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // new binding.
    return ViewDataBinding.<ActivtySearchAddressBinding>inflateInternal(inflater, R.layout.activty_search_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivtySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivtySearchAddressBinding>inflateInternal(inflater, R.layout.activty_search_address, null, false, component);
  }

  public static ActivtySearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view; the cast holds only for views inflated
    // from activty_search_address.
    return (ActivtySearchAddressBinding)bind(component, view, R.layout.activty_search_address);
  }
}
